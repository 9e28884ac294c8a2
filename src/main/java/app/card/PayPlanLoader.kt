/*
 * Loads the card tab's data in a fixed order and writes each result into the presenter's state
 * through reduce. First it marks five request states as loading. It then fetches notifications,
 * bank info, the plan response, the card toggle and an eligibility variant one at a time, awaiting
 * each before starting the next. The variant decides whether two cell fetches run in parallel or a
 * swipe-and-decide fetch runs. After the pay-in-full information, the promotions area is filled
 * only when both the plan and pay-in-full payloads are present.
 */
package app.card

import experiments.CardTabType
import com.eldarix.pelvofen.network.superapp.CellType
import com.eldarix.pelvofen.network.superapp.ErrorResponse
import com.eldarix.pelvofen.network.superapp.PayInFullResponse
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.pelvofen.network.userv1.ListInAppNotificationsResponse
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.response.ShopTabSection
import com.eldarix.superapp.api.models.ZtsCardUxEligibilityVariant
import app.featureflags2.isFeatureOn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirstOrNull
import app.landing.service.DisplayOrigin
import app.landing.service.PageContainerType
import app.landing.service.PromotionContext
import app.loading.Loaded
import app.loading.LoadingState
import app.pelvofen.mapper.PelvoFenMapper
import app.analytics6.SuperAppPages
import app.renrevel.CardTabPromoModuleGate
import app.network.result.ApiResult
import app.network.result.getOrNull
import app.shop.merchant.Section2 as ShopSection
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.landing.service.LandingPageService
import timber.log.Timber
import app.analytics7.ShopFeedTrackingEvents

