package app.bottomsheet

import androidx.annotation.AttrRes
import app.resources4.ResourceIds

/** Defines a bottom sheet option. */
public data class IconOption(
  /** An identifier for this option. */
  public val tag: String,
  /** Text to show. */
  public val text: String?,
  /** icon attribute to apply to this option. */
  @AttrRes
  public val iconAttr: Int
) {

  /**
   * These body properties are left out of the generated equals, copy and componentN, but are
   * folded into hashCode. Since they are constant, equal options still hash alike.
   */
  public val iconTheme: Int = ResourceIds.icon_content_neutral_theme

  /** Position to apply [iconAttr] to in relation to [text]. */
  public val iconPosition: IconPosition = IconPosition.LEFT

  // Includes a text resource that is always 0 and an accessibility role that is always null.
  override fun hashCode(): Int {
    var result = tag.hashCode()
    result = result * 31 + 0
    result = result * 31 + (text?.hashCode() ?: 0)
    result = result * 31 + iconAttr
    result = result * 31 + iconTheme
    result = result * 31 + iconPosition.hashCode()
    return result * 31
  }

  override fun toString(): String =
    "Option(tag=$tag, textRes=0, text=$text, iconAttr=$iconAttr, iconTheme=$iconTheme, iconPosition=" +
        "$iconPosition, accessibilityRole=null)"
}
