/*
 * Turns each user action from the shop sections into analytics calls, navigation or state changes
 * on the presenter. The handler is itself a function of type (ShopAction) -> Unit, so it can be
 * passed around as a callback, and its one method, invoke, picks a branch by the action's type.
 * All state it reads or changes lives elsewhere: the presenter's shopTabSections list, the
 * incentive banner flags gardaRoPending and incentiveResponse, impressionLogged and disposables,
 * the referral presenter's disposable, and the shared CalmeliaEventRegistry set. Click branches
 * usually log first and then navigate or pass the action to ShoppingActionLogger, while impression
 * branches only log.
 */
package app.shop.actions

import activation.AnimationState
import analytics.events5.AnalyticsEvent2
import analytics.pages.AnalyticsPages
import analytics.registry.CalmeliaEventRegistry
import app.analytics.WeeklyObneVikEvents
import app.auth.ReferralSource
import app.bottomsheet.BottomSheetBuilder
import app.bottomsheet.DialogOption2 as DialogOption
import app.bottomsheet.OptionType
import app.capture.ContextUtils
import app.feed.action.ShopAction
import app.feed.action.ShopOriginInfo
import app.feed.metadata.MarketplaceMetadataMapper
import app.promodetail.PromoDetailEntryPath
import app.promodetail.PromoDetailTrackingInfo
import app.referral.ReferralErrorConsumer
import app.referral.ReferralUrlConsumer
import app.resources4.Dimens
import app.resources4.ResourceIds
import app.browser.PageName
import app.resources8.StringIds
import com.eldarix.feed.analytics.UserInteractsIaMerchantTileMetadata
import com.eldarix.feed.shop.ShopFeedPresenter as ShopDynamicSectionsPresenter
import app.analytics7.AnalyticsTracker
import app.shopping.actions2.ShoppingActionLogger
import app.valviro.di.ValviRoPathFactory
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.incentives.network.api.response.gardaro.IncentiveCampaignType
import com.eldarix.shopping.network.response.ReferralAction
import com.eldarix.monolith.flow.referral.ReferralDetailPath
import com.eldarix.shopping.network.api.anywhere.QuizQuestion
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import navigation3.NavigationMode

/**
 * Handles actions from the shop sections: logs analytics events and navigates in response.
 */
