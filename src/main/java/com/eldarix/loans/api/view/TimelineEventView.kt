/*
 * Renders one row of a loan timeline: a dot with dividers above and below, a date, a detail line,
 * an amount, secondary text and an optional rewards-points badge. bindPairedLoanEvent fills the
 * row from a loan event and its optional paired event. bindDueDateAndAmount fills it from prepared
 * copy instead. applyEventStyle and setDividerHeight then restyle the dot and dividers. The date
 * format is built once in init, outside edit mode, and bindPairedLoanEvent relies on it whenever
 * an event or its paired event carries a date.
 */
package com.eldarix.loans.api.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.loan.Loan.LoanEvent
import com.eldarix.network.models.loan.Loan.LoanEvent.EventType.CHARGE_OFF
import com.eldarix.network.models.loan.Loan.LoanEvent.EventType.OVERDUE
import com.eldarix.network.models.loan.Loan.LoanEvent.EventType.REWARDS_POINTS_ADJUSTMENT
import com.eldarix.network.models.loan.Loan.LoanEvent.EventType.X_OFF_APPLIED
import com.eldarix.network.models.loan.Loan.LoanEvent.EventType.X_OFF_SCHEDULED
import com.eldarix.network.models.loan.LoanRewardsPoints.PointStatus
import casing.CasingUtils as TextCasingUtils
import app.copy.render.CopyRenderer as CopyParser
import app.capture.ContextUtils
import app.capture.setTextStyle
import databinding.TimelineEventBinding
import app.resources4.Dimens
import designsystem.R as DesignR
import app.core.DimensionUtils
import app.money.MoneyFormatter
import loans.R
import timeline.EventStyle
import timeline.PairedLoanEvent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The constructor takes formatters and locale settings beyond Context and AttributeSet, so the
 * framework cannot inflate this view from XML by itself; it has to be built in code.
 */
