/*
 * RxJava consumer that turns a manage-direct-deposit API result into page state: a success stores
 * the loaded response, and anything else reports a fixed error.
 */
package app.callbacks3

import app.enroll.state.ManageDirectDepositState
import app.network.result.ApiResult
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse
import io.reactivex.rxjava3.functions.Consumer

public class ManageDirectDepositResponseConsumer<T>(
    @JvmField public val presenter: ManageDirectDepositPresenter
) : Consumer<Any> {

    override fun accept(obj: Any) {
        val apiResult = obj as ApiResult<*, *>
        if (apiResult is ApiResult.SuccessResponse<*>) {
            // A success with a null body throws NullPointerException here.
            val body = apiResult.body!!
            val response = body as GetManageDirectDepositMobileResponse
            presenter.state.value = ManageDirectDepositState.Loaded(response)
        } else {
            // The state is left unchanged on failure.
            presenter.page.reportError(RuntimeException("Unable to load direct deposit flow"))
        }
    }
}
