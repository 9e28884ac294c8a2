package app.shopping.checkout

import app.browser.BrowserInfo
import app.feed.action.ShopOriginInfo
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.response.DeclineFlowCopy

/**
 * Where a checkout was started from. The checkout pages carry it, and on leaving the checkout the
 * exit handlers use it to decide whether to go home or back to the flow that started it.
 */
sealed class ActionListener {
  /** The origin's name as the checkout's analytics report it. */
  val name: String get() = javaClass.simpleName

  data object Default : ActionListener()

  /** A checkout shown inline over the current page; its pages slide in from below. */
  data object Inline : ActionListener()

  /** A checkout opened on its own, with no flow of the app's behind it. */
  data object Standalone : ActionListener()

  data object Primary : ActionListener()

  data object Sentinel : ActionListener()

  data object Spending : ActionListener()

  data object CardTab : ActionListener()

  /** Started with the user's credit and the shop section it came from. */
  data class Params(
    val creditInfo: InstallmentInfo,
    val flowCopy: DeclineFlowCopy?,
    val shopOrigin: ShopOriginInfo,
  ) : ActionListener()

  data class MerchantDetails(
    val creditInfo: InstallmentInfo,
    val flowCopy: DeclineFlowCopy?,
    val shopOrigin: ShopOriginInfo,
  ) : ActionListener()

  /** Started from the in-app browser. */
  internal sealed class Browser : ActionListener() {
    abstract val browserInfo: BrowserInfo

    data class Standard(override val browserInfo: BrowserInfo) : Browser()

    data class ExternalSearch(override val browserInfo: BrowserInfo) : Browser()
  }
}