@SuppressLint("ViewConstructor")
class TimelineEventView(
    context: Context,
    attrs: AttributeSet,
    private val moneyFormatter: MoneyFormatter,
    private val casingUtils: TextCasingUtils,
    private val affirmCopyParser: CopyParser,
    private val locale: Locale,
    timeZone: TimeZone,
) : ConstraintLayout(context, attrs) {

  /**
   * Bound on first access to children already under this layout; NONE locking assumes every access
   * comes from a single thread.
   */
  private val binding: TimelineEventBinding by
      lazy(LazyThreadSafetyMode.NONE) { TimelineEventBinding.bind(this) }
  /**
   * Holds the last event passed to bindPairedLoanEvent so callers can read it back after binding.
   */
  var pairedLoanEvent: PairedLoanEvent? = null
  /**
   * Assigned only by init when not in edit mode.
   */
  private lateinit var dateFormat: SimpleDateFormat
  /**
   * Read at click time, so it can be set before or after binding.
   */
  var cancelClickListener: View.OnClickListener? = null

  fun bindPairedLoanEvent(
      pairedLoanEvent: PairedLoanEvent,
      hideTopDivider: Boolean,
      hideBottomDivider: Boolean,
      dimmed: Boolean,
  ) {
    this.pairedLoanEvent = pairedLoanEvent
    val loanEvent = pairedLoanEvent.event

    // These branches only hide views and never restore them, so a row bound a second time keeps
    // its earlier hidden state. The top divider is removed from layout, while the bottom one keeps
    // its space.
    if (hideTopDivider) {
      binding.timelineDividerTop.visibility = View.GONE
    }
    if (hideBottomDivider) {
      binding.timelineDividerBottom.visibility = View.INVISIBLE
    }

    // With no date, timelineDate keeps its previous text and visibility.
    loanEvent.date?.let {
      binding.timelineDate.text = dateFormat.format(it)
      binding.timelineDate.visibility = View.VISIBLE
    }

    // Rewards-points adjustments get one detail line; every other event type gets two.
    val loanEventType = loanEvent.eventType()
    if (loanEventType == REWARDS_POINTS_ADJUSTMENT) {
      binding.timelineDetail.maxLines = 1
    } else {
      binding.timelineDetail.maxLines = 2
    }

    // A description "Payment" is shown as "Payment:".
    binding.timelineDetail.text = String.format("%s:", loanEvent.description)
    // The paired event's amount wins over the event's own; if both are null, the amount slot stays
    // reserved but blank.
    val amount = pairedLoanEvent.pairedLoanEvent?.getAmount(locale) ?: loanEvent.getAmount(locale)
    if (amount != null) {
      binding.timelineAmount.apply {
        text = moneyFormatter.formatDefault(amount, false, 6)
        // Dimmed rows and both X-off types get the medium text style; all others get the regular
        // style.
        if (dimmed ||
            loanEventType == X_OFF_SCHEDULED ||
            loanEventType == X_OFF_APPLIED
        ) {
          setTextStyle(ContextUtils.getThemeResourceId(DesignR.attr.body_medium_style, context))
        } else {
          setTextStyle(ContextUtils.getThemeResourceId(DesignR.attr.body_regular_style, context))
        }
        visibility = View.VISIBLE
      }
    } else {
      binding.timelineAmount.visibility = View.INVISIBLE
    }

    val instrumentDescription = loanEvent.instrumentDescription
    if (!instrumentDescription.isNullOrEmpty()) {
      binding.timelineSecondaryDescription.text =
          casingUtils.translate(loanEvent.instrumentDescription)
      binding.timelineSecondaryDescription.visibility = View.VISIBLE
    }

    // Resolved from theme attributes on every bind, so a theme change applies at the next bind.
    val colorPrimary = ContextUtils.getThemeColor(
        DesignR.attr.indigo50,
        context,
    )
    val colorError = ContextUtils.getThemeColor(
        DesignR.attr.red50,
        context,
    )
    val colorMuted = ContextUtils.getThemeColor(
        DesignR.attr.gray40,
        context,
    )

    // Only these three cases swap in the ring icon; other events keep whatever drawable the dot
    // already had.
    if (loanEvent.isNextDue || loanEventType == OVERDUE || loanEventType == X_OFF_SCHEDULED) {
      val ringDrawable = ContextUtils.loadThemeDrawableFromAttr(
          context,
          com.eldarix.ui.R.drawable.ic_loans_ring,
          DesignR.attr.icon_content_accent_theme,
      )
      binding.timelineDot.setImageDrawable(ringDrawable)
    }

    // Error color takes precedence, then primary for X-off events. For example, a dimmed OVERDUE
    // event is red, and a dimmed event that is next due stays primary rather than muted.
    if (loanEventType == OVERDUE || loanEventType == CHARGE_OFF) {
      binding.timelineDot.setColorFilter(colorError)
    } else if (loanEventType == X_OFF_SCHEDULED || loanEventType == X_OFF_APPLIED) {
      binding.timelineDot.setColorFilter(colorPrimary)
    } else {
      if (dimmed && !loanEvent.isNextDue) {
        binding.timelineDot.setColorFilter(colorMuted)
      } else {
        binding.timelineDot.setColorFilter(colorPrimary)
      }
    }

    if (loanEventType == LoanEvent.EventType.FUTUREPAY_SCHEDULED) {
      binding.futurepayIndicator.visibility = View.VISIBLE
    }

    // Load paired event description
    val pairedEvent = pairedLoanEvent.pairedLoanEvent
    val pairedDate = pairedEvent?.date
    // Shows, for example, "Paid" followed by the formatted paired date; it is hidden when either
    // the paired event or its date is missing.
    if (pairedEvent != null && pairedDate != null) {
      binding.timelineSecondaryDate.text =
          String.format("%s %s", pairedEvent.description, dateFormat.format(pairedDate))
      binding.timelineSecondaryDate.visibility = View.VISIBLE
    } else {
      binding.timelineSecondaryDate.visibility = View.GONE
    }

    // Forward clicks to the cancel click listener
    binding.timelineContentContainer.setOnClickListener { v: View ->
      cancelClickListener?.onClick(v)
    }

    // Unlike the amount, rewards points prefer the event's own value and fall back to the paired
    // event.
    val pointsToAward =
        loanEvent.rewardsPoints ?: pairedLoanEvent.pairedLoanEvent?.rewardsPoints
    // Track which view the award points information will be added to
    val pointsView: TextView = if (loanEventType == REWARDS_POINTS_ADJUSTMENT) {
      // For adjustments, the points go to the footer view and the amount hides even if it was set
      // above.
      binding.timelineAmount.visibility = View.INVISIBLE

      binding.timelineExtraFooterPoints.visibility = View.VISIBLE
      binding.timelineExtraFooterPoints
    } else {
      binding.rewardsPoints
    }

    if (pointsToAward != null) {
      // toInt truncates any fraction. If points is null, the text is left unchanged, but the badge
      // below is still styled and shown.
      val points = pointsToAward.points?.toInt()

      // Set the text on the correct displayed view
      points?.let {
        pointsView.text =
            if (pointsToAward.pointStatus === PointStatus.reversed) {
              pointsView.context.getString(R.string.reward_points_negative, points)
            } else {
              pointsView.context.getString(R.string.reward_points, points)
            }
      }
    }
    // Statuses not listed leave the badge exactly as it was, and a null pointsToAward hides it.
    when (pointsToAward?.pointStatus) {
      PointStatus.not_earned, PointStatus.estimated -> {
        pointsView.setCompoundDrawables(ContextUtils.getThemeDrawable(
            DesignR.attr.illustration_jewel_inactive,
            pointsView.context
        ).apply {
          // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized as a
          // small square here.
          setBounds(
              0,
              0,
              pointsView.resources.getDimensionPixelSize(Dimens.icon_size_small),
              pointsView.resources.getDimensionPixelSize(Dimens.icon_size_small)
          )
        }, null, null, null)
        pointsView.background = ContextUtils.loadThemeDrawable(
            R.drawable.bg_rewards_points_not_earned,
            pointsView.context
        )
        pointsView.setTextColor(ContextUtils.getThemeColor(
            DesignR.attr.gray60,
            pointsView.context
        ))
        pointsView.visibility = View.VISIBLE
      }
      PointStatus.earned, PointStatus.reversed -> {
        pointsView.setCompoundDrawables(ContextUtils.getThemeDrawable(
            DesignR.attr.illustration_jewel_active,
            pointsView.context
        ).apply {
          setBounds(
              0,
              0,
              pointsView.resources.getDimensionPixelSize(Dimens.icon_size_small),
              pointsView.resources.getDimensionPixelSize(Dimens.icon_size_small)
          )
        }, null, null, null)
        pointsView.background = ContextUtils.loadThemeDrawable(
            R.drawable.bg_rewards_points_earned,
            pointsView.context
        )
        pointsView.setTextColor(ContextUtils.getThemeColor(
            DesignR.attr.gray90,
            pointsView.context
        ))
        pointsView.visibility = View.VISIBLE
      }
      null -> {
        pointsView.visibility = View.GONE
      }
      else -> {}
    }
  }

  /**
   * Used for due-date rows built from copy; the dot is a filled circle when complete and a ring
   * otherwise.
   */
  fun bindDueDateAndAmount(
      dueDate: AffirmCopy,
      amount: AffirmCopy,
      isStateComplete: Boolean,
      isFirstPayment: Boolean,
      isFirstItem: Boolean,
      isLastItem: Boolean,
  ) {
    // The top divider hides for a completed state or the first item, and the bottom divider hides
    // for the first payment or the last item.
    if (isStateComplete || isFirstItem) {
      binding.timelineDividerTop.visibility = View.GONE
    }
    if (isFirstPayment || isLastItem) {
      binding.timelineDividerBottom.visibility = View.GONE
    }
    val drawableId = if (isStateComplete) {
      com.eldarix.ui.R.drawable.ic_circle
    } else {
      com.eldarix.ui.R.drawable.ic_loans_ring
    }
    val imageDrawable = ContextUtils.loadThemeDrawableFromAttr(
        context,
        drawableId,
        DesignR.attr.icon_content_accent_theme,
    )
    binding.timelineDot.setImageDrawable(imageDrawable)
    binding.timelineDetail.let {
      affirmCopyParser.renderTo(it, dueDate)
    }
    binding.timelineAmount.let {
      // Made visible because an earlier bind may have left the amount INVISIBLE.
      binding.timelineAmount.visibility = View.VISIBLE
      affirmCopyParser.renderTo(it, amount)
    }
  }

  /**
   * No method in this class makes the content container visible again.
   */
  fun showPlaceholder() {
    binding.timelineContentContainer.visibility = View.GONE
    binding.timelinePlaceholderContainer.visibility = View.VISIBLE
  }

  /**
   * Overrides the dot set during binding, so call it after a bind method. Both icons are loaded
   * even though only one is used.
   */
  fun applyEventStyle(eventStyle: EventStyle) {
    val colorPrimary = ContextUtils.getThemeColor(
        DesignR.attr.indigo50,
        context,
    )
    val colorError = ContextUtils.getThemeColor(
        DesignR.attr.red50,
        context,
    )
    val colorMuted = ContextUtils.getThemeColor(
        DesignR.attr.gray40,
        context,
    )
    val iconActive = ContextUtils.loadThemeDrawableFromAttr(
        context,
        com.eldarix.ui.R.drawable.ic_loans_ring,
        DesignR.attr.icon_content_accent_theme,
    )
    val iconInactive = ContextUtils.loadThemeDrawableFromAttr(
        context,
        com.eldarix.ui.R.drawable.ic_circle,
        DesignR.attr.icon_content_accent_theme,
    )
    // Active and Overdue use the ring, and Inactive and Muted use the filled circle. Inactive
    // still gets the primary color, so it differs from Active only by icon.
    val dotIcon = when (eventStyle) {
      EventStyle.Active,
      EventStyle.Overdue,
          -> iconActive

      EventStyle.Inactive,
      EventStyle.Muted,
          -> iconInactive
    }
    val dotColor = when (eventStyle) {
      EventStyle.Active -> colorPrimary
      EventStyle.Inactive -> colorPrimary
      EventStyle.Overdue -> colorError
      EventStyle.Muted -> colorMuted
    }
    binding.timelineDot.setImageDrawable(dotIcon)
    binding.timelineDot.setColorFilter(dotColor)
  }

  /**
   * Both dividers receive the same pixel height, converted from the chosen dimension resource.
   */
  fun setDividerHeight(dividerSize: DividerSize) {
    val dimensionResId: Int = when (dividerSize) {
      DividerSize.SIZE_SMALL -> R.dimen.small_divider_size
      DividerSize.SIZE_LARGE -> R.dimen.large_divider_size
    }
    binding.timelineDividerTop.layoutParams.height =
        DimensionUtils.toPixelSize(dimensionResId, this)
    binding.timelineDividerBottom.layoutParams.height =
        DimensionUtils.toPixelSize(dimensionResId, this)
  }

  enum class DividerSize {
    SIZE_SMALL, SIZE_LARGE
  }

  companion object {
    const val DEFAULT_INT = 0
  }

  /**
   * Runs after the constructor properties are set, so locale and timeZone are available; in edit
   * mode dateFormat stays unassigned.
   */
  init {
    if (!isInEditMode) {
      val datePattern = context.getString(com.eldarix.ui.R.string.long_date)
      dateFormat = SimpleDateFormat(datePattern, locale)
      dateFormat.timeZone = timeZone
    }
  }
}
