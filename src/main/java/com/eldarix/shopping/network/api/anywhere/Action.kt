/*
 * Models server action objects as a sealed hierarchy that Moshi decodes. Each subclass holds the
 * raw type string and a payload read from a JSON key equal to that same string, so
 * {"type":"jaldelin","jaldelin":{...}} fills ActionJaldelin.data. ShopActionType lists the type
 * strings. The companion's TYPES map ties each listed subclass to one of those strings, and
 * DATA_DISCRIMINATOR names the field that carries it. getMerchantAri reads a merchant ARI from
 * whichever subclass was built, so callers need not test the type themselves.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every subclass is nested here, so a when over Action, as in getMerchantAri, can list the full
 * set.
 */
sealed class Action {
  enum class ShopActionType(val value: String) {
    MERCHANT_DETAILS("merchant_detail_page"),
    IN_APP_BROWSER("in_app_browser"),
    MDP_IN_APP_BROWSER("merchant_details_in_app_browser"),
    VCN_AND_BROWSER("vcn_and_browser"),
    MDP_VCN_AND_BROWSER("merchant_details_vcn_and_browser"),
    VCN_IN_STORE("in_store_vcn"),
    POS_IN_STORE("in_store_pos"),
    JALDELIN("jaldelin"),
    MERCHANT_BROWSER("merchant_browser"),
    MODULE_DETAILS("module_details"),
    X_OFF_LOAN_DETAIL("x_off_incentive_detail_page"),
    X_OFF_ACTIVATION_CAMPAIGN("x_off_activate_campaign"),
    INCENTIVES_EDITORIAL_GRID_PAGE("incentive_editorial_grid_page"),
    EXTERNAL_SEARCH_BROWSER("external_search_browser"),
    LAUNCH_EXTERNAL_DEFAULT_BROWSER("launch_external_default_browser"),
    EDITORIAL_DETAIL_PAGE("editorial_detail_page"),
    MERCHANT_DEEP_LINK("merchant_deep_link"),
    SHOP_PAGE("shop_page"),
    BOTTOM_SHEET("bottom_sheet_action")
  }

  /**
   * A plain String rather than ShopActionType, which lets ActionUnknown carry a value the enum
   * does not list.
   */
  abstract val type: String

  /**
   * type defaults to the enum value, so code can build this from a payload alone, and Moshi uses
   * that default when the JSON omits type.
   */
  @JsonClass(generateAdapter = true)
  data class ActionMerchantDetails(
      override val type: String = ShopActionType.MERCHANT_DETAILS.value,
      @Json(name = "merchant_detail_page") val data: ActionMerchantDetailsData,
  ) : Action()

  /**
   * type has no default here, so Moshi fails to decode this action when the JSON lacks a type
   * field.
   */
  @JsonClass(generateAdapter = true)
  data class ActionMerchantDeepLink(
      override val type: String,
      @Json(name = "merchant_deep_link") val data: ActionMerchantDeepLinkData,
  ) : Action()

  @JsonClass(generateAdapter = true)
  data class ActionInAppBrowser(
      override val type: String,
      @Json(name = "in_app_browser") val data: ActionInAppBrowserData,
  ) : Action()

  @JsonClass(generateAdapter = true)
  data class ActionVcnInStore(
      override val type: String,
      @Json(name = "in_store_vcn") val data: ActionVcnInStoreData,
  ) : Action()

  @JsonClass(generateAdapter = true)
  data class ActionVcnAndBrowser(
      override val type: String,
      @Json(name = "vcn_and_browser") val data: ActionVcnAndBrowserData,
  ) : Action()

  /**
   * Same payload class as ActionVcnAndBrowser, read from the merchant_details_vcn_and_browser key
   * instead; only the key and the discriminator tell the two apart.
   */
  @JsonClass(generateAdapter = true)
  data class ActionMdpVcnAndBrowser(
      override val type: String,
      @Json(name = "merchant_details_vcn_and_browser") val data: ActionVcnAndBrowserData,
  ) : Action()

  /**
   * Shares ActionInAppBrowserData with ActionInAppBrowser and differs only in key and
   * discriminator.
   */
  @JsonClass(generateAdapter = true)
  data class ActionMdpInAppBrowser(
      override val type: String,
      @Json(name = "merchant_details_in_app_browser") val data: ActionInAppBrowserData,
  ) : Action()

  @JsonClass(generateAdapter = true)
  data class ActionInStorePos(
      override val type: String,
      @Json(name = "in_store_pos") val data: ActionInStorePosData,
  ) : Action()

  @JsonClass(generateAdapter = true)
  data class ActionJaldelin(
      override val type: String,
      @Json(name = "jaldelin") val data: ActionJaldelinData,
  ) : Action()

