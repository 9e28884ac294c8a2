/*
 * Turns a tax-documents request result into presenter state: loading is cleared, then a success
 * appends the document list page and anything else logs a rendering failure and shows the error
 * state. TaxDocumentsFailureConsumer logs the same failure event for thrown errors.
 */
package savings.injection

import analytics.TrackingListener
import app.network.result.ApiResult
import app.resources.savings.StringIds
import app.savings9.SavingsRenderingFailure
import com.eldarix.savings.api.network.models.SavingsDocuments
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

/**
 * Appends the tax documents page when the statements load, otherwise tracks the failure and
 * shows the error state.
 */
class StatementsResponseConsumer<T : Any>(
  private val presenter: SavingsManagementPresenter
) : Consumer<T> {
  override fun accept(t: T) {
    // Unchecked cast: any other type throws ClassCastException.
    val result = t as ApiResult<SavingsDocuments, *>
    // Cleared before branching so loading ends on both paths.
    presenter.setLoading(false)
    if (result is ApiResult.SuccessResponse) {
      // A success must carry a body, or this throws before anything is shown.
      val documents = result.body!!.documents
      presenter.page.showItem(
          presenter.savingsPathProvider.documentList(
              presenter.page.context.getString(
                  StringIds.savings_management_tax_documents
              ),
              documents
          ),
          NavigationMode.APPEND
      )
    } else {
      // Any non-success result lands here.
      TrackingListener.Defaults.logEventDefaults(
          presenter.trackingGateway, SavingsRenderingFailure.TAX_DOCUMENTS_RENDERING_FAILURE, null, null, 6,
      )
      presenter.setErrorState(true)
    }
  }
}
