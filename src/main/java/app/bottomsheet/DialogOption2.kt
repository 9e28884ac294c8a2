package app.bottomsheet

import android.view.View
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Defines an option shown as a button by [BottomSheetBuilder].
 *
 * One of [textRes], [textString], or [textCopy] must be provided; [textString] is used first, then [textRes].
 */
public data class DialogOption2 @JvmOverloads constructor(
  val textRes: Int? = null,
  val textString: String? = null,
  val textCopy: AffirmCopy? = null,
  val type: OptionType,
  val clickListener: View.OnClickListener? = null
) {

  // The trailing term stands for an autoClose flag that is always true.
  override fun hashCode(): Int {
    // This mixes in the same fields the data-class equals compares, so equal options hash alike.
    var result = textRes?.hashCode() ?: 0
    result = result * 31 + (textString?.hashCode() ?: 0)
    result = result * 31 + (textCopy?.hashCode() ?: 0)
    result = result * 31 + type.hashCode()
    result = result * 31 + (clickListener?.hashCode() ?: 0)
    return result * 31 + true.hashCode()
  }

  /**
   * The text fields are shown as text and textStr, not by their property names.
   */
  override fun toString(): String =
    "Option(text=$textRes, textStr=$textString, textCopy=$textCopy, type=$type, " +
        "optionClickListener=$clickListener, autoClose=true)"
}