  /**
   * Tagged merchant_browser, both as the payload key and in TYPES.
   */
  @JsonClass(generateAdapter = true)
  data class ActionValviRo(
      override val type: String,
      @Json(name = "merchant_browser") val data: ActionValviRoData,
  ) : Action()

  @JsonClass(generateAdapter = true)
  data class ActionModuleDetails(
      override val type: String,
      @Json(name = "module_details") val data: ActionModuleDetailsData,
  ) : Action() {
    // module_id is non-null with no default, so a payload without it makes Moshi throw; layout
    // stays null when absent.
    @JsonClass(generateAdapter = true)
    data class ActionModuleDetailsData(
        @Json(name = "module_id") val moduleId: String,
        val layout: String? = null,
    )
  }

  /**
   * Tagged x_off_incentive_detail_page; its payload holds only an optional activation state.
   */
  @JsonClass(generateAdapter = true)
  data class ActionGardaRoDetail(
      override val type: String,
      @Json(name = "x_off_incentive_detail_page") val data: ActionGardaRoDetailData,
  ) : Action() {
    @JsonClass(generateAdapter = true)
    data class ActionGardaRoDetailData(
        @Json(name = "activation_state") val activationState: String? = null,
    )
  }

  /**
   * The default type is a literal equal to ShopActionType.X_OFF_ACTIVATION_CAMPAIGN.value rather
   * than a reference to it, so the two must match by hand.
   */
  @JsonClass(generateAdapter = true)
  data class ActionXOffActivateCampaign(
      override val type: String = "x_off_activate_campaign",
      @Json(name = "x_off_activate_campaign") val data: ActionXOffActivateCampaignData,
  ) : Action() {
    @JsonClass(generateAdapter = true)
    data class ActionXOffActivateCampaignData(
        @Json(name = "campaign_id") val campaignId: String? = null,
        @Json(name = "merchant_ari") val merchantAri: String? = null,
        // Not part of the JSON payload
        @Transient val isWeeklyObneVik: Boolean = false,
    )
  }

  @JsonClass(generateAdapter = true)
  data class ActionIncentivesEditorialGridPage(
      override val type: String,
      @Json(name = "incentive_editorial_grid_page")
      val data: ActionIncentivesEditorialGridPageData,
  ) : Action() {
    /**
     * Both fields are optional, so an empty object decodes to two nulls.
     */
    @JsonClass(generateAdapter = true)
    data class ActionIncentivesEditorialGridPageData(
        @Json(name = "campaign_id") val campaignId: String? = null,
        @Json(name = "merchant_ari") val merchantAri: String? = null,
    )
  }

  @JsonClass(generateAdapter = true)
  data class ActionExternalZalnoVia(
      override val type: String,
      @Json(name = "external_search_browser") val data: ActionExternalZalnoViaData,
  ) : Action() {
    /**
     * All three fields are non-null without defaults, so Moshi rejects a payload missing any of
     * them.
     */
    @JsonClass(generateAdapter = true)
    data class ActionExternalZalnoViaData(
        @Json(name = "browser_landing_url") val browserLandingUrl: String,
        @Json(name = "instruction_copy") val instructionCopy: String,
        val query: String,
    )
  }

  /**
   * Defaults type like ActionMerchantDetails, so the app can create this action itself with only a
   * payload.
   */
  @JsonClass(generateAdapter = true)
  data class ActionLaunchExternalDefaultBrowser(
      override val type: String = ShopActionType.LAUNCH_EXTERNAL_DEFAULT_BROWSER.value,
      @Json(name = "launch_external_default_browser") val data: ActionLaunchExternalDefaultBrowserData,
  ) : Action()

  @JsonClass(generateAdapter = true)
  data class ActionEditorialDetailPage(
      override val type: String,
      @Json(name = "editorial_detail_page") val data: ActionEditorialDetailPageData,
  ) : Action() {
    /**
     * editorial_id must be present and non-null, or decoding throws.
     */
    @JsonClass(generateAdapter = true)
    data class ActionEditorialDetailPageData(
        @Json(name = "editorial_id") val editorialId: String,
    )
  }

  /** A rewards hub "view all" link; the data names the promo whose detail page opens. */
  @JsonClass(generateAdapter = true)
  data class ActionRewardsHubDetailPage(
      override val type: String,
      @Json(name = "rewards_hub_detail_page") val data: ActionRewardsHubDetailPageData,
  ) : Action() {
    /**
     * promo_id is required in the same way; a missing value fails the whole action.
     */
    @JsonClass(generateAdapter = true)
    data class ActionRewardsHubDetailPageData(
        @Json(name = "promo_id") val promoId: String,
    )
  }

