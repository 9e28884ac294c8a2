package com.eldarix.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.resources4.ResourceIds
import app.resources8.StyleableIds
import app.capture.ContextUtils

/**
 * Radio button associated with a string value.
 */
class RadioButtonWithValue : AppCompatRadioButton {

    // Value from the radioButtonValue XML attribute or the passed value
    val value: String

    /**
     * @param context Parent context
     * @param attrs Attribute set bearing the "radioButtonValue" attribute
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val themeColor = ContextUtils.getThemeColor(ResourceIds.indigo50, this.context)
        val textColor = ContextUtils.getThemeColor(ResourceIds.gray40, this.context)

        // Colors pair with states by index: the unchecked button gets the gray color and the
        // checked one the indigo theme color.
        val colors = intArrayOf(
                textColor,
                themeColor
        )
        // A negated attribute matches when the button is not checked.
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
        )
        supportButtonTintList = ColorStateList(states, colors)

        val styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.RadioButtonWithValue)
        // The attribute is required, because a missing radioButtonValue throws here.
        value = styledAttributes.getString(StyleableIds.RadioButtonWithValue_radioButtonValue)!!
        styledAttributes.recycle()
    }

    /**
     * @param context Parent context
     * @param passedValue Value will be the [value]
     */
    constructor(context: Context, passedValue: String) : super(context, null) {
        val themeColor = ContextUtils.getThemeColor(ResourceIds.indigo50, this.context)
        val textColor = ContextUtils.getThemeColor(ResourceIds.gray40, this.context)

        val colors = intArrayOf(
                textColor,
                themeColor
        )
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
        )
        supportButtonTintList = ColorStateList(states, colors)

        value = passedValue
        // The label is cleared, and the value is held only in the value property.
        text = null
    }
}
