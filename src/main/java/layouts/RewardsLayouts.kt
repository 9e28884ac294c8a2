package layouts

/** The rewards pages' layouts. */
object RewardsLayouts {
  val rewards_hub_detail_page: Int = R.layout.rewards_hub_detail_page
}
