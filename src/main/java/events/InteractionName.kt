/*
 * Names interactions by string. map finds the constant for a raw string and returns null when none
 * matches.
 */
package events

@Suppress("ktlint:standard:property-naming")
enum class InteractionName(val interactionName: String){
  VIEWED_LOGIN_PAGE("Viewed Login Page"),
  ATOMIC_UNKNOWN("unknown"),
  UNKNOWN("");

  companion object {
    @JvmField
    val map:Map<String,InteractionName?> = entries.associateBy(InteractionName::interactionName)
  }
}
