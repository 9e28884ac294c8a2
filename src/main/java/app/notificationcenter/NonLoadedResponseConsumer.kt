package app.notificationcenter

import app.network.result.ApiResult
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Any argument that is not an ApiResult throws ClassCastException.
 */
internal class NonLoadedResponseConsumer(private val presenter: EndOfLoanCongratulationsPresenter) : Consumer<Any> {
  override fun accept(response: Any) {
    // Non-success responses only read the loan id; nothing else is done with them
    if ((response as ApiResult<*, *>) !is ApiResult.SuccessResponse<*>) {
      presenter.path.loanId
    }
  }
}
