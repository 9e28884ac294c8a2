/*
 * Turns promotions-platform network responses into app-side models: a versioned promotions
 * response becomes a PromotionsResponse, and landing page content becomes a promotional bottom
 * sheet. For promotions, the container type enum is mapped one-to-one, then each promotion is
 * mapped to a PromotionImageDataModel. Each promotion's tracker is turned into interaction and
 * impression event models, whose Page takes its name from the PromotionContext. Private helpers
 * are overloads of a few names, and Kotlin picks the helper from the static type of each argument.
 * The class keeps no state, so its methods can be called in any order and from any caller.
 */
package com.eldarix.promotions.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.network.models.TrackerV3
import com.eldarix.promotions.network.tracking.ShopProductArea
import com.eldarix.promotions.tracking.PromotionMetadata
import app.lookup.api.LandingPageData
import app.landing.service.PageContainerType
import app.landing.service.PromotionContext
import promotions.PromotionsResponse
import promotions.PromotionsResponse.PromotionImageDataModel
import promotions.PromotionsResponse.TrackingDataModel
import promotions.PromotionsResponse.TrackingDataModel.ImpressionEventDataModel
import promotions.PromotionsResponse.TrackingDataModel.InteractionEventDataModel

/**
 * Mapper class for converting [GetPromosResponse] to data model
 */
internal class PromotionsDataMapperImpl : PromotionsDataMapper {

  /**
   * Branches on the concrete response type and maps the container type and the promotion list
   * through the private overloads below. Any other GetPromosResponse subtype reaches error(...),
   * which throws IllegalStateException. Because that branch never returns, both vals are
   * definitely assigned before the return.
   */
  override fun mapToDataModel(
    response: GetPromosResponse,
    promotionContext: PromotionContext
  ): PromotionsResponse {
    val containerType: PageContainerType
    val promotions: List<PromotionImageDataModel>
    when (response) {
      is GetPromosResponseV2 -> {
        containerType = mapToDataModel(response.containerType)
        promotions = mapToDataModel(response.promotions, promotionContext)
      }

      is GetPromosResponseV3 -> {
        containerType = mapToDataModel(response.containerType)
        promotions = mapToDataModel(response.promotions, promotionContext)
      }

      else -> error("Unsupported response $response")
    }
    return PromotionsResponse(
      containerType = containerType,
      promotions = promotions
    )
  }

  private fun mapToDataModel(
    containerType: ContainerType
  ): PageContainerType {
    // This when has no else, so it stays exhaustive only while every ContainerType constant is
    // listed. A new constant stops compilation until it is mapped here. For example, carousel maps
    // to PageContainerType.Carousel.
    return when (containerType) {
      ContainerType.card_stack -> PageContainerType.CardStack
      ContainerType.bottom_sheet -> PageContainerType.BottomSheet
      ContainerType.critical_message -> PageContainerType.CriticalMessage
      ContainerType.carousel -> PageContainerType.Carousel
    }
  }

  private fun mapToDataModel(
    promotions: List<Promotion>,
    promotionContext: PromotionContext
  ): List<PromotionImageDataModel> {
    // Keeps input order with one output per promotion, and an empty list yields an empty list. V2
    // carries no confirmation flag or dismiss URL, so it gets false and null. V3's nullable
    // showConfirmation falls back to false. isUserDismissed starts false for both versions. The
    // when compiles without else only while these two checks cover every Promotion subtype.
    return promotions.map { promotion ->
      when (promotion) {
        is PromotionImageV2 -> PromotionImageDataModel(
          backgroundImageUrl = promotion.backgroundImageUrl,
          ari = promotion.ari,
          primaryAction = promotion.primaryAction,
          dismissable = promotion.dismissable,
          imageRatio = mapToRatio(promotion.imageRatio),
          trackingData = mapToTrackingDataModel(promotion.trackerV3, promotionContext),
          showConfirmation = false,
          dismissUrl = null,
          isUserDismissed = false
        )

        is PromotionImageV3 -> PromotionImageDataModel(
          backgroundImageUrl = promotion.backgroundImageUrl,
          ari = promotion.ari,
          primaryAction = promotion.primaryAction,
          dismissable = promotion.dismissable,
          imageRatio = promotion.imageRatio,
          trackingData = mapToTrackingDataModel(promotion.trackerV3, promotionContext),
          showConfirmation = promotion.showConfirmation ?: false,
          dismissUrl = promotion.dismissUrl,
          isUserDismissed = false
        )
      }
    }
  }

