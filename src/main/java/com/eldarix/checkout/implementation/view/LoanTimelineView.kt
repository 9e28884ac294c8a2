package com.eldarix.checkout.implementation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.api.view.TimelineEventView
import bindings.TruncatedTimelineBinding
import app.copy.render.CopyRenderer as AffirmCopyParser
import checkout.R
import timeline.R as TimelineR
import views.ViewFinder

@SuppressLint("ViewConstructor")
internal class LoanTimelineView(
  context: Context,
  attrs: AttributeSet,
  private val affirmCopyParser: AffirmCopyParser,
) : LinearLayout(
  context,
  attrs,
) {

  /**
   * Populate timeline
   * @param timelineItems ordered list of timelineData
   * @param truncatedText text to display for truncated line item. If null won't be displayed
   * @param tooltipText text at the bottom of the timeline
   */
  fun populateTimeline(
    timelineItems: ArrayList<TimelineData>,
    truncatedText: AffirmCopy?,
    tooltipText: AffirmCopy,
  ) {
    // need to go through and add each item for the events + special things with "..."
    timelineItems.forEachIndexed { index, item ->
      val isFirst = index == 0
      val isLast = index == timelineItems.size - 1
      // Inflated with attachToRoot false so it can be added after the optional truncated row.
      val currentTimelineEvent = LayoutInflater.from(context).inflate(
        TimelineR.layout.timeline_event_view,
        this@LoanTimelineView,
        false
      ) as TimelineEventView

      // truncated text is nullable, so no truncation will be displayed if it's not set
      val hasTruncatedText = truncatedText != null

      // need to deal with making sure that only the last row is used for truncated text
      val hasTruncatedOnRow = hasTruncatedText && isLast

      // determines if there is truncated text and if its the row before the last at the end
      val hasTruncatedBelow = hasTruncatedText && (index + 1) == (timelineItems.size - 1)

      // hasTruncatedAbove is true only for the second-to-last item, which sits just above the
      // truncated row. With 4 items, index 2 gets it and index 3 gets the row. With 1 item it is
      // never true, because index + 1 is 1 and size - 1 is 0.
      currentTimelineEvent.bindDueDateAndAmount(
        dueDateCopy = item.dueDate,
        amountCopy = item.amount,
        isFirstItem = isFirst,
        isLastItem = isLast,
        hasTruncatedText = hasTruncatedOnRow,
        hasTruncatedAbove = hasTruncatedBelow
      )

      currentTimelineEvent.setDividerHeight(TimelineEventView.DividerSize.SIZE_SMALL)

      // add truncated text that needs to be at the end
      if (hasTruncatedOnRow) {
        // Added before the last event, so the "..." row sits between the second-to-last and last
        // items. An empty list adds only the tooltip.
        val truncatedView = LayoutInflater.from(context).inflate(
          R.layout.truncated_loan_timeline,
          this@LoanTimelineView,
          false
        )
        // binds the truncated row's views, failing with the id of the first missing one
        var viewId = R.id.timeline
        val timeline = ViewFinder.findChildViewById(viewId, truncatedView)
        val timelineBinding = if (timeline != null) {
          // The layout root must be a ConstraintLayout, or this cast throws ClassCastException. It
          // fills both the root and the layout field of the binding.
          val rootLayout = truncatedView as ConstraintLayout
          viewId = R.id.truncatedText
          (ViewFinder.findChildViewById(viewId, truncatedView) as TextView?)?.let {
            TruncatedTimelineBinding(rootLayout, timeline, rootLayout, it)
          }
        } else {
          null
        }
        if (timelineBinding == null) {
          val resourceName = truncatedView.resources.getResourceName(viewId)
          throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The non-null assertion holds because hasTruncatedOnRow is only true when truncatedText
        // is non-null.
        affirmCopyParser.renderTo(timelineBinding.truncatedText, truncatedText!!)
        this@LoanTimelineView.addView(timelineBinding.root)
      }

      // add current event
      this@LoanTimelineView.addView(currentTimelineEvent)
    }

    // add tooltip with copy that explains the timeline
    val tooltipView = LayoutInflater.from(context).inflate(R.layout.loan_timeline_tooltip_text, this@LoanTimelineView, false)
      ?: throw NullPointerException("rootView")
    // The tooltip layout's root must be a TextView, or this throws ClassCastException.
    val timelineTextView = tooltipView as TextView
    affirmCopyParser.renderTo(timelineTextView, tooltipText)
    addView(timelineTextView)
  }

  data class TimelineData(
    val dueDate: AffirmCopy,
    val amount: AffirmCopy
  )
}

/**
 * Binds a review row of the loan timeline: the "..." row sits between the second-to-last and the
 * last event, so the dividers facing it stay visible even at the ends of the list.
 */
private fun TimelineEventView.bindDueDateAndAmount(
  dueDateCopy: AffirmCopy,
  amountCopy: AffirmCopy,
  isFirstItem: Boolean,
  isLastItem: Boolean,
  hasTruncatedText: Boolean,
  hasTruncatedAbove: Boolean
) = bindDueDateAndAmount(
  dueDate = dueDateCopy,
  amount = amountCopy,
  isStateComplete = false,
  isFirstPayment = false,
  isFirstItem = isFirstItem && !hasTruncatedText,
  isLastItem = isLastItem && !hasTruncatedAbove
)