  @JsonClass(generateAdapter = true)
  data class ActionShopPage(
      override val type: String = ShopActionType.SHOP_PAGE.value,
      @Json(name = "shop_page") val data: ActionShopPageData,
  ) : Action() {
    /**
     * Has no properties, so nothing in the shop_page object is read into it.
     */
    class ActionShopPageData
  }

  @JsonClass(generateAdapter = true)
  data class ActionBottomSheet(
      override val type: String = ShopActionType.BOTTOM_SHEET.value,
      @Json(name = "bottom_sheet_action") val data: ActionBottomSheetData,
  ) : Action() {
    /**
     * Every field is required; actions is decoded as a list of ActionItem, so a bottom sheet nests
     * further entries inside its payload.
     */
    @JsonClass(generateAdapter = true)
    data class ActionBottomSheetData(
        @Json(name = "image_url") val imageUrl: String,
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String,
        @Json(name = "actions") val actions: List<ActionItem>,
    )
  }

  /**
   * Carries only the type string and no payload; getMerchantAri gives null for it.
   */
  @JsonClass(generateAdapter = true)
  data class ActionUnknown(override val type: String) : Action()

  // Merchant ARI carried by the action's payload, if that action type has one
  fun getMerchantAri(): String? {
    /**
     * Nine subclasses read merchantAri from their payload; any other, such as ActionUnknown or
     * ActionValviRo, falls to else and yields null. A subclass added with a merchant ARI returns
     * null until it gets a branch here. For example, ActionXOffActivateCampaign whose data has
     * merchant_ari absent also returns null.
     */
    return when (this) {
      is ActionMerchantDetails -> data.merchantAri
      is ActionInAppBrowser -> data.merchantAri
      is ActionInStorePos -> data.merchantAri
      is ActionVcnAndBrowser -> data.merchantAri
      is ActionVcnInStore -> data.merchantAri
      is ActionXOffActivateCampaign -> data.merchantAri
      is ActionMdpInAppBrowser -> data.merchantAri
      is ActionMdpVcnAndBrowser -> data.merchantAri
      is ActionMerchantDeepLink -> data.merchantAri
      else -> null
    }
  }

  /**
   * TYPES maps each listed subclass to its ShopActionType value, for example ActionValviRo to
   * "merchant_browser", giving the class-to-string pairs in one place.
   */
  companion object {
    /**
     * Name of the JSON field that holds the discriminator, matching the type property every
     * subclass overrides.
     */
    const val DATA_DISCRIMINATOR = "type"

    // Action class to the value of its type discriminator
    val TYPES: Map<Class<out Action>, String> =
        mapOf(
            ActionMerchantDetails::class.java to ShopActionType.MERCHANT_DETAILS.value,
            ActionInAppBrowser::class.java to ShopActionType.IN_APP_BROWSER.value,
            ActionMdpInAppBrowser::class.java to ShopActionType.MDP_IN_APP_BROWSER.value,
            ActionMerchantDeepLink::class.java to ShopActionType.MERCHANT_DEEP_LINK.value,
            ActionVcnInStore::class.java to ShopActionType.VCN_IN_STORE.value,
            ActionInStorePos::class.java to ShopActionType.POS_IN_STORE.value,
            ActionValviRo::class.java to ShopActionType.MERCHANT_BROWSER.value,
            ActionVcnAndBrowser::class.java to ShopActionType.VCN_AND_BROWSER.value,
            ActionMdpVcnAndBrowser::class.java to ShopActionType.MDP_VCN_AND_BROWSER.value,
            ActionJaldelin::class.java to ShopActionType.JALDELIN.value,
            ActionModuleDetails::class.java to ShopActionType.MODULE_DETAILS.value,
            ActionGardaRoDetail::class.java to ShopActionType.X_OFF_LOAN_DETAIL.value,
            ActionXOffActivateCampaign::class.java to
                ShopActionType.X_OFF_ACTIVATION_CAMPAIGN.value,
            ActionIncentivesEditorialGridPage::class.java to
                ShopActionType.INCENTIVES_EDITORIAL_GRID_PAGE.value,
            ActionExternalZalnoVia::class.java to
                ShopActionType.EXTERNAL_SEARCH_BROWSER.value,
            ActionLaunchExternalDefaultBrowser::class.java to
                ShopActionType.LAUNCH_EXTERNAL_DEFAULT_BROWSER.value,
            ActionEditorialDetailPage::class.java to
                ShopActionType.EDITORIAL_DETAIL_PAGE.value,
            ActionMerchantDeepLink::class.java to ShopActionType.MERCHANT_DEEP_LINK.value,
            ActionShopPage::class.java to ShopActionType.SHOP_PAGE.value,
            ActionBottomSheet::class.java to ShopActionType.BOTTOM_SHEET.value,
        )
  }
}
