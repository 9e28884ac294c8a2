/*
 * Adds extraHeight pixels below each affected line by growing both the bottom and descent metrics.
 */
package app.capture

import android.graphics.Paint
import android.text.style.LineHeightSpan

class ExtraLineHeightSpan(val extraHeight: Int) : LineHeightSpan {
  override fun chooseHeight(charSequence: CharSequence?, start: Int, end: Int, currentTop: Int, currentY: Int, fm: Paint.FontMetricsInt) {
    fm.bottom += extraHeight
    fm.descent += extraHeight
  }
}
