package actions

import app.network.result.ApiResult
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPresenter
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse

/**
 * The deal drop's load result for the promo grid page: a success shows the response, a server or
 * network error (of the activation or of the load) shows the page's error view.
 */
class WeeklyObneVikConsumer(private val presenter: EditorialDetailsPresenter) : (ApiResult<*, *>) -> Unit {
  override fun invoke(result: ApiResult<*, *>) {
    val viewModel = presenter.viewModel
    viewModel.state.value = when (result) {
      is ApiResult.SuccessResponse<*> ->
        viewModel.current.copy(response = result.body as WeeklyObneVikResponse?, showError = false)
      is ApiResult.ServerErrorResponse<*>, is ApiResult.NetworkError -> viewModel.current.copy(showError = true)
    }
  }
}
