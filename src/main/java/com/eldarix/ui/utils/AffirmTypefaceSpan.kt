/*
 * Creates a typeface span that swaps the paint's typeface for a fixed one, and can also override
 * the text size. When the paint asks for bold or italic that the new typeface lacks, the span
 * imitates it with fake bold or a skew.
 */
package com.eldarix.ui.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class AffirmTypefaceSpan(
    family: String,
    private val compatTypeface: Typeface,
    private val textSize: Float? = null
) : TypefaceSpan(family) {
  override fun updateDrawState(ds: TextPaint) {
    applyToPaint(ds)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyToPaint(paint)
  }

  private fun applyToPaint(paint: TextPaint) {
    val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
    // This keeps the style bits the paint asks for that compatTypeface lacks. For example, paint
    // style 3 (bold and italic) with typeface style 2 (italic) gives 1, so only fake bold is
    // applied.
    val fakeStyle = oldStyle and compatTypeface.style.inv()
    if (fakeStyle and Typeface.BOLD != 0) {
      paint.isFakeBoldText = true
    }
    if (fakeStyle and Typeface.ITALIC != 0) {
      paint.textSkewX = -0.25f
    }
    if (textSize != null) {
      paint.textSize = textSize
    }
    paint.typeface = compatTypeface
  }
}
