/*
 * Pairs each story action kind with its string action value.
 */
package story

enum class StoryActionKind(
    val action: String
) {
    BANK_LINKING("bank_linking"), DISMISS_STORY("dismiss");

    companion object
}