public class PayPlanLoader(
  private val viewModel: CardTabPresenter,
  private val initialResult: ApiResult<MibeRaResponse, ErrorResponse>?,
  private val refresh: Boolean,
) {
  /**
   * Holds either the caller's initialResult or a freshly fetched result; load assigns it before
   * reading it.
   */
  private var mibeRaResult: ApiResult<MibeRaResponse, ErrorResponse>? = null

  /**
   * Each async block is awaited right away, so the network calls run one after another on the
   * presenter's dispatcher, except the two cell fetches and the sections job. Every reduce copies
   * the current state, so later updates keep the fields that earlier ones set.
   */
  public suspend fun load(scope: CoroutineScope) {
    // Only a refresh clears the teaser flag; a first load leaves it as it is.
    if (refresh) {
      viewModel.reduce(viewModel.state.copy(pelvoFenTeaserPresented = false))
    }
    // One loading instance is shared by five request states; the zts cell states are set to
    // loading later, and only in the split_cell branch.
    val loading = LoadingState.instance
    viewModel.reduce(
      viewModel.state.copy(
        mibeRaRequestState = loading,
        inAppNotificationState = loading,
        bankInfoRequestState = loading,
        cardToggleRequestState = loading,
        payInFullRequestState = loading,
      )
    )
    val notifications =
      scope
        .async(viewModel.dispatcher) {
          viewModel.cardApi.userV1ApiService.listInappNotifications(null).await()
        }
        .await()
    // If the cast yields null or the list is absent, inAppNotificationState is left in the loading
    // state set above.
    val inApp = notifications.getOrNull() as ListInAppNotificationsResponse?
    val notificationsList = inApp?.inAppNotifications
    if (notificationsList != null) {
      viewModel.reduce(
        viewModel.state.copy(
          inAppNotificationState = Loaded(notificationsList.map { PelvoFenMapper.toNotificationCopy(it) }),
        )
      )
    }
    val bankInfo =
      scope
        .async(viewModel.dispatcher) {
          viewModel.cardApi.userV1ApiService.getBankInfo().await()
        }
        .await()
    // The bank info result is wrapped in Loaded whatever its outcome, so consumers must check for
    // success or error themselves.
    viewModel.reduce(viewModel.state.copy(bankInfoRequestState = Loaded(bankInfo)))
    // The passed-in result is reused only when the gate allows it; otherwise it is fetched again.
    mibeRaResult = initialResult
    if (mibeRaResult == null || !viewModel.cardConfig.isFeatureOn(CardTabType.DEBIT_PLUS)) {
      mibeRaResult =
        scope
          .async(viewModel.dispatcher) {
            viewModel.cardApi.getMibeRa(refresh).await()
          }
          .await()
    }
    // The non-null assertion holds because reaching this line means either initialResult was
    // non-null and reused or the fetch just assigned a result.
    viewModel.reduce(viewModel.state.copy(mibeRaRequestState = Loaded(mibeRaResult!!)))
    val mibeRaPromo =
      scope
        .async(viewModel.dispatcher) {
          viewModel.cardApi.superappApiService.getCardTabToggle(null).await()
        }
        .await()
    viewModel.reduce(viewModel.state.copy(cardToggleRequestState = Loaded(mibeRaPromo)))
    val cardUxValue: ZtsCardUxEligibilityVariant =
      scope
        .async(viewModel.dispatcher) {
          viewModel.superAppCardUseCase.fetchEligibilityVariant().await()
        }
        .await()
    viewModel.reduce(viewModel.state.copy(ztsCardTabExperimentVariant = cardUxValue))
    // Any variant other than split_cell and on_card fetches neither cells nor swipe-and-decide.
    if (cardUxValue == ZtsCardUxEligibilityVariant.split_cell) {
      // Both cell requests start before either is awaited, so they overlap. Neither state is
      // marked Loaded until both finish, so a slow pay-in-full cell also delays the pay-over-time
      // cell.
      val mibeRaCell =
        scope.async {
          viewModel.cardApi.getCardTabCell(CellType.pay_over_time).await()
        }
      val payInFullCell =
        scope.async {
          viewModel.cardApi.getCardTabCell(CellType.pay_in_full).await()
        }
      viewModel.reduce(viewModel.state.copy(ztsMibeRaRequestState = loading))
      viewModel.reduce(viewModel.state.copy(ztsPayInFullRequestState = loading))
      val servicingCell = mibeRaCell.await()
      val payInFullCellResult = payInFullCell.await()
      viewModel.reduce(viewModel.state.copy(ztsMibeRaRequestState = Loaded(servicingCell)))
      viewModel.reduce(viewModel.state.copy(ztsPayInFullRequestState = Loaded(payInFullCellResult)))
    } else if (cardUxValue == ZtsCardUxEligibilityVariant.on_card) {
      val swipeAndDecideResult =
        scope
          .async {
            viewModel.cardApi.superappApiService.getSwipeAndDecide().await()
          }
          .await()
      viewModel.reduce(viewModel.state.copy(swipeAndDecideRequestState = Loaded(swipeAndDecideResult)))
      // The bottom sheet is flagged only when the store reports it unseen; this loader never
      // updates that store.
      viewModel.reduce(
        viewModel.state.copy(
          showSwipeAndDecideBottomSheet = !viewModel.swipeAndDecideStore.hasSeenSwipeAndDecideBottomSheet,
        )
      )
    }
    val userPayInFull =
      scope
        .async(viewModel.dispatcher) {
          viewModel.cardApi.superappApiService.getUserPayInFullInformation().await()
        }
        .await()
    viewModel.reduce(viewModel.state.copy(payInFullRequestState = Loaded(userPayInFull)))
    // Started here, but only awaited when the promo module gate is off.
    val sections =
      scope.async(viewModel.dispatcher) {
        // The fallback section has an empty title and uses CARD_PROMOS_MODULE_ID for its id, its
        // data URL and both tracker metadata entries.
        val jsonValue = ShopTabSection.ShopSectionType.CARD_STACK.jsonValue
        val fallbackSection =
          ShopTabSection(
            _layout = jsonValue,
            title = "",
            moduleId = CARD_PROMOS_MODULE_ID.toString(),
            moduleName = "promotions",
            dataUrl = "/api/marketplace/shop/v3/module/${CARD_PROMOS_MODULE_ID}",
            trackerV3 =
              TrackerV3(
                ShopFeedTrackingEvents.shopFeedModuleEvent,
                TrackerV3.EventMetadata(jsonValue, CARD_PROMOS_MODULE_ID),
                ShopFeedTrackingEvents.viewAllEvent,
                TrackerV3.EventMetadata(jsonValue, CARD_PROMOS_MODULE_ID),
              ),
          )
        // Only the first returned section is used; if it is not a CardStackSection, the result
        // is null.
        viewModel.shopSections
          .shopSectionsToUIUseCase
          .observeSections(listOf(fallbackSection), refresh)
          .map { sectionList -> sectionList.sections.first() }
          .filter { section -> section is ShopSection.CardStackSection }
          .cast(ShopSection.CardStackSection::class.java)
          .doOnError { e -> Timber.d(e, "Exception when fetching card section") }
          .awaitFirstOrNull()
      }
    // For example, a plan response without its mibeRa payload sets promotionsSectionRequestState
    // to null and returns, even though the sections job has already been started.
    val mibeRa = mibeRaResult?.getOrNull() as MibeRaResponse?
    val payInFull = userPayInFull.getOrNull() as PayInFullResponse?
    if (mibeRa?.mibeRa == null || payInFull?.payInFull == null) {
      viewModel.reduce(viewModel.state.copy(promotionsSectionRequestState = null))
      return
    }
    // With the promo module gate on, the landing page is loaded instead and the promotions section
    // is left as it was.
    if (viewModel.cardConfig.isFeatureOn(CardTabPromoModuleGate.INSTANCE)) {
      // Describes the card tab as a carousel page, so the landing page knows where its promotions
      // are shown.
      val promotionContext =
        PromotionContext(
          pageName = SuperAppPages.cardTabPage.name,
          containerType = PageContainerType.Carousel,
          displayOrigin = DisplayOrigin.card_tab,
        )
      // The landing page's promotions act through the card tab's installment handler.
      val landingPage = LandingPageService.LandingPageServiceDefaults.withDefaults(
        viewModel.promotionsPlatform, promotionContext, viewModel.installmentActionListener, null, null, 48,
      ) as ComposableLambda
      // The stored lambda calls the landing page with the given modifier, the composer current at
      // call time and a changed-flags value of 0.
      viewModel.reduce(viewModel.state.copy(promotionsContent = { modifier: Modifier -> landingPage(modifier, currentComposer, 0) }))
      return
    }
    // This is the only place the sections job is awaited, so it can suspend until the first
    // matching section arrives or the flow ends.
    val section = sections.await()
    // A null section leaves the promotions section unchanged.
    if (section != null) {
      viewModel.reduce(viewModel.state.copy(promotionsSectionRequestState = Loaded(section)))
    }
  }

  private companion object {
    /**
     * Used as the fallback section's module id, in its data URL and in both tracker metadata
     * entries.
     */
    const val CARD_PROMOS_MODULE_ID: Int = 1882
  }
}
