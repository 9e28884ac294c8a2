package app.bottomsheet

/** Denotes where you want your icon to be positioned in relation to the text. */
public enum class IconPosition {
  /** Apply an [IconOption.iconAttr] to the left of the [IconOption.text]. */
  LEFT,

  /** Apply an [IconOption.iconAttr] to the right of the [IconOption.text]. */
  RIGHT
}
