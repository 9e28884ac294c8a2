/*
 * Converts a landing page API result into LandingPageData, using the loader's data mapper together
 * with the page id given when the mapper is built.
 */
package app.promotions

import com.eldarix.promotions.network.LandingPageContent

import app.lookup.api.LandingPageData
import app.network.result.ApiResult

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a landing page response to a [LandingPageData].
 */
internal class LandingPageMapper(private val loader: PromotionsLoader, private val landingPageId: String) :
  Function<ApiResult<LandingPageContent, *>, Single<LandingPageData>> {

  /**
   * Failures become LandingPageData.LandingPageDataError values, so the returned Single does not error.
   */
  override fun apply(response: ApiResult<LandingPageContent, *>): Single<LandingPageData> {
    return when (response) {
      is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
        return Single.just(LandingPageData.LandingPageDataError)
      }
      is ApiResult.SuccessResponse -> {
        // A success with a null body is treated like an error and also gives LandingPageDataError.
        // The id goes to the mapper along with the body.
        return response.body?.let { landingPageData ->
          Single.just(loader.dataMapper.mapToDataModel(landingPageData, landingPageId))
        } ?: Single.just(LandingPageData.LandingPageDataError)
      }
    }
  }
}
