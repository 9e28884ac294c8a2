/*
 * A view that shows a single income from its flow path and submits it when the user confirms. The
 * path is resolved from the context and builds the presenter's Ready state. On attach, the view
 * registers with the presenter, wires the submit button and adds a table cell showing frequency
 * and amount. A click submits through the Ready state's coordinator, and detaching clears the
 * presenter's subscriptions.
 */
package com.eldarix.auth.implementation.challenges

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import auth.R
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.Income.IncomeFrequency
import com.eldarix.ui.widget.TableCellView
import databinding.ConfirmIncomeCellLayoutBinding
import databinding.ConfirmIncomePageBinding
import paths.FlowPath
import income.ConfirmIncomePresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import flow.FlowNavigationProvider

@SuppressLint("ViewConstructor")
internal class ConfirmIncomePage(
  context: Context,
  attributeSet: AttributeSet?,
  private val presenterFactory: ConfirmIncomePresenter.Factory,
  private val moneyFormatter: MoneyFormatter,
  private val refWatcher: RefWatcher,
  private val locale: Locale
) : LoadingLayout(context, attributeSet), ConfirmIncomePresenter.View {

  /**
   * The binding is bound lazily without synchronization, so it must first be touched from one
   * thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ConfirmIncomePageBinding.bind(this)
  }

  /**
   * The presenter is built once on first access, which happens during attach. Both supported path
   * types map to identical Ready fields, and any other path throws at that point.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
      when (val path = path) {
        is GuaranteePfConfirmIncomePath -> {
          ConfirmIncomePresenter.State.Ready(
            income = path.income,
            url = path.startUnderwritingUrl,
            coordinator = path.confirmIncomeCoordinator
          )
        }
        is CoreJaldelinPfConfirmIncomePath -> {
          ConfirmIncomePresenter.State.Ready(
            income = path.income,
            url = path.startUnderwritingUrl,
            coordinator = path.confirmIncomeCoordinator
          )
        }
        else -> throw IllegalArgumentException("Unexpected path $path")
      }
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In the editor preview, the method returns before the path, presenter or binding is touched.
    if (isInEditMode) return

    presenter.view = this
    // An unsupported path has already thrown when the presenter was created just above, so the
    // else branch is a second guard.
    val income = when (val path = path) {
      is GuaranteePfConfirmIncomePath -> {
        path.income
      }
      is CoreJaldelinPfConfirmIncomePath -> {
        path.income
      }
      else -> {
        throw RuntimeException("Unsupported path: $path")
      }
    }

    binding.confirmIncomeSubmit.setOnClickListener {
      setLoading(true)
      submitPfIncome()
    }

    // Builds a full-divider cell from the cell layout, fills in its title, frequency and amount,
    // then appends it to the wrapper.
    TableCellView(
      context,
      layoutRes = R.layout.confirm_income_cell_layout,
      dividerType = TableCellView.DividerType.DIVIDER_FULL
    )
      .also {
        // The non-null assertion throws if the cell has no inner view after inflating its layout.
        with(ConfirmIncomeCellLayoutBinding.bind(it.innerView!!)) {
          confirmIncomeCellTitle.setText(R.string.single_income)
          // The when covers every IncomeFrequency value with no else branch; for example,
          // BI_WEEKLY maps to the every_other_week string.
          val frequencyResId = when (income.frequency) {
            IncomeFrequency.WEEKLY -> {
              R.string.every_week
            }
            IncomeFrequency.BI_WEEKLY -> {
              R.string.every_other_week
            }
            IncomeFrequency.SEMI_MONTHLY -> {
              R.string.twice_a_month
            }
            IncomeFrequency.MONTHLY -> {
              R.string.once_a_month
            }
            IncomeFrequency.YEARLY -> {
              R.string.annually
            }
          }
          confirmIncomeCellFrequency.setText(frequencyResId)
          confirmIncomeCellAmount.apply {
            text = moneyFormatter.format(income.getAmount(locale), true)
          }
        }
      }
      .also(binding.confirmIncomeWrapper::addView)
  }

  override fun onDetachedFromWindow() {
    // Clearing the subscriptions stops an in-flight submit from calling back into a detached view.
    // The view is then given to refWatcher to check that it is collected.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Submitting only runs in the Ready state. On success, handleSuccess runs and then onSubmitted.
   * On error, handleError runs, and the empty onError keeps the error from reaching RxJava's
   * global handler.
   */
  private fun submitPfIncome() {
    val presenter = presenter
    val state = presenter.state
    if (state is ConfirmIncomePresenter.State.Ready) {
      state.coordinator.submit(state.income, state.url)
        .subscribeOn(presenter.subscribeOn)
        .observeOn(presenter.observeOn)
        .doOnSuccess(presenter::handleSuccess)
        .doOnError { presenter.handleError(it) }
        .subscribeBy(
          onError = {},
          onSuccess = { presenter.onSubmitted(it) }
        )
        .addTo(presenter.disposables)
    }
  }

  /**
   * The path is read from the context on first use and then cached for the view's lifetime.
   */
  private val path: FlowPath
    get() = pathLazy.value

  private val pathLazy = lazy(LazyThreadSafetyMode.NONE) {
    FlowNavigationProvider.create(context)
  }
}
