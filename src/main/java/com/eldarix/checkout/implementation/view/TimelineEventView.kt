/*
 * A ConstraintLayout timeline row whose line and marker heights switch between two dimension
 * resources through setDividerHeight. Outside edit mode, construction also builds a long-date
 * formatter for the given locale and time zone.
 */
package com.eldarix.checkout.implementation.view

import app.capture.getDimenPixels
import app.copy.render.CopyRenderer
import app.resources8.StringIds
import checkout.flow.DimenIds
import views.timeline.TimelineEventViews
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TimelineEventView(
    context: Context,
    attrs: AttributeSet,
    val affirmCopyParser: CopyRenderer,
    locale: Locale,
    timeZone: TimeZone
) : ConstraintLayout(context, attrs) {

    companion object {
        const val UNSET = 0
    }

    enum class DividerSize {
        SIZE_SMALL,
        SIZE_LARGE
    }

    private val binding: TimelineEventViews by lazy(LazyThreadSafetyMode.NONE) { checkoutReviewTimelineEventViews(this) }

    init {
        // Skipped in layout-editor previews, where isInEditMode is true.
        if (!isInEditMode) {
            val longDate: String = context.getString(StringIds.long_date)
            val formatter = SimpleDateFormat(longDate, locale)
            formatter.timeZone = timeZone
        }
    }

    fun setDividerHeight(dividerSize: DividerSize) {
        // The when covers every DividerSize value, so a new size needs its own branch and
        // dimension resource here.
        val dividerSizeRes: Int = when (dividerSize) {
            DividerSize.SIZE_SMALL -> DimenIds.small_divider_size
            DividerSize.SIZE_LARGE -> DimenIds.large_divider_size
        }
        // The line and the marker get the same pixel height, so the two always share one height.
        binding.lineView.layoutParams.height = getDimenPixels(dividerSizeRes)
        binding.markerView.layoutParams.height = getDimenPixels(dividerSizeRes)
    }
}
