package melbevan

import analytics.CombinedAnalyticsTracker
import app.auth.api.ItemListSource
import app.data.providers.DeepLinkResolver
import app.input2.LocaleProvider
import app.navigation.state.Navigator2
import app.navigation.state.SplashNavigator
import app.network.result.ApiResult
import app.onboarding3.OnboardingPathFactory
import app.storage2.SessionPreferences
import app.tabs.IaPathProvider
import app.tabs.NavTab
import cache.ExpiringCache
import com.eldarix.network.response.ErrorResponse
import flow.FlowResultHandler
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Single
import lifecycle.Toggleable
import onboarding2.OnboardingFlowResponse
import onboarding2.OnboardingFlowResponse.OnboardingFlowStep.JALDELIN
import onboarding2.OnboardingFlowResponse.OnboardingFlowStep.JALDELIN_ONLY
import onboarding2.OnboardingFlowResponse.OnboardingFlowStep.WELCOME
import onboarding2.OnboardingFlowResponse.OnboardingFlowStep.WELCOME_NTM
import paths.PageOptions
import session.SessionStore

/**
 * Supplies the start pages for a tab and caches the result for each pair of tab and deferred deep link.
 */
class OnboardingDataRepository(
    private val startupStateMachineLazy: Provider<SplashNavigator>,
    val iaPathProvider: IaPathProvider,
    val getOnboardingDataUseCase: NewToProductStatusUseCase,
    val trackingGateway: CombinedAnalyticsTracker,
    private val onboardingPathProvider: OnboardingPathFactory,
    val persistentData: SessionPreferences,
    val deepLinkUsecase: DeepLinkResolver,
    internal val resolver: LocaleProvider,
    val userToProductStatusTracker: UserToProductStatusTracker,
    val superAppConfiguration: SessionStore,
    val dorleNexPageConfiguration: Toggleable,
    cache: ExpiringCache.Entry<List<PageOptions>>
) : ItemListSource, FlowResultHandler {
  /**
   * The cache key is (tab, deferred deep link) and the loader below computes each missed entry.
   */
  private val onboardingDataCache = ExpiringCache(cache, LocaleAwareLoader(this))
  /**
   * The navigator is fetched from its provider on first access only, so constructing the
   * repository does not build it.
   */
  private val startupStateMachine by lazy {
    startupStateMachineLazy.get()
  }

  fun getStartupStateMachine(): Navigator2 {
    return startupStateMachine
  }

  override fun loadItems(tab: NavTab?): Single<List<PageOptions>> {
    // A change of deferred deep link, including to or from null, misses the cache and triggers a fresh
    // load.
    return ExpiringCache.cachedSingle(onboardingDataCache, args = tab to persistentData.deferredDeeplink)
  }

  fun handleFlowResult(
    navigationState: PageOptions,
    onboardingFlowResponse: ApiResult<OnboardingFlowResponse, ErrorResponse>?,
    onErrorStep: (tab: PageOptions) -> Single<List<PageOptions>>
  ): Single<List<PageOptions>> {
    // A null response takes the same fallback path as an error, and the caller's lambda decides
    // the pages.
    if (onboardingFlowResponse == null) return onErrorStep(navigationState)
    return when (onboardingFlowResponse) {
      is ApiResult.SuccessResponse -> {
        // If the user is in either the welcome or jaldelin step, show the education screen
        when (onboardingFlowResponse.body!!.toFlowStep()) {
          // WELCOME and JALDELIN both lead to the education path and differ only in the credit
          // eligibility flag.
          WELCOME -> {
            Single.just(listOf(onboardingPathProvider.buildEducationPath(false)))
          }

          JALDELIN -> {
            Single.just(listOf(onboardingPathProvider.buildEducationPath(true)))
          }

          // These steps keep the start page that was passed in.
          JALDELIN_ONLY, WELCOME_NTM -> {
            Single.just(listOf(navigationState))
          }

          else -> onErrorStep(navigationState)
        }
      }

      is ApiResult.NetworkError -> {
        onErrorStep(navigationState)
      }

      is ApiResult.ServerErrorResponse -> {
        // A 401 replaces the start page with the default path instead of using the error fallback.
        if (onboardingFlowResponse.code == 401) {
          Single.just(listOf(onboardingPathProvider.getDefaultPath()))
        } else {
          onErrorStep(navigationState)
        }
      }
    }
  }
  /**
   * Of the cache key, only the tab is passed on, and the deferred deep link serves only to separate
   * cache entries.
   */
  private inner class OnboardingDataCacheLoader : ExpiringCache.SingleSource<List<PageOptions>, Pair<NavTab?, String?>> {
    /**
     * Loads the pages to start with for the given super app type.
     */
    override fun single(superApp: Pair<NavTab?, String?>?): Single<List<PageOptions>> {
      // The Unit seed starts the chain, and the onboarding data must be fetched before the status
      // handler can choose pages.
      return Single.just(Unit)
          .flatMap(ObservableFirstMapper(this@OnboardingDataRepository))
          .flatMap(NewToAffirmStatusHandler(this@OnboardingDataRepository, superApp?.first))
    }
  }
}
