/*
 * Describes a merchant page opened in the browser as a sealed hierarchy, so a `when` over it must
 * cover every subtype. Each subtype passes a browser type string to the base constructor. The
 * virtual card variants also carry mutable request state. That state starts unset and is filled by
 * initialize() or a direct assignment, which must happen before stateAutomagical is read.
 */
package app.browser

import app.shopping.checkout.VirtualCardState
import com.eldarix.feed.api.network.response.merchantdetails.BrowserType
import com.eldarix.guarantee.api.models.GuaranteeDeclineCopy
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.api.anywhere.Action

/**
 * Describes a merchant page opened in the browser and where it was opened from
 */
sealed class BrowserInfo(open val browserType: String) {
  abstract val merchantLandingUrl: String
  abstract val merchantAri: String
  abstract val browserOrigin: PageName
  abstract val referralProductArea: ProductArea?
  abstract val inStoreAction: Action?
  abstract val offerCount: Int?

  data class CheckoutBrowserInfo(
      override val merchantLandingUrl: String,
      override val merchantAri: String,
      override val browserOrigin: PageName,
      val merchantName: String,
      override val referralProductArea: ProductArea? = null,
      val proactiveMerchantJaldelinInfo: Any? = null,
      val jaldelinCopy: String? = null,
      val usesAffirmCheckout: Boolean = true,
      override val inStoreAction: Action? = null,
      override val offerCount: Int? = null
  ) : BrowserInfo(BrowserType.POS.value)

  /**
   * Tagged POS_HOSTED instead of POS, and has no merchant name or copy fields.
   */
  data class HostedCheckoutBrowserInfo(
      override val merchantLandingUrl: String,
      override val merchantAri: String,
      override val browserOrigin: PageName,
      override val referralProductArea: ProductArea? = null,
      val usesAffirmCheckout: Boolean = true,
      override val inStoreAction: Action? = null,
      override val offerCount: Int? = null,
  ) : BrowserInfo(BrowserType.POS_HOSTED.value)

  /**
   * Connects with the VirtualCardState interface to declare the properties and our virtual card creation state
   */
  sealed class VirtualCardBrowserInfo : BrowserInfo(BrowserType.VCN.value), VirtualCardState {
    abstract val merchant: Merchant
    abstract val offerAri: String?
    abstract val installmentInfo: InstallmentInfo
    // Subtypes back this with lateinit, so reading it before initialize() or any other assignment
    // throws UninitializedPropertyAccessException.
    abstract var stateAutomagical: VcnButtonState
    abstract var isRequested: Boolean
    abstract val jaldelinCopy: String?
    abstract val declineCopy: GuaranteeDeclineCopy?
    final override fun initialize() {
      // Sets the request flag and the unseen-active state together. The method is final, so no
      // subtype can change this pairing.
      isRequested = true
      stateAutomagical = VcnButtonState.UnseenActiveVcnButtonState.instance
    }
    data class VirtualCardCheckoutBrowserInfo(
        override val merchant: Merchant,
        override val offerAri: String?,
        override val merchantLandingUrl: String,
        override val merchantAri: String,
        override val browserOrigin: PageName,
        val creditInfo: InstallmentInfo,
        override val referralProductArea: ProductArea?,
        override val jaldelinCopy: String?,
        val apr: Any? = null,
        val hideVcn: Boolean = false,
        override val declineCopy: GuaranteeDeclineCopy?,
        val canSkipVcnMerchantCheck: Boolean,
        val isCardInWallet: Boolean,
        override val inStoreAction: Action?,
        override val offerCount: Int?
    ) : VirtualCardBrowserInfo() {

      /**
       * Returns the constructor's creditInfo under the name the base type requires, with no
       * separate storage.
       */
      override val installmentInfo: InstallmentInfo
        get() = creditInfo

      /**
       * Repeats the value already given to the base constructor, so browserType reads VCN either
       * way.
       */
      override val browserType: String = BrowserType.VCN.value

      /**
       * Declared in the body rather than the primary constructor, so it is left out of equals,
       * hashCode, toString and copy. A copied instance starts with this uninitialized.
       */
      override lateinit var stateAutomagical: VcnButtonState

      /**
       * Also outside the data class constructor, so a copy starts with false whatever the source
       * held, and two instances compare equal regardless of this flag.
       */
      override var isRequested = false

      /**
       * Derives the landing URL and ari from the merchant. The !! throws NullPointerException if
       * either is null. declineCopy is always null when built this way.
       */
      constructor(
          merchant: Merchant,
          offerAri: String?,
          browserOrigin: PageName,
          creditInfo: InstallmentInfo,
          referralProductArea: ProductArea? = null,
          jaldelinCopy: String? = null,
          canSkipVcnMerchantCheck: Boolean = false,
          isCardInWallet: Boolean = false,
          inStoreAction: Action? = null,
          offerCount: Int? = null,
      ) : this(
          merchant = merchant,
          offerAri = offerAri,
          merchantLandingUrl = merchant.landingPageLink!!,
          merchantAri = merchant.ari!!,
          browserOrigin = browserOrigin,
          creditInfo = creditInfo,
          referralProductArea = referralProductArea,
          jaldelinCopy = jaldelinCopy,
          declineCopy = null,
          canSkipVcnMerchantCheck = canSkipVcnMerchantCheck,
          isCardInWallet = isCardInWallet,
          inStoreAction = inStoreAction,
          offerCount = offerCount,
      )
    }

    // Shares the virtual card state handling with the checkout variant, but reports a different
    // browser type and has no wallet or merchant-check flags.
    data class ExternalZalnoViaInfo(
        override val merchant: Merchant,
        override val offerAri: String?,
        override val merchantLandingUrl: String,
        override val merchantAri: String,
        override val browserOrigin: PageName,
        val creditInfo: InstallmentInfo,
        override val referralProductArea: ProductArea?,
        override val declineCopy: GuaranteeDeclineCopy?,
        override val jaldelinCopy: String?,
        val apr: Any? = null,
        val hideVcn: Boolean = false,
        override val inStoreAction: Action? = null,
        override val offerCount: Int? = null
    ) : VirtualCardBrowserInfo() {

      override val installmentInfo: InstallmentInfo
        get() = creditInfo

      /**
       * Overrides the VCN value passed to the base constructor, so reading browserType on this
       * type gives EXTERNAL_SEARCH.
       */
      override val browserType: String = BrowserType.EXTERNAL_SEARCH.value

      override lateinit var stateAutomagical: VcnButtonState

      /**
       * Like stateAutomagical, this is outside equals and copy, so a copy resets it to false.
       */
      override var isRequested = false
    }
  }
}
