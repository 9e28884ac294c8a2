/*
 * Streams the repayment shop lane as EvtaNixLaneSectionData. A fixed module description is
 * requested from the sections feed, narrowed to a merchant carousel with data, and cut to two
 * merchants. It is then joined with the credit info by combineLatest. The filter must stay before
 * the cast and truncation, since both rely on what it checks.
 */
package app.evtanix

import app.analytics7.ShopFeedTrackingEvents
import app.credit.CreditInfoRepository
import app.di.providers2.ShopSectionsFeed
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.response.ShopTabSection
import com.eldarix.shopping.network.response.ShopTabSection.ShopSectionType.LOGO_HERO_GRID
import io.reactivex.rxjava3.core.Observable

/**
 * Emits the repayment shop lane: the lane module's merchant carousel, cut down to two merchants,
 * combined with the user's credit info.
 */
class EvtaNixLaneProvider(
  private val shopSectionsToUIUseCase: ShopSectionsFeed,
  private val fetchFinancialCreditInfoUseCase: CreditInfoRepository
) : FeedEventSource {

  override fun events(): Observable<EvtaNixLaneSectionData> {
    // moduleId, dataUrl, both tracker metadata entries and MerchantsTruncator's default
    // editorialId all repeat 1217, so they must change together.
    val evtaNixLaneModule = ShopTabSection(
      _layout = LOGO_HERO_GRID.jsonValue,
      title = "",
      moduleId = "1217",
      moduleName = "inspired_by_your_shopping_repayment_shop_lane",
      dataUrl = "/api/marketplace/shop/v3/module/1217",
      trackerV3 = TrackerV3(
        impression = ShopFeedTrackingEvents.shopFeedModuleEvent,
        impressionMetadata = TrackerV3.EventMetadata(
          layout = LOGO_HERO_GRID.jsonValue,
          moduleId = 1217
        ),
        interaction = ShopFeedTrackingEvents.viewAllEvent,
        interactionMetadata = TrackerV3.EventMetadata(
          layout = LOGO_HERO_GRID.jsonValue,
          moduleId = 1217
        )
      )
    )

    val shopSection =
      shopSectionsToUIUseCase.observeSections(listOf(evtaNixLaneModule), forceRefresh = true)
        .map(FirstSectionSelector)
        .filter(HasCreditInfoFilter)
        .map(SectionCaster)
        .map(MerchantsTruncator)

    val creditInfo =
      fetchFinancialCreditInfoUseCase.fetchCreditInfo()
        .flatMapMaybe(CreditInfoMapper)

    // combineLatest emits only after both streams have emitted, so empty credit info means no lane
    // is ever emitted. doOnError only observes an error, which still reaches the subscriber.
    return Observable.combineLatest(shopSection, creditInfo.toObservable(), SectionWithCreditPairer)
      .map(ShopLaneSectionMapper)
      .doOnError(ErrorLogger)
  }
}
