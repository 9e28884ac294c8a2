/*
 * Renders one row of a loan timeline: a dated event with its description, amount, payment
 * instrument, status icon, dividers and rewards-points chip. bindLoanEvent fills the row from a
 * paired loan event. It picks colors, text styles and icon tints from the event type, and falls
 * back to the paired event for the amount and rewards points. bindScheduledPayment instead fills
 * the row from rendered copy for a scheduled payment. setEventStyle, setDividerHeight and
 * hideCancelButton adjust a row that is already bound; several bind steps only ever hide, or only
 * ever show, a view, so earlier calls on the same view can leave their effects behind.
 */
package com.eldarix.loans.ui

import Mk.ContextDrawables
import app.core.DimensionUtils as Dimens
import Mk.TextStyles
import com.eldarix.central.R.attr as ColorIds
import Q9.SizeIds
import app.copy.render.CopyRenderer as AffirmCopyParser
import T3.CasingUtils
import Tc.LoanDimens
import Tc.LoanDrawables
import Tc.LoanStrings
import Tc.PairedLoanEvent
import databinding.TimelineEventBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.api.response.Loan.LoanEvent
import com.eldarix.loans.network.api.response.LoanRewardsPoints
import hk.DrawableIds
import com.eldarix.central.R.string as StringRes
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.money.MoneyFormatter

/**
 * The extra constructor parameters mean LayoutInflater cannot create this view from XML on its
 * own; callers must construct it with the formatters, locale and time zone supplied.
 */