  /**
   * V2 sends the ratio as an enum whose only constant, two_86_to_one, becomes 2.86f. V3 supplies
   * imageRatio directly and it is passed through unmapped.
   */
  private fun mapToRatio(imageRatio: PromotionImageV2.ImageRatio): Float {
    return when (imageRatio) {
      PromotionImageV2.ImageRatio.two_86_to_one -> 2.86f
    }
  }

  /**
   * Interaction and impression are built independently, so a tracker lacking one yields a null
   * field for it. Metadata is null whenever its own field is absent, even if the event itself is
   * present. Each event gets its own Page with the context's page name and ShopProductArea. The
   * toPromotionMetadata overload used for each metadata field follows that field's static type.
   */
  private fun mapToTrackingDataModel(
    promotionTrackerV1: PromotionTrackerV1,
    promotionContext: PromotionContext
  ): TrackingDataModel {
    val interactionData = promotionTrackerV1.interaction?.let { interaction ->
      InteractionEventDataModel(
        uiElement = interaction.elementName,
        page = Page(
          name = promotionContext.pageName,
          productArea = ShopProductArea
        ),
        merchantAri = interaction.merchantAri,
        metadata = promotionTrackerV1.interactionMetadata?.let { interactionMetadata ->
          toPromotionMetadata(interactionMetadata)
        }
      )
    }

    val impressionData = promotionTrackerV1.impression?.let { impression ->
      ImpressionEventDataModel(
        element = impression.elementName,
        page = Page(
          name = promotionContext.pageName,
          productArea = ShopProductArea
        ),
        merchantAri = impression.merchantAri,
        metadata = promotionTrackerV1.impressionMetadata?.let { impressionMetadata ->
          toPromotionMetadata(impressionMetadata)
        }
      )
    }

    return TrackingDataModel(
      interactionEventData = interactionData,
      impressionEventDataModel = impressionData
    )
  }

  /**
   * Has the same shape as the PromotionTrackerV1 overload, with the same null rules, but metadata
   * becomes the feed analytics MarketplaceEntityMetadata instead of PromotionMetadata.
   */
  private fun mapToTrackingDataModel(
    shopTrackerV3: ShopTrackerV3,
    promotionContext: PromotionContext
  ): TrackingDataModel {
    val interactionData = shopTrackerV3.interaction?.let { interaction ->
      InteractionEventDataModel(
        uiElement = interaction.elementName,
        page = Page(
          name = promotionContext.pageName,
          productArea = ShopProductArea
        ),
        merchantAri = interaction.merchantAri,
        metadata = shopTrackerV3.interactionMetadata?.let { interactionMetadata ->
          toMarketplaceEntityMetadata(interactionMetadata)
        }
      )
    }

    val impressionData = shopTrackerV3.impression?.let { impression ->
      ImpressionEventDataModel(
        element = impression.elementName,
        page = Page(
          name = promotionContext.pageName,
          productArea = ShopProductArea
        ),
        merchantAri = impression.merchantAri,
        metadata = shopTrackerV3.impressionMetadata?.let { impressionMetadata ->
          toMarketplaceEntityMetadata(impressionMetadata)
        }
      )
    }

    return TrackingDataModel(
      interactionEventData = interactionData,
      impressionEventDataModel = impressionData
    )
  }

