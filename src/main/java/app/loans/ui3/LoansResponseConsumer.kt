/*
 * Stores a loans response in the presenter's state holder, keeping only VCN loans that can be
 * credited. It then applies the past-loans-clearing reducer to the store.
 */
package app.loans.ui3

import app.loans.state.ClearPastLoansReducer
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2

import com.eldarix.loans.network.api.response.GetLoansResponse

import io.reactivex.rxjava3.functions.Consumer


/**
 * When receiving loans response
 */
class LoansResponseConsumer(private val loansViewModel: UnloadVcnPresenter) : Consumer<GetLoansResponse> {

  /**
   * The presenter stores the loans into the state container
   */
  override fun accept(response: GetLoansResponse) {

    // An empty list is replaced by a freshly built response, so none of the incoming response's
    // other fields reach the state.
    if (response.loans.isEmpty()) {
      val responseNoLoans = GetLoansResponse(0, null, emptyList(), null, 0, 0)
      with(loansViewModel.stateHolder) { onLoansResponse(SuccessResponse2(responseNoLoans)) }
    } else {
      val responseSuccess = response.copy(
          loans = response.loans.filter {
            // A loan is kept only if its description contains this text and its VCN details exist
            // with canCreditCard true. A null vcnDetails drops the loan.
            it.description.contains("Example Virtual Card") && it.vcnDetails?.canCreditCard == true
          }) // Filter VCN loans only

      with(loansViewModel.stateHolder) {
        onLoansResponse(SuccessResponse2(responseSuccess))
      }
    }

    // This runs after either branch, so the reducer is applied on every response.
    loansViewModel.stateHolder.store.updateState(ClearPastLoansReducer())
  }
}
