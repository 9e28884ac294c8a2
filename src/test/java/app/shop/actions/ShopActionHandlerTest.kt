/*
 * Builds the real shop page inside RootActivity through its component's injector. It then sends a
 * referral click carrying a detail-view action through ShopActionHandler, and idles the main
 * looper until a ReferralDetailPage appears in the window's view tree. Pages find their key
 * through the context's "Backstack.KEY" service, so a ContextWrapper answers that name with the
 * shop tab's path. The new page's key must carry the action's data unchanged.
 */
package app.shop.actions

import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.di2.shopDynamicSectionsPageInjector
import app.feed.action.HomeSection
import app.feed.action.ShopAction
import app.tabs.NavTab
import com.eldarix.central.RootActivity
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import com.eldarix.monolith.flow.referral.ReferralDetailPage
import com.eldarix.monolith.flow.referral.ReferralDetailPath
import com.eldarix.tabs.implementation.IATabbedHomePath
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ReferralAction
import com.eldarix.shopping.network.response.ReferralBannerData
import java.time.Duration
import java.util.Date
import navigation3.getKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A shop feed's referral banner with a detail action opens the referral detail page for the action's program. */
@RunWith(RobolectricTestRunner::class)
class ShopActionHandlerTest {
  @Test
  fun referralDetailActionOpensTheReferralDetailPage() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    // The shop tab's page, as the signed-in home holds it.
    val home = IATabbedHomePath(NavTab.BUY, null, null, null, null, false, false, false, false, false)
    val tab = object : ContextWrapper(activity) {
      override fun getSystemService(name: String): Any? = if (name == "Backstack.KEY") home else super.getSystemService(name)
    }
    val shop = activity.rootActivityComponent.shopDynamicSectionsPageInjector()
      .createView(tab, Robolectric.buildAttributeSet().build()) as ShopDynamicSectionsPage
    // The handler works through this presenter, so the presenter's page is set before the action
    // is sent.
    shop.presenter.page = shop
    val data = ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData(
      2000, 1000, Date(0), "https://help.example/terms", "referrer", "Give $10", "program-1", "Give and get")
    val action = ReferralAction.ActionReferralDetailView("referral_detail_view", data)

    ShopActionHandler(shop.presenter).invoke(ShopAction.ReferralClickAction(action, 0,
      HomeSection.ReferralSectionData(ReferralBannerData("referral", "Give $10", "", "#000000", action), TrackingData(), null, "m-1", "referrals")))

    val end = System.currentTimeMillis() + 20000
    var page: View? = null
    // After each 50 ms of main-looper idling, the tree is searched for the detail page, for up to
    // 20 seconds of wall time. If the page never appears, page!! below throws.
    while (page == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      page = views(activity.window.decorView).firstOrNull { it is ReferralDetailPage }
    }
    assertEquals(data, (getKey(page!!.context) as ReferralDetailPath).referralDetailData)
  }

  /**
   * Walks the whole tree depth-first: the view itself first, then each child's subtree in index
   * order.
   */
  private fun views(v: View): Sequence<View> =
    sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