  /**
   * Reads bottomSheetContent directly; only trackerV3 is nullable here, and a missing tracker
   * gives a null trackerV3 on the result. Title and disclosure text go through toAffirmCopy, so
   * their format decides the copy type.
   */
  override fun mapToDataModel(
    response: LandingPageContent,
    landingPageAri: String
  ): LandingPageData.PromotionalLandingPageBottomSheet =
    LandingPageData.PromotionalLandingPageBottomSheet(
      landingPageAri = landingPageAri,
      title = response.bottomSheetContent.title.toAffirmCopy(),
      disclosureText = response.bottomSheetContent.disclosureText.toAffirmCopy(),
      imageUrl = response.bottomSheetContent.imageUrl,
      ctaCopy = response.bottomSheetContent.ctaText,
      trackerV3 = response.trackerV3?.mapToTrackerV3()
    )

  private fun AffirmarkSection.toAffirmCopy(): AffirmCopy {
    // The format alone selects the AffirmCopy subtype, and value is copied unchanged. For example,
    // a plaintext section becomes AffirmPlainText with the same value.
    return when (format) {
      AffirmarkSection.Format.plaintext ->
        AffirmCopy.AffirmPlainText(value = value)

      AffirmarkSection.Format.affirmark ->
        AffirmCopy.AffirmMark(value = value)
    }
  }

  private fun ShopTrackerV3.mapToTrackerV3(): TrackerV3 {
    // Each of the four parts is mapped on its own, so a null part stays null without affecting the
    // others. The wire field eventType is carried into eventName.
    return TrackerV3(
      impression = impression?.let {
        TrackerV3.EventData(
          elementName = it.elementName,
          merchantAri = it.merchantAri,
          eventName = it.eventType
        )
      },
      impressionMetadata = impressionMetadata?.let {
        TrackerV3.EventMetadata(
          layout = it.layout,
          moduleId = it.moduleId,
          positionInModule = it.positionInModule,
          offerAri = it.offerAri,
          clickId = it.clickId
        )
      },
      interaction = interaction?.let {
        TrackerV3.EventData(
          elementName = it.elementName,
          merchantAri = it.merchantAri,
          eventName = it.eventType
        )
      },
      interactionMetadata = interactionMetadata?.let {
        TrackerV3.EventMetadata(
          layout = it.layout,
          moduleId = it.moduleId,
          positionInModule = it.positionInModule,
          offerAri = it.offerAri,
          clickId = it.clickId
        )
      }
    )
  }

  private fun toPromotionMetadata(
    metadata: PromotionTrackerV1.InteractionMetadata
  ): PromotionMetadata {
    // Both subtypes carry the same four fields and produce an identical PromotionMetadata, so the
    // result no longer records which subtype it came from. The when is exhaustive over these two
    // subtypes.
    return when (metadata) {
      is UserInteractsPromotionMetadata -> with(metadata) {
        PromotionMetadata(
          positionInModule = positionInModule,
          offerAri = offerAri,
          clickId = clickId,
          creativeUuid = creativeUuid
        )
      }

      is UserInteractsPromotionOutboundMetadata -> with(metadata) {
        PromotionMetadata(
          positionInModule = positionInModule,
          offerAri = offerAri,
          clickId = clickId,
          creativeUuid = creativeUuid
        )
      }
    }
  }

  /**
   * Impression counterpart, copying the same four fields as the interaction variant.
   */
  private fun toPromotionMetadata(metadata: UserImpressesPromotionMetadata): PromotionMetadata {
    return with(metadata) {
      PromotionMetadata(
        positionInModule = positionInModule,
        offerAri = offerAri,
        clickId = clickId,
        creativeUuid = creativeUuid
      )
    }
  }

  /**
   * The fully qualified name is needed because the parameter's type, MarketplaceEntityMetadata in
   * this package, has the same simple name. All five fields are copied one-to-one.
   */
  private fun toMarketplaceEntityMetadata(
    marketplaceEntityMetadata: MarketplaceEntityMetadata
  ) =
    com.eldarix.feed.api.analytics.MarketplaceEntityMetadata(
      layout = marketplaceEntityMetadata.layout,
      moduleId = marketplaceEntityMetadata.moduleId,
      positionInModule = marketplaceEntityMetadata.positionInModule,
      offerAri = marketplaceEntityMetadata.offerAri,
      clickId = marketplaceEntityMetadata.clickId
    )
}
