package tabs

/** A page that follows the selection of the tab row it shows. */
interface TabSelectionListener {
  /** [position] is the selected tab's index; [fromUser] is true for a tap. */
  fun onTabSelected(position: Int, fromUser: Boolean)
}
