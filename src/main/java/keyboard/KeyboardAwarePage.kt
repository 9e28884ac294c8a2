package keyboard

/** A page that lays its content out around the soft keyboard. */
interface KeyboardAwarePage {
  /** [height] is the keyboard's height in pixels; [isVisible] whether it is shown. */
  fun onKeyboardHeightChanged(height: Int, isVisible: Boolean)
}
