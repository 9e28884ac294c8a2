package navigation

/** The strings that navigation bars read out. */
object NavigationStrings {
  val accessibility_more_info: Int = R.string.accessibility_more_info
}
