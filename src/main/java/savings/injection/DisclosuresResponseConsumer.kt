/*
 * Handles the disclosures result: a success opens a document list titled from string resources,
 * while any other result logs a disclosure rendering failure and raises the error flag.
 */
package savings.injection

import app.resources.savings.StringIds
import app.network.result.ApiResult
import app.savings9.SavingsRenderingFailure
import analytics.TrackingListener
import com.eldarix.savings.api.network.models.SavingsDocuments
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

public class DisclosuresResponseConsumer(
  val presenter: SavingsManagementPresenter,
) : Consumer<ApiResult<*, *>> {
  override fun accept(statementsResponse: ApiResult<*, *>) {
    // Loading is cleared before either branch runs, so isLoading is false whether the result
    // succeeded or not.
    presenter.setLoading(false)
    if (statementsResponse is ApiResult.SuccessResponse<*>) {
      val documents =
        (statementsResponse.body as SavingsDocuments).documents
      // The title is read through the page's context, so page must already be assigned.
      val title = presenter.page.context.getString(StringIds.savings_management_disclosures)
      presenter.page.showItem(
          presenter.savingsPathProvider.documentList(title, documents),
          NavigationMode.APPEND,
      )
    } else {
      TrackingListener.Defaults.logEventDefaults(
          presenter.trackingGateway,
          SavingsRenderingFailure.DISCLOSURE_DOCUMENTS_RENDERING_FAILURE,
          null,
          null,
          6,
      )
      presenter.setErrorState(true)
    }
  }
}
