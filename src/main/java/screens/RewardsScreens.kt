package screens

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/** The rewards pages as analytics names them. */
object RewardsScreens {
  private val rewardsArea = ProductArea("rewards")

  /** A rewards hub promo's detail page. */
  val DETAIL = Page(name = "rewards_hub_detail", productArea = rewardsArea)
}
