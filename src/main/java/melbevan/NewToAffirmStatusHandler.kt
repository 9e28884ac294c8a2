package melbevan

import app.tabs.NavTab
import com.eldarix.loans.api.network.NewToProductStatusResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

/**
 * Resolves deep link if there is one, which gives us the correct staring page
 */
internal class NewToAffirmStatusHandler(
  private val repository: OnboardingDataRepository,
  private val superAppType: NavTab?
) : Function<OnboardingData, Single<List<PageOptions>>> {
  override fun apply(onboardingData: OnboardingData): Single<List<PageOptions>> {
    (onboardingData.newToAffirmStatus as? NewToProductStatusResponse.NewToAffirmStatusResponse.NewToAffirmStatusSuccessResponse)?.let { newToAffirmStatusSuccessResponse -> repository.trackingGateway.setNtaUserFlag(newToAffirmStatusSuccessResponse.isNewToAffirm) }
    repository.userToProductStatusTracker.trackNewToProductStatusEvent(
        onboardingData.newToAffirmStatus,
        onboardingData.onboardingResponse)
    val refreshToken = repository.persistentData.deferredDeeplink
    repository.persistentData.deferredDeeplink = null
    // The super app setting takes precedence over the Canada toggle, and payments is the default
    // tab.
    val startPageState = if (repository.superAppConfiguration.isSuperAppTabEnabled()) {
      // In super app mode the requested tab, which may be null, chooses the paths.
      repository.iaPathProvider.iaPaths(superAppType).first()
    } else if (repository.dorleNexPageConfiguration.isEnabled) {
      repository.iaPathProvider.iaPaths(NavTab.CANADA_HOME).first()
    } else {
      repository.iaPathProvider.iaPaths(NavTab.PAYMENTS).first()
    }

    // With no deferred deep link nothing is resolved, and the start page depends only on the flow
    // result.
    return if (refreshToken != null) {
      repository.deepLinkUsecase.resolve(url = refreshToken).flatMap(
          DeepLinkHistoryMapper(
              repository, startPageState, onboardingData.onboardingResponse
          )
      )
    } else {
      // No deep link to resolve; the start page depends on the onboarding flow response
      repository.handleFlowResult(startPageState, onboardingData.onboardingResponse) { returnedStartPage ->
        Single.just(listOf(returnedStartPage))
      }
    }
  }
}
