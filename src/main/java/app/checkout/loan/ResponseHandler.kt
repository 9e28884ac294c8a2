/*
 * Builds callbacks for finished requests and for drawing. The loan amount error handler resets
 * loading, shows the error dialog and forwards the throwable. The instruments handler maps a
 * successful response into CashflowInstrumentData and replaces the current page. Any failure or
 * missing data shows the router's error dialog instead.
 */
package app.checkout.loan

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.eldarix.auth.implementation.identity.BlockscorePresenter
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPage
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter
import com.eldarix.cashflow.api.models.CashflowInstrumentData
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouter
import com.eldarix.cashflow.network.cashflow.GetCashflowInstrumentsResponse
import app.feature.flags.CheckoutEnvelopeFeature
import navigation3.NavigationMode
import app.network.result.ApiResult
import app.onboarding.state.PfResult
import androidx.compose.runtime.MutableState

internal fun ResponseHandler(
  presenter: CardTabLoanAmountPresenter,
): (Throwable) -> Unit = { throwable: Throwable ->
  if (presenter.experimentation.isEnabled(CheckoutEnvelopeFeature.INSTANCE, true)) {
    // When CheckoutEnvelopeFeature is on, only the CTA button loading stops; otherwise the page's
    // onDecrease runs instead. Both paths then show the error dialog and call onError.
    presenter.loadingState.setCTAButtonLoading(false)
  } else {
    (presenter.loadingState as CardTabLoanAmountPage).onDecrease()
  }
  (presenter.loadingState as CardTabLoanAmountPage).showErrorDialog()
  (presenter.loadingState as CardTabLoanAmountPage).onError(throwable)
}

internal fun DrawContentBlock(
  state: MutableState<Boolean>,
): ContentDrawScope.() -> Unit = {
  if (state.value) {
    // When the flag is false, drawContent is skipped and the node draws none of its content.
    drawContent()
  }
}

internal fun InstrumentsResponseHandler(
  router: AccountSelectionRouter,
): (ApiResult<GetCashflowInstrumentsResponse, *>) -> Unit = { response ->
  if (response is ApiResult.Success) {
    val data = response.data
    // A Success with null data is treated like a failure and shows the error dialog.
    if (data != null) {
      val instruments = data.instruments
      val page = router.page
      page.navigateTo(
        router.pathFactory.create(
          instruments.map { instrument ->
            CashflowInstrumentData(
              instrument.instrumentAri,
              instrument.title,
              instrument.icon,
              instrument.plaidItemId,
              instrument.isConnected,
              instrument.selected,
              instrument.description,
            )
          },
        ),
        NavigationMode.REPLACE_CURRENT,
      )
    } else {
      router.state = router.state.copy(showErrorDialog = true)
    }
  } else {
    router.state = router.state.copy(showErrorDialog = true)
  }
}

internal fun BlockscoreResultHandler(
  presenter: BlockscorePresenter,
): (PfResult) -> Unit = { pfResult: PfResult ->
  presenter.resultHandler.onResult(pfResult)
}

// Ignores the incoming sequence and always yields the captured one.
internal fun <T> SequenceSupplier(
  sequence: Sequence<T>,
): (Sequence<T>) -> Sequence<T> = {
  sequence
}