class ShopActionHandler(
  private val presenter: ShopDynamicSectionsPresenter
) : (ShopAction) -> Unit {

  /**
   * Each branch uses only the action and the presenter and returns nothing. Several branches look
   * up a section by index with shopTabSections!!, so the sections must be loaded and the index
   * must be in range before such an action arrives, or the lookup throws.
   */
  override fun invoke(action: ShopAction) {
    when (action) {
      is ShopAction.MerchantClickAction -> {
        val merchant = action.merchantUi
        val shopOriginInfo = action.shopOriginInfo
        merchant.loggingData?.userBehaviorTracking?.let {
          // This event is logged only when the merchant carries userBehaviorTracking data, and
          // that data is the map's only value.
          presenter.trackingGateway.logEvent(AnalyticsEvent2.CONTENT_SERVING_USER_INTERACTION, mapOf("content_serving_data" to it) as Map<String, Any>)
        }
        // Unlike the event above, this one is logged even without loggingData, and "shop_data" is
        // then null; the cast to Map<String, Any> is unchecked, so it does not fail at this point.
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.IA_MERCHANT_TILE_SELECTED,
            mapOf("shop_data" to merchant.loggingData?.interaction) as Map<String, Any>
        )
        // The module name from the origin info is sent as the path metadata of the tile
        // interaction.
        presenter.trackingGateway.trackInteraction(
            elementName = "ia_merchant_tile",
            page = AnalyticsPages.shopPage,
            metadata = UserInteractsIaMerchantTileMetadata(
                path = shopOriginInfo.moduleName
            )
        )

        // The section click is recorded with the merchant's own tracker, not the section's.
        presenter.trackSectionClick(action.sectionIndex, merchant.trackerV3)

        // The tracker of the enclosing section supplies the feed position and metadata id that go
        // into the entity metadata below.
        val targetSection = presenter.shopTabSections!![action.sectionIndex]
        val targetTracker = targetSection.trackerV3

        // The merchant's action goes to shopActionClickHandler. Entity metadata is built only when
        // the merchant's tracker has interactionMetadata, otherwise null is passed. Its position
        // fields come from the section tracker, and either may be null when that tracker or its
        // metadata is absent.
        ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
            presenter.shopActionClickHandler,
            merchant.action,
            merchant.title,
            presenter.creditInfo,
            shopOriginInfo,
            merchant.trackerV3?.interactionMetadata?.let { interactionMetadata ->
              MarketplaceMetadataMapper.toMarketplaceEntityMetadata(
                  interactionMetadata,
                  targetTracker?.interactionMetadata?.positionInFeed,
                  targetTracker?.interactionMetadata?.alpacaMetadataId,
                  )
            },
            null, null, null, false, false, 0x3e0
        )
      }
      is ShopAction.TileClickAction -> {
        // The event name and metadata come from the action itself, so this branch logs whatever
        // the tile was built with.
        presenter.trackingGateway.logEvent(action.trackingEvent, action.metadata as Map<String, Any>)
        presenter.trackSectionClick(action.sectionIndex, action.trackerV3)

        // This is the same section lookup as in the merchant branch, keyed by sectionIndex.
        val targetSection = presenter.shopTabSections!![action.sectionIndex]
        val targetTracker = targetSection.trackerV3

        ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
            presenter.shopActionClickHandler,
            action.action,
            action.title,
            presenter.creditInfo,
            action.shopOriginInfo,
            action.trackerV3?.interactionMetadata?.let { interactionMetadata ->
              MarketplaceMetadataMapper.toMarketplaceEntityMetadata(
                  interactionMetadata,
                  targetTracker?.interactionMetadata?.positionInFeed,
                  targetTracker?.interactionMetadata?.alpacaMetadataId,
                  )
            },
            null, null, null, false, false, 0x3e0
        )
      }
      is ShopAction.ViewAllClickAction -> {
        val viewAllAction = action.viewAllAction
        // Here positionInFeed serves as the index into shopTabSections.
        val targetSection = presenter.shopTabSections!![action.positionInFeed]
        val targetTracker = targetSection.trackerV3

        // The section's own interaction and metadata are tracked as a click, because this action
        // belongs to the section, not to a tile.
        presenter.sectionsTrackingGateway.trackInteraction(
            AnalyticsPages.shopPage,
            targetTracker?.interaction,
            targetTracker?.interactionMetadata,
            null,
            null,
            UserInteractsElement.InteractionType.CLICK
        )
        // The title is an empty string, and unlike the tile branches no feed position or metadata
        // id goes to the mapper. The metadata comes from the section tracker.
        ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
            presenter.shopActionClickHandler,
            viewAllAction,
            "",
            presenter.creditInfo,
            action.shopOriginInfo,
            targetTracker?.interactionMetadata?.let { interactionMetadata ->
              MarketplaceMetadataMapper.toMarketplaceEntityMetadata(interactionMetadata, null, null,
                  )
            },
            null, null, null, false, false, 0x3e0
        )
      }
      is ShopAction.CategoryClickAction -> {
        val category = action.merchantCategory
        val sectionIndex = action.sectionIndex

        // Only the category title is logged; the id is used further down for navigation.
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.IA_MERCHANT_CATEGORY_TAPPED,
            mapOf("category_name" to category.title) as Map<String, Any>
        )

        presenter.trackSectionClick(sectionIndex, category.trackerV3)

        // The destination path is built from the category id, with origin info that has no first
        // value and the source "merchant_category".
        presenter.page.navigateWithUpdate(
            ValviRoPathFactory.ValviRoPathFactoryDefaults.createValviRoPathWithDefaults(
                presenter.valviRoPathProvider,
                presenter.creditInfo,
                category.id,
                null,
                null,
                ShopOriginInfo(null, "merchant_category"),
                null,
                0x4c
            ),
            NavigationMode.APPEND
        )
      }
      is ShopAction.PersonalizationQuizGetStartedClickAction -> {
        val quizQuestions = action.quizQuestions
        presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_QUIZ_GET_STARTED)
        // filterIsInstance keeps only the QuizQuestion elements, so nulls and other types are
        // dropped. If none remain, an empty list is passed to the path builder.
        presenter.page.navigateWithUpdate(
            presenter.personalizationQuizPathProvider.build(quizQuestions.filterIsInstance<QuizQuestion>(), false),
            NavigationMode.APPEND
        )
      }
      is ShopAction.TileImpressAction -> {
        presenter.trackingGateway.logEvent(action.trackingEvent, action.metadata as Map<String, Any>)
      }
      is ShopAction.ReferralClickAction -> {
        val refAction = action.referralAction
        // The share sheet branch creates a link on the referral presenter's io scheduler and
        // delivers the result on its ui scheduler. The URL consumer gets the share text, and
        // errors go to the error consumer.
        if (refAction is ReferralAction.ActionShareSheet) {
          val referralPresenter = presenter.page.referralSettingsPresenter
          val text = refAction.data.text
          val disposable = referralPresenter.referralManager
              .createLink(ReferralSource.ReferralOrigin.Shop)
              .subscribeOn(referralPresenter.ioScheduler)
              .observeOn(referralPresenter.uiScheduler)
              .subscribe(ReferralUrlConsumer<Any>(referralPresenter, text), ReferralErrorConsumer<Throwable>(referralPresenter))
          // Replace any pending referral link request
          referralPresenter.disposable?.dispose()
          // The new request has already started before the old one is disposed, so only the latest
          // subscription stays stored.
          referralPresenter.disposable = disposable
        } else if (refAction is ReferralAction.ActionReferralDetailView) {
          // A detail view action opens the referral detail path with the action's data. Any other
          // ReferralAction type does nothing here, but it is still tracked below.
          presenter.page.navigateWithUpdate(ReferralDetailPath(refAction.data), NavigationMode.APPEND)
        }

        // This tracking runs after every referral action of any type, as long as the section's
        // tracking data has an interaction.
        action.sectionData.trackingData.interaction?.let {
          val eventName = it.eventName
          val data = it.shopData
          val type = object : TypeToken<Map<String, String>>() {}.type
          // shopData is parsed as a JSON object whose values are all strings. Gson returns null
          // for null input and throws on malformed JSON, and such an exception leaves invoke.
          val mapData = Gson().fromJson<Map<String, String>>(data, type)
          AnalyticsTracker.AnalyticsTrackerDefaults.trackEventDefault(presenter.sectionsTrackingGateway, eventName, mapData)
        }
      }
      is ShopAction.DisclosureLinkClickAction -> {
        // This opens the lenders URL held by the presenter in a web path on top of the current
        // page.
        presenter.page.navigateWithUpdate(
            presenter.webPathProvider.create(presenter.lendersUrl),
            NavigationMode.APPEND
        )
      }
      is ShopAction.MerchantImpressed -> {
        // A merchant impression is reported with the merchant's impression tracker plus the
        // section's metadata id and feed position.
        val targetSection = presenter.shopTabSections!![action.positionInFeed]
        val targetTracker = targetSection.trackerV3
        val merchant = action.merchant

        presenter.sectionsTrackingGateway.trackPage(
            AnalyticsPages.shopPage,
            merchant.trackerV3?.impression,
            merchant.trackerV3?.impressionMetadata,
            targetTracker?.impressionMetadata?.alpacaMetadataId,
            targetTracker?.impressionMetadata?.positionInFeed
        )
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.IA_MERCHANT_IMPRESSION,
            mapOf("shop_data" to merchant.loggingData?.interaction) as Map<String, Any>
        )
        merchant.loggingData?.userBehaviorTracking?.let {
          // CalmeliaEventRegistry.events is read statically, so the same tracking value logs the
          // content-serving impression only once while it stays in the set. For example, a
          // merchant impressed twice logs IA_MERCHANT_IMPRESSION twice but
          // CONTENT_SERVING_USER_IMPRESSION once.
          if (!CalmeliaEventRegistry.events.contains(it)) {
            presenter.trackingGateway.logEvent(
                AnalyticsEvent2.CONTENT_SERVING_USER_IMPRESSION,
                mapOf("content_serving_data" to it) as Map<String, Any>
            )
            CalmeliaEventRegistry.events.add(it)
          }
        }
        // The credit clarity event is sent only for merchants that carry creditClarityInfo.
        merchant.creditClarityInfo?.let {
          presenter.trackingGateway.logEvent(
              AnalyticsEvent2.IA_SHOP_MODULE_CREDIT_CLARITY_IMPRESSION_INFO,
              mapOf("shop_data" to it.loggingData) as Map<String, Any>
          )
        }
      }
      is ShopAction.ItemImpressed -> {
        val targetSection = presenter.shopTabSections!![action.positionInFeed]
        val targetTracker = targetSection.trackerV3
        val item = action.item

        // Item impressions only call trackPage; no logEvent is sent, unlike merchant impressions.
        presenter.sectionsTrackingGateway.trackPage(
            AnalyticsPages.shopPage,
            item.trackerV3?.impression,
            item.trackerV3?.impressionMetadata,
            targetTracker?.impressionMetadata?.alpacaMetadataId,
            targetTracker?.impressionMetadata?.positionInFeed
        )
      }
      is ShopAction.AlaDisclosureClickAction -> {
        val disclosureText = action.disclosureText
        val context = presenter.page.context
        // The sheet has an info icon, the disclosure as its body and one positive "got it" option,
        // and it is built and shown at once.
        BottomSheetBuilder(context, presenter.page, null).apply {
          iconDrawable = ContextUtils.getThemeDrawableFromAttr(context,
              ResourceIds.icon_circle_info,
              ResourceIds.icon_content_accent_theme
          )
          setIconBottomMargin(Dimens.screen_vertical_margin)
          bodyText = disclosureText
          addOptions(DialogOption(StringIds.got_it, type = OptionType.POSITIVE))
        }.build().show()
      }
      ShopAction.RefreshAction -> {
        // Clearing the disposables cancels in-flight work before load(true) starts new work.
        // Reversing the order would cancel the reload itself. impressionLogged is reset before the
        // reload begins.
        presenter.run {
          impressionLogged = false
          disposables.clear()
          load(true)
        }
      }
      is ShopAction.ActiveCardAction.GiftAction -> {
        val loanSummary = action.loanSummary
        // The event type is the fixed string "Gift Card". The VCN branch below uses "VCN" with the
        // same event name.
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.IA_ACTIVE_VCN_TAPPED,
            mapOf("card" to loanSummary.merchantName, "type" to "Gift Card",
                "merchant_ari" to loanSummary.merchantAri) as Map<String, Any>
        )
        presenter.page.navigateWithUpdate(
            presenter.loansPathProvider.giftCard(loanSummary),
            NavigationMode.APPEND
        )
      }
      is ShopAction.ActiveCardAction.VcnAction -> {
        val vcn = action.vcn
        // The pending flag is set before the page is added, so it is already true while
        // addVirtualCardPage runs.
        presenter.virtualCardPending = true
        presenter.addVirtualCardPage(vcn)
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.IA_ACTIVE_VCN_TAPPED,
            mapOf("card" to vcn.merchant.name, "type" to "VCN", "merchant_ari" to vcn.merchant.ari) as Map<String, Any>
        )
      }
      ShopAction.IncentiveReminderAction.AnimationFinished -> {
        // Once an animation finishes, the banner is hidden.
        presenter.setFilter(AnimationState.Hidden)
      }
      is ShopAction.IncentiveReminderAction.CloseAction -> {
        // Clearing the pending flag means a later ScrollToTopAction will not show the banner again
        // after this close animation.
        presenter.gardaRoPending = false
        presenter.trackingGateway.trackAction("incentive_reminder_shop_banner_dismissed")
        presenter.setFilter(AnimationState.Visible.CloseAnimation(action.incentive))
      }
      is ShopAction.IncentiveReminderAction.TapAction -> {
        // The banner is hidden before any navigation and again after it.
        presenter.setFilter(AnimationState.Hidden)
        presenter.trackingGateway.trackAction("incentive_reminder_shop_banner_tapped")

        val path = with(presenter) {
          val xOffIncentive = action.incentive
          // DEFAULT incentives open the promo detail page with the shop section entry path and
          // merchant ari. Every other campaign type opens editorial details for the incentive's
          // promoId with fixed origin info.
          if (xOffIncentive.type == IncentiveCampaignType.DEFAULT) {
            gardaRoPathProvider.detailPathFor(
                PromoDetailTrackingInfo(
                    entryPath = PromoDetailEntryPath.SHOP_SECTION,
                    merchantAri = xOffIncentive.merchantAri)
            )
          } else {
            gardaRoPathProvider.editorialDetailsPath(
                creditInfo,
                ShopOriginInfo("1745", "Weekly Deal Drop"),
                false,
                xOffIncentive.promoId,
                null
            )
          }
        }

        presenter.page.navigateWithUpdate(path, NavigationMode.APPEND)

        presenter.setFilter(AnimationState.Hidden)
      }
      ShopAction.IncentiveReminderAction.ScrollToTopAction -> {
        // gardaRoPending is true only after a swipe-down hid the banner. An explicit close sets
        // it to false, so scrolling to the top never brings a dismissed banner back.
        if (presenter.gardaRoPending) {
          // incentiveResponse must be set whenever gardaRoPending is true, otherwise this throws.
          presenter.setFilter(AnimationState.Visible.ShowAnimation(presenter.incentiveResponse!!))
        }
      }
      ShopAction.IncentiveReminderAction.SwipeDownAction -> {
        // The pending flag records that the banner was hidden by a swipe. The close animation uses
        // the presenter's current incentive, which must not be null.
        presenter.gardaRoPending = true
        presenter.setFilter(AnimationState.Visible.CloseAnimation(presenter.incentiveResponse!!))
      }
      ShopAction.SearchBarClickAction -> {
        // The universal search path is built from the presenter's credit info, with no further
        // argument.
        presenter.page.navigateWithUpdate(
            presenter.searchPathProvider.buildUniversalSearchPath(
                presenter.creditInfo,
                PageName.UNIVERSAL_SEARCH,
                null),
            NavigationMode.APPEND
        )
      }
      is ShopAction.WeeklyObneVikClaimShopTabAction -> {
        // Unlike the other logAction calls, no entity metadata is passed, and the last argument
        // differs.
        ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
            presenter.shopActionClickHandler,
            action.reRouteAction,
            action.title,
            presenter.creditInfo,
            action.shopOriginInfo,
            null, null, null, null, false, false, 0x3f0
        )
      }
      is ShopAction.WeeklyObneVikCtaImpressionAction -> {
        val positionInFeed = action.positionInFeed
        // The impression metadata holds only the feed position of the call to action.
        presenter.trackingGateway.trackPage(
            name = "weekly_deal_drop_v2_cta_impressed",
            page = AnalyticsPages.shopPage,
            metadata = WeeklyObneVikEvents.buildMetadata(positionInFeed)
        )
      }
      is ShopAction.WeeklyObneVikMerchantImpressionAction -> {
        // The merchant ari is sent as the category. copy keeps the metadata built from the feed
        // position and adds the position within the module.
        presenter.trackingGateway.trackPage(
            name = "MerchantTile",
            page = AnalyticsPages.shopPage,
            category = action.merchantAri,
            metadata =
            WeeklyObneVikEvents.buildMetadata(action.positionInFeed).copy(positionInModule = action.positionInModule)
        )
      }
      is ShopAction.MapClicked -> {
        // The tap is tracked before the location search opens.
        presenter.trackingGateway.trackInteraction(
            elementName = "map_search_icon",
            page = AnalyticsPages.shopPage
        )
        presenter.page.navigateWithUpdate(
            presenter.mapSearchPathProvider.toLocationSearchPath(presenter.creditInfo),
            NavigationMode.APPEND
        )
      }
      is ShopAction.MapSeen -> {
        // A sighting of the icon is logged as a page event under the same name as the tap
        // interaction.
        presenter.trackingGateway.trackPage(
            name = "map_search_icon",
            page = AnalyticsPages.shopPage
        )
      }
    }
  }
}
