package checkout.flow

import app.network.result.ApiResult
import navigation3.NavigationMode
import io.reactivex.rxjava3.functions.Function

internal class ReplaceCurrentMapper(
    val owner: CheckoutPfPresenter,
) : Function<ApiResult<*, *>, Any?> {

    override fun apply(it: ApiResult<*, *>): Any? {
        // Always replaces the current screen, whatever the caller wants.
        return owner.handleResponse(it, NavigationMode.REPLACE_CURRENT)
    }
}
