/*
 * Carries the options for the tabbed home page. PageOptions fixes its layout, fade-in animation
 * and custom status bar, and the constructor fixes its launch flags. Two caches live on the path,
 * the home feed cache and the manage page state cache, and each is written and read through its
 * interface setter and getter. invalidate drops only the home feed cache, and clearDeeplinkData
 * nulls deeplinkData, so any read after the clear gets null.
 */
package com.eldarix.tabs.implementation

import app.bnpl.BnplEligibility
import com.eldarix.superapp.api.models.IAHomeFeedDataStateCache
import app.notifications.api.HomeFeedCacheOwner
import managepage.cache.ManagePageStateCache
import loans.paths.PaymentSheetHolder
import paths.PageOptions
import app.tabs.NavTab
import tabs.IAHomePath

/**
 * Constructor values are fixed except initialTab and deeplinkData, which are var and can change
 * after the path is built.
 */
class IATabbedHomePath(
  var initialTab: NavTab?,
  val nsfDeclineRecoveryDeeplink: BnplEligibility?,
  override val selmeMexType: String?,
  val declineIdentifier: String?,
  override var deeplinkData: String?,
  val showVirtualCard: Boolean,
  val showAddMoneyPrompt: Boolean,
  val launchPayNowCheckout: Boolean,
  val launchWildcardCheckout: Boolean,
  val launchStartCheckout: Boolean,
): PageOptions(
  pageId = R.layout.ia_tabbed_home_page,
  pageAnimationIn = PageOptions.PageAnimation.FADE_IN,
  statusBarMode = PageOptions.StatusBarMode.CUSTOM
), HomeFeedCacheOwner, PaymentSheetHolder, IAHomePath {
  private var homeFeedCache: IAHomeFeedDataStateCache? = null

  override fun getHomeFeedCache(): IAHomeFeedDataStateCache? = homeFeedCache

  override fun setHomeFeedCache(cache: IAHomeFeedDataStateCache?) {
    homeFeedCache = cache
  }

  /**
   * Mirrors initialTab, as getCurrentTab does, so reassigning initialTab changes both.
   */
  override val feedState: NavTab?
    get() = initialTab

  /**
   * This is a public var, so it can be set directly as well as through setSheet.
   */
  var managePageStateCache: ManagePageStateCache? = null
  override fun setSheet(cache: ManagePageStateCache?) {
    managePageStateCache = cache
  }

  override fun getSheet(): ManagePageStateCache? = managePageStateCache

  /*
   * What the home opens on its first load. No path builder sets these yet, so they keep their
   * defaults.
   */
  var showDeclineRecovery: Boolean = false
  var openCardDetails: Boolean = false
  var openAutopay: Boolean = false
  var openSavings: Boolean = false
  var openReferrals: Boolean = false
  var openPelvoFen: Boolean = false

  /**
   * Onboarding autostart and the permissions modal are always off for this path.
   */
  override val isAutostartOnboarding: Boolean
    get() = false

  override val isShowingPermissionsModal: Boolean
    get() = false

  // Like the permissions modal, this path carries no granted geolocation permission.
  override fun isGeoLocationGranted(): Boolean = false

  override fun clearDeeplinkData() {
    deeplinkData = null
  }

  /**
   * The path is its own tabbed home path, so callers get this same instance.
   */
  override fun getTabbedHomePath(): IATabbedHomePath = this

  override fun getCurrentTab(): NavTab? = initialTab

  /**
   * Leaves managePageStateCache and deeplinkData as they are; only the home feed cache is cleared.
   */
  override fun invalidate() {
    homeFeedCache = null
  }

  // Equality only considers the virtual card flag and the initial tab.
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is IATabbedHomePath) {
      return false
    }
    // initialTab is compared by reference with ===, not by equals.
    return showVirtualCard == other.showVirtualCard
      && initialTab === other.initialTab
  }

  override fun hashCode(): Int {
    if (super.hashCode() != 0) return super.hashCode()
    var result = 37 * showVirtualCard.hashCode()
    result += initialTab.hashCode()
    return result
  }

  override fun toString(): String {
    // The onboarding, permissions and jaldelin entries are always printed as false.
    return "IATabbedHomePath(showVirtualCard=$showVirtualCard, autostartOnboarding=false, initialTab=$initialTab" +
      ", stateCache=$homeFeedCache, managePageStateCache=$managePageStateCache" +
      ", shouldDisplayPermissionsModal=false, areGeoLocationPermissionsGranted=false, showAddMoneyPrompt=" +
      "$showAddMoneyPrompt, shouldShowJaldelin=false, selmeMexType=$selmeMexType, launchPayNowCheckout=$launchPayNowCheckout" +
      ", declineIdentifier=$declineIdentifier, nsfDeclineRecoveryDeeplink=$nsfDeclineRecoveryDeeplink, launchWildcardCheckout=$launchWildcardCheckout" +
      ", launchStartCheckout=$launchStartCheckout, deeplinkData=$deeplinkData)"
  }
}