class TimelineEventView(
    context: Context,
    attrs: AttributeSet,
    private val moneyFormatter: MoneyFormatter,
    private val casingUtils: CasingUtils,
    private val affirmCopyParser: AffirmCopyParser,
    private val locale: Locale,
    timeZone: TimeZone
) : ConstraintLayout(context, attrs) {

    /**
     * Built from the long_date string pattern in the given locale and time zone, so every date on
     * the row is formatted in that zone rather than the device default.
     */
    private lateinit var dateFormat: SimpleDateFormat

    init {
        // Layout-editor previews skip this block, so dateFormat is left unassigned there.
        if (!isInEditMode) {
            val dateFormatPattern = context.getString(StringRes.long_date)
            dateFormat = SimpleDateFormat(dateFormatPattern, locale)
            dateFormat.timeZone = timeZone
        }
    }

    /**
     * Bound on first access rather than during construction, without synchronization, so binding
     * is only touched from the thread that calls the bind methods.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TimelineEventBinding.bind(this)
    }

    /**
     * Read at click time by the listener set in bindLoanEvent, so it may be assigned before or
     * after binding.
     */
    var cancelClickListener: View.OnClickListener? = null

    /** The paired loan event bound to this view, when available */
    var pairedLoanEvent: PairedLoanEvent? = null

    /**
     * Stores the pair, then fills date, detail, amount, instrument, icon, badge, secondary line
     * and points, in that order.
     */
    fun bindLoanEvent(pairedLoanEvent: PairedLoanEvent, hideTopDivider: Boolean, hideBottomDivider: Boolean, isUpcoming: Boolean) {
        this.pairedLoanEvent = pairedLoanEvent

        // Hide dividers as requested
        if (hideTopDivider) {
            // The top divider is GONE and frees its space, while the bottom one below is only
            // INVISIBLE and keeps it; neither is made visible again here.
            binding.topDivider.visibility = View.GONE
        }

        if (hideBottomDivider) {
            binding.bottomDivider.visibility = View.INVISIBLE
        }

        val event = pairedLoanEvent.event
        val eventType = event.eventType()

        // Some important properties based on the event type
        @ColorRes
        var color = ColorIds.color_content_neutral

        // One color is shared by the date, detail and amount: critical for OVERDUE, positive for
        // REFUND, neutral for any other type.
        if (eventType == LoanEvent.EventType.OVERDUE) {
            color = ColorIds.color_content_critical
        } else if (eventType == LoanEvent.EventType.REFUND) {
            color = ColorIds.color_content_positive
        }

        // With no date the timelineDate view is left untouched.
        event.date?.let {
            binding.timelineDate.text = dateFormat.format(it)
            binding.timelineDate.setTextColor(ContextDrawables.getColor(color, context))
            binding.timelineDate.visibility = View.VISIBLE
        }

        // Points-adjustment rows get one detail line so the adjustment chip fits; other rows allow
        // two.
        if (eventType == LoanEvent.EventType.REWARDS_POINTS_ADJUSTMENT) {
            binding.timelineDetail.maxLines = 1
        } else {
            binding.timelineDetail.maxLines = 2
        }
        // A description "Payment" becomes "Payment:".
        binding.timelineDetail.text = String.format("%s:", event.description)

        // set the color based on event type
        binding.timelineDetail.setTextColor(ContextDrawables.getColor(color, context))

        // Prefer the paired event's amount, falling back to this event's amount
        val pairedLoanLoanEvent = pairedLoanEvent.pairedEvent
        // getAmount takes the locale; a paired event's amount wins even when this event also has
        // one.
        val amount = pairedLoanLoanEvent?.getAmount(locale)
            ?: event.getAmount(locale)

        // When neither event yields an amount the view is INVISIBLE, not GONE, so the row keeps
        // its layout.
        if (amount != null) {
            binding.timelineAmount.text = moneyFormatter.format(amount)

            // Style the amount text based on event type
            @StyleRes
            val style = if (isUpcoming || eventType == LoanEvent.EventType.X_OFF_SCHEDULED || eventType == LoanEvent.EventType.X_OFF_APPLIED) {
                ColorIds.deprecated_body_medium_style
            } else {
                ColorIds.body_regular_style
            }

            // The medium style is used for upcoming rows and X_OFF_SCHEDULED or X_OFF_APPLIED
            // events, regular otherwise; the event color is set after the appearance so any color
            // the style carries does not replace it.
            TextStyles.applyTextAppearance(binding.timelineAmount, style)
            binding.timelineAmount.setTextColor(ContextDrawables.getColor(color, context))

            binding.timelineAmount.visibility = View.VISIBLE
        } else {
            // Amount could not be determined so don't show a value
            binding.timelineAmount.visibility = View.INVISIBLE
        }

        // A null or empty instrument description leaves the instrument view as it was.
        event.instrumentDescription?.let {
            if (!it.isEmpty()) {
                binding.timelineInstrument.text =
                    casingUtils.formatCasing(event.instrumentDescription)
                binding.timelineInstrument.visibility = View.VISIBLE
            }
        }

        // Icon tint colors
        val iconIndigo = ContextDrawables.getColor(ColorIds.indigo50, context)
        val iconRed = ContextDrawables.getColor(ColorIds.red50, context)
        val iconGray = ContextDrawables.getColor(ColorIds.gray40, context)

        // Only these rows swap in the ring icon; others keep whatever drawable the icon view
        // already has.
        if (event.isNextDue
            || eventType == LoanEvent.EventType.OVERDUE
            || eventType == LoanEvent.EventType.X_OFF_SCHEDULED
        ) {
            val icon =
                ContextDrawables.getTintedDrawable(
                    context,
                    DrawableIds.ic_loans_ring,
                    ColorIds.icon_content_accent_theme
                )
            binding.timelineIcon.setImageDrawable(icon)
        }

        // Style the event icon by adding specific color filters
        when (eventType) {
            // ImageView.setColorFilter(int) paints with SRC_ATOP, so this filter color, not the
            // accent tint above, is what shows: red for CHARGE_OFF and OVERDUE, indigo for the
            // X_OFF types.
            LoanEvent.EventType.CHARGE_OFF,
            LoanEvent.EventType.OVERDUE -> binding.timelineIcon.setColorFilter(iconRed)
            LoanEvent.EventType.X_OFF_SCHEDULED,
            LoanEvent.EventType.X_OFF_APPLIED -> binding.timelineIcon.setColorFilter(iconIndigo)
            else -> when {
                // For example an upcoming row that is not next due turns gray, while an upcoming
                // next-due row stays indigo.
                isUpcoming && !event.isNextDue -> binding.timelineIcon.setColorFilter(iconGray)
                else -> binding.timelineIcon.setColorFilter(iconIndigo)
            }
        }

        // The badge is only ever shown here, never hidden.
        if (eventType == LoanEvent.EventType.FUTUREPAY_SCHEDULED) {
            binding.futurePayBadge.visibility = View.VISIBLE
        }

        // date is read once into a local so the null check covers the value that gets formatted,
        // giving text like the paired description followed by its long date.
        val date = pairedLoanLoanEvent?.date
        if (pairedLoanLoanEvent != null && date != null) {
            binding.timelineSecondary.text =
                String.format("%s %s", pairedLoanLoanEvent.description, dateFormat.format(date))
            binding.timelineSecondary.visibility = View.VISIBLE
        } else {
            binding.timelineSecondary.visibility = View.GONE
        }

        // Replaced on every bind; the click is forwarded to whatever cancelClickListener holds at
        // that moment.
        binding.cancelButton.setOnClickListener { cancelClickListener?.onClick(it) }

        // Rewards points may be on either the event or its paired event
        val points = event.rewardsPoints ?: pairedLoanLoanEvent?.rewardsPoints

        // display loyalty program points adjustment events before checking
        // for rewards point existence
        val textView: TextView
        // Adjustment events show points in their own chip in place of the amount, hiding the
        // amount even if it was just made visible.
        if (eventType == LoanEvent.EventType.REWARDS_POINTS_ADJUSTMENT) {
            binding.timelineAmount.visibility = View.INVISIBLE
            binding.rewardsPointsAdjustment.visibility = View.VISIBLE
            textView = binding.rewardsPointsAdjustment
        } else {
            textView = binding.rewardsPoints
        }

        // display the rewards points if they exist
        if (points != null) {
            // Text is set only when a numeric value exists; reversed points use the
            // negative-points string, others the plain one.
            val numericPoints = points.points?.toInt()
            if (numericPoints != null) {
                val hasReversedPoints = points.pointStatus == LoanRewardsPoints.PointStatus.reversed

                textView.text = if (hasReversedPoints) {
                    textView.context.getString(LoanStrings.reward_points_negative, numericPoints)
                } else {
                    textView.context.getString(LoanStrings.reward_points, numericPoints)
                }
            }
        }

        // depending on the status, the points should show differently
        when (points?.pointStatus) {
            // Earned and reversed points get the active jewel, the earned background and dark gray
            // text.
            LoanRewardsPoints.PointStatus.earned, LoanRewardsPoints.PointStatus.reversed -> {
                val activeJewel = ContextDrawables.requireDrawable(
                    ColorIds.illustration_jewel_active,
                    textView.context
                )
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to a
                // small-icon square first.
                activeJewel.setBounds(
                    0, 0, textView.resources.getDimensionPixelSize(
                        SizeIds.icon_size_small
                    ),
                    textView.resources.getDimensionPixelSize(SizeIds.icon_size_small)
                )
                textView.setCompoundDrawables(activeJewel, null, null, null)
                textView.background = ContextDrawables.getDrawable(
                    LoanDrawables.bg_rewards_points_earned, textView.context
                )
                textView.setTextColor(ContextDrawables.getColor(ColorIds.gray90, textView.context))
                textView.visibility = View.VISIBLE
            }
            // Not-earned and estimated points get the inactive jewel, a muted background and
            // lighter gray text.
            LoanRewardsPoints.PointStatus.not_earned, LoanRewardsPoints.PointStatus.estimated -> {
                val inactiveJewel = ContextDrawables.requireDrawable(
                    ColorIds.illustration_jewel_inactive,
                    textView.context
                )
                inactiveJewel.setBounds(
                    0, 0, textView.resources.getDimensionPixelSize(
                        SizeIds.icon_size_small
                    ),
                    textView.resources.getDimensionPixelSize(SizeIds.icon_size_small)
                )
                textView.setCompoundDrawables(inactiveJewel, null, null, null)
                textView.background = ContextDrawables.getDrawable(
                    LoanDrawables.bg_rewards_points_not_earned, textView.context
                )
                textView.setTextColor(ContextDrawables.getColor(ColorIds.gray60, textView.context))
                textView.visibility = View.VISIBLE
            }
            // Without points the chip is GONE, including the adjustment chip made visible just
            // above.
            null -> {
                textView.visibility = View.GONE
            }
        }
    }

    /**
     * Note the parameter order: hideBottomDivider comes before hideTopDivider.
     */
    fun bindScheduledPayment(
        dueDate: AffirmCopy,
        amount: AffirmCopy,
        isMade: Boolean,
        hideBottomDivider: Boolean,
        hideTopDivider: Boolean,
        isLastItem: Boolean
    ) {
        // A made payment drops the top divider, just as an explicit hideTopDivider request does.
        if (isMade || hideTopDivider) {
            binding.topDivider.visibility = View.GONE
        }

        // The last item loses its bottom divider even when hideBottomDivider is false.
        if (hideBottomDivider || isLastItem) {
            binding.bottomDivider.visibility = View.GONE
        }

        val iconRes = if (isMade) {
            DrawableIds.ic_circle
        } else {
            DrawableIds.ic_loans_ring
        }

        val icon =
            ContextDrawables.getTintedDrawable(
                context,
                iconRes,
                ColorIds.icon_content_accent_theme
            )

        binding.timelineIcon.setImageDrawable(icon)
        // Due-date and amount copy are rendered straight into the detail and amount views; no
        // event color or icon filter is applied in this path.
        affirmCopyParser.renderTo(binding.timelineDetail, dueDate)
        binding.timelineAmount.visibility = View.VISIBLE
        affirmCopyParser.renderTo(binding.timelineAmount, amount)
    }

    /**
     * Swaps the cancel button for the cancelled label; nothing here switches them back.
     */
    fun hideCancelButton() {
        binding.cancelButton.visibility = View.GONE
        binding.cancelledLabel.visibility = View.VISIBLE
    }

    /**
     * Sets icon shape and filter together, replacing what a bind method chose: Active is an indigo
     * ring, Overdue a red ring, Completed an indigo circle, Inactive a gray circle.
     */
    fun setEventStyle(eventStyle: EventStyle) {
        val color = ContextDrawables.getColor(ColorIds.indigo50, context)
        val iconOverdue = ContextDrawables.getColor(ColorIds.red50, context)
        val iconDisabled = ContextDrawables.getColor(ColorIds.gray40, context)
        val ring = ContextDrawables.getTintedDrawable(context, DrawableIds.ic_loans_ring, ColorIds.icon_content_accent_theme)

        val circle = ContextDrawables.getTintedDrawable(context, DrawableIds.ic_circle, ColorIds.icon_content_accent_theme)

        val icon = when (eventStyle) {
            EventStyle.Active, EventStyle.Overdue -> ring
            EventStyle.Completed, EventStyle.Inactive -> circle
        }

        val filter = when (eventStyle) {
            EventStyle.Active, EventStyle.Completed -> color
            EventStyle.Overdue -> iconOverdue
            EventStyle.Inactive -> iconDisabled
        }

        binding.timelineIcon.setImageDrawable(icon)
        binding.timelineIcon.setColorFilter(filter)
    }

    enum class DividerSize {
        SIZE_SMALL, SIZE_LARGE
    }

    /**
     * Both dividers get the same height, converted from the chosen dimension resource to pixels.
     */
    fun setDividerHeight(dividerSize: DividerSize) {
        val size = when (dividerSize) {
            DividerSize.SIZE_SMALL -> LoanDimens.small_divider_size
            DividerSize.SIZE_LARGE -> LoanDimens.large_divider_size
        }
        binding.topDivider.layoutParams.height = Dimens.toPixelSize(size, this)
        binding.bottomDivider.layoutParams.height = Dimens.toPixelSize(size, this)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
