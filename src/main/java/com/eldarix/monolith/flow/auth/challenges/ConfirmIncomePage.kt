/*
 * Shows one income entry for confirmation, for either a ConfirmIncomePath or a
 * GuaranteePfConfirmIncomePath taken from the context. The path decides which presenter input is
 * built. On attach, the presenter is attached first and then renderIncome draws the entry and
 * wires the confirm button. Tapping confirm turns the loading overlay on and passes the income to
 * the presenter. The presenter then calls back either showIncomeVerified, which navigates to a
 * confirmation screen, or onError, which clears the overlay and shows the error.
 */
package com.eldarix.monolith.flow.auth.challenges

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import authpage.AuthPageCallbacks
import b6.NewAddressPresenter
import b6.NewAddressPresenter.NewAddressPresenterFactory
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.Income
import com.eldarix.ui.widget.TableCellView
import paths.FlowPath
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import app.money.MoneyFormatter
import k5.LayoutRes
import com.eldarix.central.R.string as StringRes
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import authflow.AuthFlow
import dialogs.DialogManager
import settings.confirmation.ConfirmationPathProvider
import app.featureflags2.ExperimentRegistry as Experimentation
import w5.ConfirmIncomeBinding
import w5.IncomeCellBinding
import y3.wrap

@SuppressLint("ViewConstructor")
class ConfirmIncomePage(
  context: Context,
  attrs: AttributeSet?,
  private val presenterFactory: NewAddressPresenter.NewAddressView,
  private val moneyFormatter: MoneyFormatter,
  private val confirmationPathProvider: ConfirmationPathProvider,
  override val errorUtils: ErrorUtils,
  override val flowNavigation: NavigationHost,
  override val experimentation: Experimentation,
  override val dialogManager: DialogManager,
  override val backstackProvider: BackstackProvider,
  override val challengeUrl: String,
  override val signInUrl: String,
  val slingshotFaqsUrl: String,
  private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), NewAddressPresenter.View, AuthPageCallbacks {

  /**
   * Resolved once and cached. The presenter, authFlow and renderIncome all branch on this same
   * instance.
   */
  private val path by lazy { PathResolver.resolve<FlowPath>(context) }

  private val binding by lazy { ConfirmIncomeBinding.bind(this) }
  /**
   * The plain path passes only its flow. The guarantee path passes its income, its underwriting
   * start URL and its own coordinator. Any other path throws when the presenter is first used.
   */
  private val presenter by lazy {
    when (val path = path) {
      is ConfirmIncomePath -> NewAddressPresenterFactory.ConfirmIncome(flow = path.flow)

      is GuaranteePfConfirmIncomePath -> NewAddressPresenterFactory.GuaranteePf(
        dataPath = path.income,
        startUnderwritingUrl = path.startUnderwritingUrl,
        coordinator = path.confirmIncomeCoordinator
      )

      else -> throw IllegalArgumentException("Unexpected path $path")
    }.wrap().let(presenterFactory::create)
  }

  /**
   * Only a ConfirmIncomePath has an auth flow, so reading this on the guarantee path throws
   * RuntimeException.
   */
  override val authFlow: AuthFlow
    get() {
      val path = path

      if (path !is ConfirmIncomePath) throw RuntimeException("Unsupported path: $path")
      return path.flow
    }

  /**
   * On success, the page builds a confirmation path from the localized success message and
   * navigates to it. It does not clear the loading state itself.
   */
  override fun showIncomeVerified() {
    val confirmString = context.resources.getString(StringRes.verify_income_success)
    flowNavigation.navigate(context, confirmationPathProvider.pathFor(confirmString))
  }

  /**
   * Turns off the loading overlay that the confirm tap turned on before the error is reported.
   */
  override fun onError(error: Throwable) {
    setLoading(false)
    errorUtils.handleError(error)
  }

  /**
   * The when covers all five frequencies as an expression. Adding a new enum constant stops this
   * from compiling until that constant is given a label.
   */
  fun frequencyLabelRes(frequency: Income.IncomeFrequency) =
    when (frequency) {
      Income.IncomeFrequency.WEEKLY -> StringRes.every_week
      Income.IncomeFrequency.BI_WEEKLY -> StringRes.every_other_week
      Income.IncomeFrequency.SEMI_MONTHLY -> StringRes.twice_a_month
      Income.IncomeFrequency.MONTHLY -> StringRes.once_a_month
      Income.IncomeFrequency.YEARLY -> StringRes.annually
    }

  /**
   * Both supported paths carry an Income. The same value is shown in the cell and sent when the
   * user confirms.
   */
  fun renderIncome() {
    val income: Income
    val path = path

    when (path) {
      is ConfirmIncomePath ->
        income = path.income

      is GuaranteePfConfirmIncomePath ->
        income = path.income

      else -> throw RuntimeException("Unsupported path: $path")
    }

    // Loading stays on until the presenter reports an error or navigates away on success.
    binding.confirmButton.setOnClickListener {
      setLoading(true)
      presenter.confirmIncome(income)
    }

    val cellView =
      TableCellView(
        context,
        layout = LayoutRes.confirm_income_cell_layout,
        dividerType = TableCellView.DividerType.DIVIDER_FULL
      ).apply {
        // Relies on TableCellView having inflated the given layout, and throws if innerView is
        // null.
        val incomeCellBinding = IncomeCellBinding.bind(innerView!!)
        incomeCellBinding.titleText.setText(StringRes.single_income)
        incomeCellBinding.frequencyText.setText(frequencyLabelRes(income.frequency))
        incomeCellBinding.amountText.text = moneyFormatter.format(income.amount, true)
      }

    binding.incomeContainer.addView(cellView)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) {
      return
    }

    // The presenter is attached before renderIncome, so it is ready before the confirm button can
    // be tapped.
    presenter.attach(this)

    renderIncome()
  }

  /**
   * The presenter is detached and the page is handed to the leak watcher before the superclass
   * detach runs.
   */
  override fun onDetachedFromWindow() {
    presenter.detach()

    refWatcher.watch(this, "Page")

    super.onDetachedFromWindow()
  }
}
