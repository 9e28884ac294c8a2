/*
 * Loads the guest shop feed and starts the sign-up auth flow for the guest mode page.
 * subscribeToFeed fetches the feed on ioScheduler and turns its known sections into a Loaded
 * uiState on uiScheduler. It then loads each section in order and hands each folded result to
 * UiStateUpdater, which writes it back into uiState. startAuthPfFlow passes the login flow's
 * result to pfResultHandler. page and guestModeEventTracker are lateinit, so they must be set
 * before an error arrives or an action handler reads them.
 */
package app.guestmode.flow

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.checkout.analytics.GuestModeTracker
import app.feed.actions.MerchantDetailsPathFactory
import app.guestmode.feed.GuestFeedRepository
import app.network.result.ApiResult
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import app.shop.state.HomeState
import app.verify.EntryPoint
import app.verify.PfLoginFlowFactory
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.guestmode.implementation.ui.GuestModePage
import com.eldarix.shopping.network.response.ShopTabSection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import shop.feed.ShopSectionsUI
import shop.feed.ShopTabSectionMapper
import androidx.compose.runtime.mutableStateOf
import ui.resources.ModuleLoaderFunction
import ui.resources.SectionMapper
import ui.resources.SectionStateReducer

internal class GuestModeViewModel(
    val trackingGateway: CombinedAnalyticsTracker,
    private val guestModeService: GuestFeedRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val authPfCoordinatorFactory: PfLoginFlowFactory,
    private val onAuthPfComplete: GuestModeAuthExitHandler,
    val pfResultHandler: PfResultHandler,
    private val guestShopSectionsToUIUseCase: SectionMapper,
    val guestMerchantDetailsPathProvider: MerchantDetailsPathFactory
) {
  lateinit var guestModeEventTracker: GuestModeTracker

  lateinit var page: GuestModePage

  val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Starts as Loading. The error paths below only replace Loading, so content already shown
   * survives a later failed fetch.
   */
  internal val uiState: MutableState<HomeState> = mutableStateOf(HomeState.Loading)
  /**
   * Read-only view of the same state object, used for the Loading checks.
   */
  private val _uiState: State<HomeState> = uiState

  /** subscribe to the shop feed */
  fun subscribeToFeed() {
    // The feed request runs on ioScheduler and its result is handled on uiScheduler, where uiState
    // and page are updated.
    val guestDisposable =
        guestModeService
            .fetchFeed()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ apiResponse ->
              when (apiResponse) {
                is ApiResult.SuccessResponse -> {
                  // Filter out sections loaded from a guest feed that are not UI ready;
                  // sections that do not have a mapping to a UI class.
                  val tabSections =
                      requireNotNull(
                          apiResponse.body
                              ?.modules
                              ?.filter { it.getSectionType() != ShopTabSection.ShopSectionType.UNKNOWN })

                  // Example: modules A, UNKNOWN, B give tabSections [A, B] and two mapped
                  // sections. requireNotNull throws if the body or its modules are null.
                  val appliedTabSections = tabSections.map { ShopTabSectionMapper.toSection(it) }

                  // When uiState is already Loaded, as on a retry, only the sections are swapped
                  // and searchSection and cards are kept. Otherwise a fresh Loaded with no search
                  // section and no cards replaces it.
                  val homeState = uiState.value
                  when (homeState) {
                    is HomeState.Loaded -> {
                      uiState.value = homeState.copy(shopSectionsUi = ShopSectionsUI(appliedTabSections, listOf()))
                    }
                    else -> {
                      uiState.value =
                          HomeState.Loaded(
                              searchSection = null,
                              shopSectionsUi = ShopSectionsUI(appliedTabSections, listOf()),
                              cards = listOf()
                          )
                    }
                  }
                  // Load the sections one by one, folding each loaded section into the UI state.
                  val initSections =
                      ShopSectionsUI(tabSections.map { ShopTabSectionMapper.toSection(it) }, listOf())
                  // Each folded section state goes to UiStateUpdater, which ignores it unless
                  // uiState is Loaded. The block above guarantees that state when this starts.
                  // A failed section load stops the loading; the sections already shown stay.
                  disposables +=
                      Observable.fromIterable(tabSections.indices.toList())
                          .concatMap(ModuleLoaderFunction(ArrayList(tabSections), guestShopSectionsToUIUseCase))
                          .scan(initSections, SectionStateReducer(guestShopSectionsToUIUseCase))
                          .subscribeOn(ioScheduler)
                          .observeOn(uiScheduler)
                          .subscribe(UiStateUpdater<ShopSectionsUI>(this)) { }
                }
                is ApiResult.ServerErrorResponse -> {
                  // Errors are shown on the page, and uiState drops to Error only from Loading.
                  page.showError(apiResponse)
                  if (_uiState.value is HomeState.Loading) {
                    uiState.value = HomeState.Error
                  }
                }
                is ApiResult.NetworkError -> {
                  page.showNoInternetError(apiResponse)
                  if (_uiState.value is HomeState.Loading) {
                    uiState.value = HomeState.Error
                  }
                }
              }
            }, {
              // A failure of the fetch itself gets the same Loading-only change to Error, with
              // nothing shown on the page.
              if (_uiState.value is HomeState.Loading) {
                uiState.value = HomeState.Error
              }
            })
    // Each call, including every retry, adds its own subscription here.
    disposables += guestDisposable
  }

  /**
   * Builds the login flow from the factory with GuestModeAuthExitHandler passed as the result
   * source, a user portal scope context and the given entry point, and starts it from
   * StartingFlow. The work runs on ioScheduler and the result arrives on uiScheduler.
   */
  fun startAuthPfFlow(entryPoint: EntryPoint) {
    val context = AuthPfStartFlowContext(Scope.userPortal, "None")
    val authPfFlow: Single<PfResult> =
        authPfCoordinatorFactory
            .createLoginFlow(onAuthPfComplete, context, entryPoint)
            .start(PfFlowState.StartingFlow)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)

    // The flow's PfResult goes to pfResultHandler. Errors end the flow without a result.
    disposables += authPfFlow.subscribeBy(onError = { }, onSuccess = { pfResultHandler.handle(it) })
  }
}
