package app.conversation.menu

/**
 * Function that handles text selection
 */
class StringSelectAction(
    val text: String,
    val callback: (String) -> Unit
) : () -> Unit {

    /**
     * Always passes the text captured at construction, even when it is empty.
     */
    override fun invoke() {
        callback(text)
    }
}
