/*
 * Turns the education-story response into the page stack for a deep link. On success it returns
 * the home tab followed by the story's path. A network or server error returns only the default
 * home path.
 */
package app.home.deeplink

import app.analytics6.SuperAppPages
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.user.education.network.models.EducationStory
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions
import app.network.result.ApiResult
import app.tabs.NavTab

class EducationStoryMapper(
  private val handler: EducationalStoryHandler,
  private val response: FinancialCreditInfoResponse,
) : Function<ApiResult<*, *>, List<PageOptions>> {

  override fun apply(result: ApiResult<*, *>): List<PageOptions> {
    return when (result) {
      is ApiResult.SuccessResponse<*> -> {
        // Asserts a non-null body and casts it to EducationStory. The credit-info cast below holds
        // only because EducationalStoryHandler builds this mapper with success responses alone.
        val story = result.body!! as EducationStory
        val homePage = handler.homePathProvider.build(NavTab.HOME)
        homePage + handler.educationPathProvider.createEducationStoryPath(
          story.slides,
          story.id,
          (response as FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse).financialCreditInfo,
          SuperAppPages.superAppHomePage,
        )
      }
      is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
        handler.homePathProvider.build()
      }
    }
  }
}
