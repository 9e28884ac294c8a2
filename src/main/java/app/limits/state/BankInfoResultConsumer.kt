/*
 * Receives a balance state paired with the bank-info API result and replaces the presenter's whole
 * state with what the presenter's UI mapper builds from them.
 */
package app.limits.state

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsDependencies
import com.eldarix.pelvofen.network.userv1.BankInfoResponse
import display.mode.BalanceViewState
import io.reactivex.rxjava3.functions.Consumer

/** Maps the loaded limits details together with the user's bank info into the page's state. */
class BankInfoResultConsumer(
  private val presenter: LimitsDetailsDependencies,
) : Consumer<Pair<BalanceViewState, ApiResult<BankInfoResponse, ErrorResponse>>> {
  override fun accept(result: Pair<BalanceViewState, ApiResult<BankInfoResponse, ErrorResponse>>) {
    // The bank-info result goes to the mapper as is, success or error, so the mapper alone decides
    // how a failed lookup shows.
    presenter.state = presenter.uiMapper.create(
      result.first, presenter.moneyFormatter, presenter.localeResolver, result.second,
    )
  }
}
