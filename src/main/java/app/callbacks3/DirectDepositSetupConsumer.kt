/*
 * Receives the manage-direct-deposit ApiResult and replaces the current screen with one of two
 * flows. An empty directDepositSetups list leads to the fixed setup path, and a non-empty list
 * leads to a path built from the whole response. Any non-success result reports an error and does
 * not navigate.
 */
package app.callbacks3

import app.network.result.ApiResult
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

/** Opens the setup or the manage flow depending on whether direct deposits are already set up. */
class DirectDepositSetupConsumer(
    @JvmField val page: DirectDepositHowToEnrollPresenter
) : Consumer<Any> {

    override fun accept(value: Any) {
        val manageDirectDepositResponse = value as ApiResult<*, *>
        val presenter = page
        if (manageDirectDepositResponse is ApiResult.SuccessResponse<*>) {
            // A success whose body is null throws here, because the body is dereferenced with !!
            // before the cast.
            val body = manageDirectDepositResponse.body!!
            val response = body as GetManageDirectDepositMobileResponse
            if (response.directDepositSetups.isEmpty()) {
                presenter.page.navigate(presenter.setupDirectDepositPathProvider.setupPath, NavigationMode.REPLACE_CURRENT)
            } else {
                presenter.page.navigate(presenter.manageDirectDepositPathProvider.createPath(response), NavigationMode.REPLACE_CURRENT)
            }
        } else {
            presenter.page.reportError(RuntimeException("Unable to load direct deposit flow"))
        }
    }
}
