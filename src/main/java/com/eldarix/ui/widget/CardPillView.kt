/*
 * Styles a text view as a pill-shaped button entirely in code: padding, tinted pill background, a
 * leading credit-card icon, text color, size, font, elevation and gravity are all set in init,
 * which runs after the superclass has applied XML attributes, so any XML values for these
 * properties are overwritten.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat.getColor as getColorCompat
import androidx.core.content.ContextCompat.getDrawable as getDrawableCompat
import zc.R

// Custom View to show pill-shaped button.
class CardPillView(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet) {

    init {
        val sidePadding = resources.getDimensionPixelSize(R.dimen.vcn_card_button_side_padding)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.vcn_card_button_padding)

        setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding)
        background = getDrawableCompat(context, R.drawable.raised_button_pill)
        // A single color is used for every state, so pressed or disabled states get the same tint.
        backgroundTintList = ColorStateList.valueOf(getColorCompat(context, R.color.color_primary_base))
        // The icon goes in the left slot, not the start slot, so it stays on the left in
        // right-to-left layouts.
        setCompoundDrawablesWithIntrinsicBounds(
            getDrawableCompat(context, R.drawable.icon_credit_card),
            null,
            null,
            null
        )
        compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.screen_vertical_x_small_margin)
        setTextColor(getColorCompat(context, R.color.background_color))
        // getDimension already returns pixels, so the pixel unit keeps the size from being scaled
        // a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.bodyTextSize))
        typeface = ResourcesCompat.getFont(context, R.font.calibre_semibold)
        elevation = resources.getDimensionPixelSize(R.dimen.raised_button_elevation).toFloat()
        // Replacing all gravity bits leaves the horizontal gravity at its default.
        gravity = Gravity.CENTER_VERTICAL
    }
}
