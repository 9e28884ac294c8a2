/*
 * Shows a repayment section that redraws itself from each RepayViewModel state handed to render by
 * the presenter. Every render first strips the container back to its shimmer and title, then
 * builds rows for exactly one state: loading, error, a list of loans, or no payments due.
 * Attaching and detaching the view registers and unregisters it with the presenter. Row clicks,
 * retry and scroll-visibility changes are all forwarded to that same presenter.
 */
package com.eldarix.monolith.flow.ia.section

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.eldarix.network.models.loan.Loan
import com.eldarix.ui.widget.TableCellView
import com.eldarix.ui.widget.TableCellView.Divider
import com.eldarix.ui.widget.TableCellView.Size
import dc.dp
import com.squareup.leakcanary.RefWatcher
import id.DrawablePosition
import id.children
import id.resolveColor
import id.resolveDrawable
import id.setCompoundDrawableIcon
import id.setTextStyle
import app.money.MoneyFormatter
import jd.MonthHeaderView
import com.eldarix.central.R.attr as ColorIds
import k5.DimenIds
import k5.DrawableIds
import com.eldarix.central.R.string as StringRes
import navigation3.NavigationHost
import authflow.AuthFlow
import r6.PageCallbacks
import r6.RefreshableSection
import r6.RepayViewModel
import q6.ErrorView
import w5.IaRepayBinding
import datetime.Clock
import wc.monthOf
import wc.daysBetween
import app.ui.FlowHost as Navigable
import y3.exhaust
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class IARepaySection(
  context: Context,
  attrs: AttributeSet?,
  private val clock: Clock,
  private val moneyFormatter: MoneyFormatter,
  private val providedTimeZone: TimeZone,
  private val locale: Locale,
  override val flowNavigation: NavigationHost,
  private val presenter: AuthFlow,
  private val refWatcher: RefWatcher
) : LinearLayout(context, attrs), AuthFlow.View, Navigable, RefreshableSection {

  /**
   * This must be assigned before a Loans state with animateOpen is rendered, or reading it throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var delegate: PageCallbacks

  /**
   * The pattern comes from a string resource and is applied with Locale.US, but it uses the
   * supplied time zone so that row dates and month headers agree on day boundaries.
   */
  private val dateFormat by lazy {
    SimpleDateFormat(resources.getString(StringRes.long_date), Locale.US).apply {
      setTimeZone(providedTimeZone)
    }
  }

  /**
   * This gives the full month name in the given locale, for example "March" for any March date
   * under an English locale.
   */
  private val monthFormat by lazy {
    SimpleDateFormat("MMMM", locale).apply {
      setTimeZone(providedTimeZone)
    }
  }

  /**
   * With LazyThreadSafetyMode.NONE the binding is created without locking, so it must only be
   * touched from one thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    IaRepayBinding.bind(this)
  }

  /**
   * Appends the footer row last. Only the label depends on showHistory; both labels call
   * onHistoryClick.
   */
  private fun addSeeAllRow(showHistory: Boolean) {
    // See All Repay Loans.
    val viewAllRow = TableCellView(
        context = context,
        title = resources.getString(
            if (showHistory) {
              StringRes.ia_repay_see_history
            } else {
              StringRes.ia_repay_see_all
            }),
        titleTextColor = context.resolveColor(ColorIds.color_primary_base),
        titleTextAppearance = ColorIds.body_medium_style,
        iconRight = ColorIds.icon_arrow_right,
        iconColor = ColorIds.icon_primary_theme,
        divider = Divider.DIVIDER_GONE
    ).apply {
      setOnClickListener {
        presenter.onHistoryClick()
      }
    }
    binding.mainRepayContainer.addView(viewAllRow)
  }

  /**
   * Runs at the start of every render, so that rows from the previous state never pile up. It also
   * forces the section visible and hides the tooltip.
   */
  private fun clearContent() {
    visibility = View.VISIBLE

    // Do not remove shimmer and title view.
    val untouchableViews = listOf(binding.iaRepayShimmer, binding.iaRepayTitle)
    binding.mainRepayContainer.children
        .filter { it !in untouchableViews }
        .forEach(binding.mainRepayContainer::removeView)

    // Reset Shimmer.
    binding.iaRepayShimmer.stopShimmer()
    binding.iaRepayShimmer.visibility = View.GONE

    binding.iaRepayTitle.visibility = GONE

    // Reset tooltip.
    setTooltipVisibility(false)
  }

  /**
   * A null dueMonth yields an empty month in the title. Because no total exists here, the
   * right-hand title falls back to the async_amount text.
   */
  private fun showNoPaymentsDue(viewModel: RepayViewModel.NoPaymentsDue) {
    // Title.
    binding.iaRepayTitle.visibility = View.VISIBLE
    binding.iaRepayTitle.title =
        resources.getString(StringRes.ia_repay_due_in, viewModel.dueMonth.orEmpty())
    binding.iaRepayTitle.titleRight = resources.getString(StringRes.async_amount)

    // No Pay Rows Due.
    val noPaysDueRow =
      TextView(context).apply {
        setTextStyle(ColorIds.title3_medium_style)
        setTextColor(context.resolveColor(ColorIds.border_ada))
        setCompoundDrawableIcon(
          icon = ColorIds.icon_dollar_bill,
          iconSize = DimenIds.icon_small_dimen,
          position = DrawablePosition.Top
        )
        text = resources.getString(StringRes.ia_repay_no_payments_due)
      }

    val rowLayoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    )
    rowLayoutParams.gravity = Gravity.CENTER
    rowLayoutParams.topMargin = noPaysDueRow.context.dp(16)
    rowLayoutParams.bottomMargin = noPaysDueRow.context.dp(16)

    noPaysDueRow.layoutParams = rowLayoutParams
    binding.mainRepayContainer.addView(noPaysDueRow)

    addSeeAllRow(showHistory = true)
  }

  private fun showLoading() {
    binding.iaRepayShimmer.startShimmer()
    binding.iaRepayShimmer.visibility = View.VISIBLE
  }

  /**
   * When animateOpen is set, the delegate is told before any rows are added.
   */
  private fun showLoans(viewModel: RepayViewModel.Loans) {
    if (viewModel.animateOpen) {
      delegate.onLoansShown(this)
    }

    // Title.
    binding.iaRepayTitle.visibility = View.VISIBLE
    binding.iaRepayTitle.title = resources.getString(
        StringRes.ia_repay_due_in, monthFormat.format(viewModel.dueDatePrefix)
    )
    // When totalAmountDue is null, the async_amount text is shown in place of a formatted sum.
    binding.iaRepayTitle.titleRight =
        viewModel.totalAmountDue?.let { moneyFormatter.format(it) }
            ?: resources.getString(StringRes.async_amount)

    // Rows.
    var currentListDate = viewModel.dueDatePrefix
    viewModel.payments.forEach {
      // Secondary text priority: dateInfo as given, then the prefix followed by the formatted date
      // (for example "Due " plus the date), otherwise the prefix alone.
      val rowLeftTextSecondary = when {
        it.dateInfo != null -> {
          it.dateInfo
        }
        it.date != null -> {
          "%s %s".format(it.datePrefix, dateFormat.format(it.date))
        }
        else -> {
          it.datePrefix
        }
      }

      it.date?.let { date ->
        if (date.monthOf(Locale.US) != currentListDate.monthOf(Locale.US)) {
          currentListDate = date
          binding.mainRepayContainer.addView(
              MonthHeaderView(context, resources.getString(
                  StringRes.ia_repay_due_in, monthFormat.format(date))
              ).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
              })
        }
      }

      val amount = it.loanAmount()
      // Icon colour priority: overdue comes first, then payable, then the neutral border colour.
      val leftIconColor = if (it.needsOverduePayment()) {
        ColorIds.icon_destructive_theme
      } else if (it.isPayable()) {
        ColorIds.icon_primary_theme
      } else {
        ColorIds.border_ada
      }
      val rowLeftTextSecondaryColor = if (it.needsOverduePayment()) {
        ColorIds.color_destructive_base
      } else if (it.date != null && clock.now().daysBetween(it.date!!) in 0..3) {
        ColorIds.color_primary_base
      } else {
        ColorIds.border_ada
      }

      // Only summary loans get a title, which is the merchant name; other loans get an empty
      // string.
      val isSummaryLoan = it is Loan.LoanSummary
      val payLabel = if (isSummaryLoan) {
        (it as Loan.LoanSummary).merchantName
      } else {
        ""
      }
      // The illustration is shown only when a summary loan's userLabel equals the name of the
      // slingshot enum constant.
      val payIllystration = if (isSummaryLoan &&
          (it as Loan.LoanSummary).userLabel == Loan.UserLabel.slingshot.name) {
        DrawableIds.illustration_shoppay_logo
      } else {
        null
      }

      // For summary loans, the label is the amount when payable and the pending text otherwise.
      // For other loans it is the amount when payable and no label otherwise.
      val rightLabel = if (isSummaryLoan) {
        if (it.isPayable()) moneyFormatter.format(amount) else resources.getString(
            StringRes.ia_repay_pending
        )
      } else if (it.isPayable()) {
        moneyFormatter.format(amount)
      } else {
        null
      }

      val dueItemView = TableCellView(
          context = context,
          title = payLabel,
          titleImage = payIllystration,
          titleTextSecondary = rowLeftTextSecondary,
          titleTextSecondaryColor = context.resolveColor(rowLeftTextSecondaryColor),
          iconLeft = ColorIds.icon_shop,
          size = Size.SIZE_LARGE,
          iconColor = leftIconColor,
          divider = Divider.DIVIDER_GONE,
          rightLabel = rightLabel
      )

      dueItemView.setLeftIconBackground(context.resolveDrawable(
          DrawableIds.circle_border
      ), false)

      // Only payable rows get a pay action; every row, payable or not, opens the loan on click.
      if (it.isPayable()) {
        dueItemView.setRightIconOnClick(View.OnClickListener { view ->
          presenter.onPayClick(it)
        })
      }

      dueItemView.setOnClickListener { _ ->
        presenter.onLoanClick(it)
      }

      binding.mainRepayContainer.addView(dueItemView)
    }

    addSeeAllRow(showHistory = false)
  }

  /**
   * Retry goes through the same presenter.onAppear call used when the section appears.
   */
  private fun showError() {
    val erorView =
      ErrorView(context, null).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            context.dp(178)
        ).apply {
          gravity = Gravity.CENTER
        }

        setRetryButton {
          presenter.onAppear()
        }
      }
    binding.mainRepayContainer.addView(erorView)
    addSeeAllRow(showHistory = false)
  }

  /**
   * Each state fully replaces the previous one, because clearContent runs before the branch.
   */
  override fun render(viewModel: RepayViewModel) {
    clearContent()

    when (viewModel) {
      is RepayViewModel.Loading -> showLoading()
      is RepayViewModel.Error -> showError()
      is RepayViewModel.Loans -> showLoans(viewModel)
      is RepayViewModel.NoPaymentsDue -> showNoPaymentsDue(viewModel)
    }.exhaust()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.onAttached(this)
  }

  /**
   * The presenter is released before the view is handed to refWatcher, so it no longer references
   * this section when watching begins.
   */
  override fun onDetachedFromWindow() {
    presenter.onDetached()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onAppear() {
    presenter.onAppear()
  }

  override fun setTooltipVisibility(isVisible: Boolean) {
    binding.tooltip.root.visibility = when {
      isVisible -> View.VISIBLE
      else -> View.GONE
    }
  }

  /**
   * This starts false, and every assignment is reported to the presenter.
   */
  override var isVisibleInScroll: Boolean by VisibleInScrollProperty(
      false,
      this
  )

  class VisibleInScrollProperty(
      initialValue: Boolean,
      private val section: IARepaySection
  ) : ObservableProperty<Boolean>(initialValue) {

    // ObservableProperty calls this after every set, even when the new value equals the old one,
    // so repeated assignments of true each reach onVisibilityChanged.
    override fun afterChange(
      property: KProperty<*>,
      oldValue: Boolean,
      newValue: Boolean
    ) {
      section.presenter.onVisibilityChanged(newValue)
    }
  }

}
