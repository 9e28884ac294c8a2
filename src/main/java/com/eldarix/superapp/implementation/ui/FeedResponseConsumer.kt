/*
 * Reacts to a feed API result for IAHomeFeedPresenter: success invalidates its loan path provider,
 * a network error shows the no-internet error, and a server error is shown only if toErrorResult
 * still yields a ServerError.
 */
package com.eldarix.superapp.implementation.ui

import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult
import result.toErrorResult

@Suppress("FunctionNaming")
internal class FeedResponseConsumer<T>(
  private val host: IAHomeFeedPresenter
) : Consumer<ApiResult<T, *>> {

  override fun accept(response: ApiResult<T, *>) {
    when (response) {
      is ApiResult.Success -> host.loanPathProvider.invalidate()
      is ApiResult.NetworkError -> host.page.showNoInternetError(response)
      is ApiResult.ServerError -> (response.toErrorResult() as? ApiResult.ServerError)
          ?.let {
            host.page.showError(it)
          }
    }
  }
}
