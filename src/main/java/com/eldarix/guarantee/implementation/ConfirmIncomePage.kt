/*
 * Shows a single income for the user to confirm, then submits it. The page looks up its navigation
 * path from the context and builds presenter arguments from either of the two path types it
 * handles. On attach it fills a table cell with the income's frequency and amount. Tapping submit
 * runs the coordinator's submitIncome on the presenter's schedulers, with loading shown, and
 * passes the result to onIncomeConfirmed. On detach it calls e() on the presenter's disposables
 * before handing the page to the RefWatcher.
 */
package com.eldarix.guarantee.implementation

import android.content.Context
import android.util.AttributeSet
import com.eldarix.guarantee.network.api.models.Income.IncomeFrequency
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.widget.TableCellView
import confirmincome.ConfirmIncomeArgs
import confirmincome.ConfirmIncomeLayoutIds
import confirmincome.ConfirmIncomeStringIds
import w5.ConfirmIncomeBinding
import w5.IncomeCellBinding
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import paths.PageOptions as NavigationPath
import pathlookup.findPath

class ConfirmIncomePage(
    context: Context,
    attrs: AttributeSet?,
    private val presenterFactory: ConfirmIncomePresenter.PresenterFactory,
    private val moneyFormatter: MoneyFormatter,
    private val refWatcher: RefWatcher,
    private val locale: Locale
) : LoadingLayout(context, attrs), ConfirmIncomePresenter.PresenterView {

  private val binding: ConfirmIncomeBinding by lazy(LazyThreadSafetyMode.NONE) {
    ConfirmIncomeBinding.bind(this)
  }
  /**
   * Resolved from the context on first use; any path type other than the two handled below makes
   * presenter creation and onAttachedToWindow throw.
   */
  private val path: NavigationPath by lazy(LazyThreadSafetyMode.NONE) {
    context.findPath<NavigationPath>()
  }
  private val presenter: ConfirmIncomePresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(args = when (val path = this.path) {
      is GuaranteePfConfirmIncomePath ->
        ConfirmIncomeArgs(
            income = path.income,
            startUnderwritingUrl = path.startUnderwritingUrl,
            coordinator = path.confirmIncomeCoordinator)
      is CoreJaldelinPfConfirmIncomePath ->
        ConfirmIncomeArgs(
            income = path.income,
            startUnderwritingUrl = path.startUnderwritingUrl,
            coordinator = path.confirmIncomeCoordinator)
      else -> throw IllegalArgumentException("Unexpected path $path")
    })
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Returns before touching the presenter or path when the page is rendered in the layout
    // editor.
    if (isInEditMode) return
    // Assigning view forces the lazy presenter, and with it the path, to be created.
    presenter.view = this
    val income = when (val path = this.path) {
      is GuaranteePfConfirmIncomePath -> path.income
      is CoreJaldelinPfConfirmIncomePath -> path.income
      else -> throw RuntimeException("Unsupported path: $path")
    }

    binding.confirmIncomeSubmit.setOnClickListener {
      // Loading is set here at once and again in doOnSubscribe; doFinally clears it on success or
      // error.
      setLoading(true)

      presenter.run {
        // Adding the subscription to the presenter's disposables ties the request to what happens
        // to them on detach.
        disposables += args.coordinator.submitIncome(args.income, args.startUnderwritingUrl)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .doOnSubscribe { view.setLoading(true) }
            .doFinally { view.setLoading(false) }
            .subscribeBy(onSuccess = { args.coordinator.onIncomeConfirmed(it) })
      }
    }
    // The cell is built and appended to the wrapper each time the page attaches.
    TableCellView(
        context,
        innerLayout = ConfirmIncomeLayoutIds.confirm_income_cell_layout,
        divider = TableCellView.DividerType.DIVIDER_FULL
    ).apply {
      // innerView is asserted non-null and is expected to come from the innerLayout passed above.
      var cellBinding = IncomeCellBinding.bind(this.innerView!!)
      cellBinding.title.setText(ConfirmIncomeStringIds.single_income)
      // Exhaustive over the five frequencies, each mapped to its own wording string.
      cellBinding.frequency.setText(when (income.frequency) {
        IncomeFrequency.WEEKLY -> ConfirmIncomeStringIds.every_week
        IncomeFrequency.BI_WEEKLY -> ConfirmIncomeStringIds.every_other_week
        IncomeFrequency.SEMI_MONTHLY -> ConfirmIncomeStringIds.twice_a_month
        IncomeFrequency.MONTHLY -> ConfirmIncomeStringIds.once_a_month
        IncomeFrequency.YEARLY -> ConfirmIncomeStringIds.annually
      })
      // The amount is resolved for the injected locale and formatted with its currency code
      // included.
      val money = income.getAmount(locale)
      cellBinding.amount.text = moneyFormatter.format(money, isCurrencyCodeRequired = true)
    }.let {
      binding.confirmIncomeWrapper.addView(it)
    }
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.e()
    // Passes the detached page to the RefWatcher, labelled "Page", so it is reported if it stays
    // reachable.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
