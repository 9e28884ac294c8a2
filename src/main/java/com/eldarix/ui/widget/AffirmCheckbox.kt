/*
 * AppCompat checkbox whose button tint comes from one of two color state lists built from theme
 * colors. It switches to the error list whenever a non-null error is set.
 */
package com.eldarix.ui.widget

import android.content.res.ColorStateList
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import designsystem.R as DesignR
import app.capture.getThemeColor as toColorInt

/**
 * Checkbox whose button tint switches to the error color while an error is set.
 */
internal class AffirmCheckbox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

  val primaryColor = DesignR.attr.indigo50.toColorInt(this.context)

  val uncheckedNormal = DesignR.attr.gray40.toColorInt(this.context)
  val uncheckedErr = DesignR.attr.red50.toColorInt(this.context)

  /**
   * The unchecked entry comes first. Both lists use primaryColor when checked, so an error only
   * changes the unchecked color.
   */
  val colorStateListNormal = ColorStateList(
    arrayOf(
      intArrayOf(-android.R.attr.state_checked),
      intArrayOf(android.R.attr.state_checked)
    ),
    intArrayOf(
      uncheckedNormal,
      primaryColor
    )
  )
  val colorStateListErr = ColorStateList(
    arrayOf(
      intArrayOf(-android.R.attr.state_checked),
      intArrayOf(android.R.attr.state_checked)
    ),
    intArrayOf(
      uncheckedErr,
      primaryColor
    )
  )

  init {
    supportButtonTintList = colorStateListNormal
  }

  override fun setError(error: CharSequence?) {
    // Any non-null error, even an empty one, selects the error tint. This override only changes
    // the tint.
    supportButtonTintList = if (error == null) {
      colorStateListNormal
    } else {
      colorStateListErr
    }
  }

  override fun setError(error: CharSequence?, icon: Drawable?) {
    // The icon is ignored.
    setError(error)
  }
}
