/*
 * Renders one row of a loan timeline: an icon between top and bottom connector lines, a detail
 * label, an optional date, an amount, an instrument description, a paired-event line and cancel or
 * alternate-action buttons. A row is filled by exactly one of three binders: `bindPairedLoanEvent`
 * works from loan event data, `bindAffirmCopy` renders server copy, and `bindText` takes plain
 * strings. `showAlternateAction` and `setDividerHeight` adjust the row after binding. The view
 * binding is created on first use, so it must not be touched before the layout's children exist.
 */
package com.eldarix.monolith.flow.loan.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.loan.Loan.LoanEvent
import com.eldarix.network.models.loan.Loan.LoanEvent.EventType
import id.applyStyle
import id.contextColor
import id.themedDrawable
import id.toPixels
import app.money.MoneyFormatter
import com.eldarix.central.R.attr as ColorIds
import k5.DimenIds
import k5.DrawableIds
import com.eldarix.central.R.string as StringRes
import kotlin.LazyThreadSafetyMode
import timeline.PairedLoanEvent
import app.copy.render.CopyRenderer as AffirmCopyParser
import org.joda.money.Money
import vc.TextFormatter
import databinding.TimelineEventBinding
import y3.LazyWrapper
import theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@SuppressLint("ViewConstructor")
class TimelineEventView(
    context: Context,
    attrs: AttributeSet,
    private val moneyFormatter: MoneyFormatter,
    private val affirmCopyParser: AffirmCopyParser,
    locale: Locale,
    timeZone: TimeZone
) : RelativeLayout(context, attrs) {
    /**
     * Holds the event passed to the most recent `bindPairedLoanEvent` call, so callers can read
     * back which event this row shows. It stays null for rows filled by `bindAffirmCopy` or
     * `bindText`.
     */
    var pairedLoanEvent: PairedLoanEvent? = null
    /**
     * Read at click time by `dispatchCancelClick`, so it can be set or replaced before or after
     * binding.
     */
    var cancelClickListener: View.OnClickListener? = null

    enum class DividerSize {
        SIZE_SMALL, SIZE_LARGE
    }

    /**
     * `LazyThreadSafetyMode.NONE` gives no locking, so the binding must be first touched on the UI
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TimelineEventBinding.bind(this) }
    private lateinit var dateFormat: SimpleDateFormat

    /**
     * In edit mode (the layout preview) no date format is built, and the locale string is never
     * read.
     */
    init {
        if (!isInEditMode) {
            val format = context.getString(StringRes.long_date)
            // Uses the injected locale and time zone, so event dates are shown in that zone rather
            // than the device default.
            dateFormat = SimpleDateFormat(format, locale).apply {
                this.timeZone = timeZone
            }
        }
    }

    private fun dispatchCancelClick(v: View) {
        cancelClickListener?.onClick(v)
    }

    /**
     * Visibility is only switched on for the date, instrument description and future-pay badge
     * when data is present; otherwise those views keep whatever state they already had.
     */
    fun bindPairedLoanEvent(
        pairedEvent: PairedLoanEvent,
        hideTopLine: Boolean,
        hideBottomLine: Boolean,
        highlight: Boolean
    ) {
        pairedLoanEvent = pairedEvent
        val loanEvent: LoanEvent = pairedEvent.event
        if (hideTopLine) {
            binding.topConnector.visibility = GONE
        }
        if (hideBottomLine) {
            // `INVISIBLE` keeps the connector's space in the layout, while the top connector uses
            // `GONE`, which removes it.
            binding.bottomConnector.visibility = INVISIBLE
        }
        binding.timelineDetail.text = String.format("%s:", loanEvent.description)
        val eventDate = loanEvent.date
        if (eventDate != null) {
            binding.timelineDate.text = dateFormat.format(eventDate)
            binding.timelineDate.visibility = VISIBLE
        }
        val pairedAmount: Money? = pairedEvent.pairedEvent?.amount
        // The paired event's amount wins over this event's own amount. If the paired amount is 50
        // and the event's amount is 30, the row shows 50.
        val eventAmount = pairedAmount ?: loanEvent.amount
        if (eventAmount != null) {
            binding.timelineAmount.text = moneyFormatter.format(eventAmount)
            val styleRes = if (highlight) ColorIds.body_medium_style else ColorIds.body_regular_style
            binding.timelineAmount.applyStyle(styleRes)
            binding.timelineAmount.visibility = VISIBLE
        } else {
            // `INVISIBLE` rather than `GONE` keeps the amount column's width, so rows without an
            // amount stay aligned.
            binding.timelineAmount.visibility = INVISIBLE
        }
        val instrumentDescription = loanEvent.instrumentDescription
        if (instrumentDescription != null && !instrumentDescription.isEmpty()) {
            binding.instrumentDescription.text = TextFormatter.format(loanEvent.instrumentDescription)
            binding.instrumentDescription.visibility = VISIBLE
        }
        val eventType = loanEvent.eventType()
        val primaryColor = context.contextColor(ThemeColors.color_primary_base)
        val warningColor = context.contextColor(ThemeColors.color_destructive_base)
        val highlightedBorderColor = context.contextColor(ThemeColors.border_ada)

        // The ring icon marks the next-due or overdue event. Any other event keeps the icon
        // already set on the view.
        if (loanEvent.isNextDue || eventType == EventType.OVERDUE) {
            val icon = context.themedDrawable(
                DrawableIds.ic_loans_ring,
                ColorIds.icon_primary_theme
            )
            binding.timelineIcon.setImageDrawable(icon)
        }

        // Tint precedence: overdue and charge-off are always tinted with the warning colour, even
        // when highlighted. A highlighted event that is not next due gets the border colour.
        // Everything else, including a highlighted next-due event, gets the primary colour.
        when (eventType) {
            EventType.OVERDUE,
            EventType.CHARGE_OFF -> {
                binding.timelineIcon.setColorFilter(warningColor)
            }
            else -> {
                if (highlight && !loanEvent.isNextDue) {
                    binding.timelineIcon.setColorFilter(highlightedBorderColor)
                } else {
                    binding.timelineIcon.setColorFilter(primaryColor)
                }
            }
        }

        if (eventType == EventType.FUTUREPAY_SCHEDULED) {
            binding.futurePayBadge.visibility = VISIBLE
        }

        // The paired line reads "<description> <date>" and is shown only when the paired event has
        // a date. It is hidden when there is no paired event or when the paired event has no date.
        val secondaryEvent = pairedEvent.pairedEvent
        if (secondaryEvent != null) {
            val eventTitle = secondaryEvent.date?.let {
                val date = dateFormat.format(it)
                String.format("%s %s", secondaryEvent.description, date)
            }

            if (eventTitle != null) {
                binding.pairedEventText.text = eventTitle
                binding.pairedEventText.visibility = VISIBLE
            } else {
                binding.pairedEventText.visibility = GONE
            }
        } else {
            binding.pairedEventText.visibility = GONE
        }

        // A method reference to `dispatchCancelClick` is used so that `cancelClickListener` is
        // looked up on each click, not captured at bind time.
        binding.cancelButton.setOnClickListener(::dispatchCancelClick)
    }

    /**
     * binds AffirmCopy for a given timeline event
     * @param useRing: shows the circle icon instead of the ring and drops the top line
     * @param hideBottomLine: Drops the bottom line
     * @param hideTopLine: Drops the top line
     * @param hideDottedLine: Drops the bottom line
     **/
    fun bindAffirmCopy(
        dueDate: AffirmCopy,
        amount: AffirmCopy,
        useRing: Boolean,
        hideBottomLine: Boolean,
        hideTopLine: Boolean,
        hideDottedLine: Boolean
    ) {
        // `useRing` also removes the top line, as the KDoc above states.
        if (useRing || hideTopLine) {
            binding.topConnector.visibility = GONE
        }

        if (hideBottomLine || hideDottedLine) {
            binding.bottomConnector.visibility = GONE
        }

        val iconRes = if (useRing) {
            DrawableIds.ic_circle
        } else {
            DrawableIds.ic_loans_ring
        }
        val icon = context.themedDrawable(iconRes, ColorIds.icon_primary_theme)
        binding.timelineIcon.setImageDrawable(icon)
        // The detail and amount text come only from the copy renderer. No date or instrument views
        // are touched.
        affirmCopyParser.renderTo(binding.timelineDetail, dueDate)
        binding.timelineAmount.visibility = VISIBLE
        affirmCopyParser.renderTo(binding.timelineAmount, amount)
    }

    fun bindText(dueDate: String, amount: String, highlight: Boolean, hideDottedLine: Boolean) {
        // Highlight removes the top connector and bolds both the detail and the amount.
        if (highlight) {
            binding.topConnector.visibility = GONE
            binding.timelineDetail.applyStyle(ColorIds.body_semi_bold_style)
        }

        if (hideDottedLine) {
            binding.bottomConnector.visibility = INVISIBLE
        }

        val icon = context.themedDrawable(
            DrawableIds.ic_loans_ring,
            ColorIds.icon_primary_theme
        )

        binding.timelineIcon.setImageDrawable(icon)
        binding.timelineDetail.text = dueDate
        binding.timelineAmount.apply {
            text = amount
            if (highlight) {
                applyStyle(ColorIds.body_semi_bold_style)
            } else {
                applyStyle(ColorIds.body_regular_style)
            }
            visibility = VISIBLE
        }
    }

    /**
     * Swaps the cancel button for the alternate action. Nothing here reverses this swap.
     */
    fun showAlternateAction() {
        binding.cancelButton.visibility = GONE
        binding.alternateAction.visibility = VISIBLE
    }

    fun setDividerHeight(dividerSize: DividerSize) {
        val dimenRes = when (dividerSize) {
            DividerSize.SIZE_SMALL -> DimenIds.small_divider_size
            DividerSize.SIZE_LARGE -> DimenIds.large_divider_size
        }
        // The divider dimension is resolved through `LazyWrapper` and converted with `toPixels`
        // before being written to both connectors.
        val dividerHeight = LazyWrapper.resolve<Int>(dimenRes)

        binding.topConnector.layoutParams.height = toPixels(dividerHeight)
        binding.bottomConnector.layoutParams.height = toPixels(dividerHeight)
    }
}
