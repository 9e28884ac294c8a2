package app.account

import app.pelvofen.MibeRaStateHolder
import app.expandable.state.ContentState
import app.network.result.ApiResult
import app.network.status.requireNonNullWithMessage
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.eldarix.pelvofen.network.templatesv2.TemplatesV2ApiService
import io.reactivex.rxjava3.core.Single

class WhatCanISplitRepository(
    private val templatesV2ApiService: TemplatesV2ApiService,
    private val sessionDataCache: MibeRaStateHolder
) : WhatCanISplitSource {
  override fun getWhatCanISplit(): Single<ContentState> {
    // Any non-null pendingCallback short-circuits the request, whatever set it.
    val defaultContent = sessionDataCache.pendingCallback
    return if (defaultContent != null) {
      Single.just(defaultContent)
    } else {
      templatesV2ApiService.getWhatCanISplit()
          .map { result ->
            when (result) {
              is ApiResult.SuccessResponse -> {
                val responseBody = result.body

                requireNonNullWithMessage(responseBody, "Empty response value")

                ContentState.DataAvailable(
                    title = AffirmPlainText(responseBody.title?.value ?: ""),
                    description = AffirmPlainText(value = responseBody.description?.value ?: ""),
                    notAllowedList = responseBody.notAllowedList,
                    disclosure = AffirmPlainText(value = responseBody.disclosure?.value
                        ?: ""),
                    footer = responseBody.notAllowedListFooter?.value?.let {
                      AffirmCopy.AffirmMark(
                          value = it
                      )
                    } ?: AffirmPlainText(value = ""),
                    cta = responseBody.cta?.value
                ).also {
                  sessionDataCache.pendingCallback = it
                }
              }
              is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
                result as ApiResult.ApiFailure
                ContentState.DataLoadError(
                    errorResponse = result,
                )
              }
            }
          }
    }
  }
}
