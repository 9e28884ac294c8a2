/*
 * Checkbox whose tick tint changes with a selected flag; its init paints the unselected color
 * first and then attaches a ConsentCheckedListener that is given this box.
 */
package com.eldarix.validator

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import lp.ConsentCheckedListener
import designsystem.R as DesignR
import app.capture.getThemeColor as resolveColor

class CAConsentCheckBox(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs){

  init {
    updateButtonTint(false) // default state
    setOnCheckedChangeListener(ConsentCheckedListener(this))
  }

  fun updateButtonTint(selected: Boolean) {
    val color = when {
      // Both entries repeat one color, so checked and unchecked states share a tint; only the
      // selected flag picks indigo50 or the stroke color.
      selected ->  listOf(DesignR.attr.indigo50.resolveColor(context), DesignR.attr.indigo50.resolveColor(context))
      else ->  listOf(DesignR.attr.icon_stroke_color.resolveColor(context), DesignR.attr.icon_stroke_color.resolveColor(context))
    }

    // The empty state set matches any state, so it must follow state_checked to act as the
    // fallback.
    val checkedColorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            color.toIntArray()
    )
    buttonTintList = checkedColorStateList
  }
}
