/*
 * Handles the direct-deposit result: clears loading, then opens setup or management depending on
 * the setups list, or raises the error flag.
 */
package savings.injection

import app.network.result.ApiResult
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

public class DirectDepositResponseConsumer(
  val presenter: SavingsManagementPresenter,
) : Consumer<ApiResult<*, *>> {
  override fun accept(it: ApiResult<*, *>) {
    presenter.setLoading(false)
    when (it) {
      is ApiResult.SuccessResponse<*> -> {
        val responseObj = it.body as GetManageDirectDepositMobileResponse
        // An empty setups list opens the setup path; a list with one or more entries passes the
        // whole response to the management path.
        if (responseObj.directDepositSetups.isEmpty()) {
          presenter.page.showItem(
              presenter.setupDirectDepositPathProvider.getSetupPath(),
              NavigationMode.APPEND,
          )
        } else {
          presenter.page.showItem(
              presenter.manageDirectDepositPathProvider.createPath(responseObj),
              NavigationMode.APPEND,
          )
        }
      }

      else -> {
        // Any non-success ApiResult lands here, and no analytics event is logged, the same as for
        // thrown errors in ErrorResetConsumer.
        presenter.setErrorState(true)
      }
    }
  }
}
