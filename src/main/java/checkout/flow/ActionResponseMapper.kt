package checkout.flow

import app.network.result.ApiResult
import navigation3.NavigationMode
import io.reactivex.rxjava3.functions.Function

internal class ActionResponseMapper(
    val owner: CheckoutPfPresenter,
    val mode: NavigationMode?,
) : Function<ApiResult<*, *>, Any?> {

    override fun apply(it: ApiResult<*, *>): Any? {
        // The mode may be null and is passed on as given.
        return owner.handleResponse(it, mode)
    }
}
