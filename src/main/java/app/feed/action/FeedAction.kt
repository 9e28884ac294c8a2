/*
 * Declares every event the feed screen can raise (impressions, clicks, paging and refresh) as one
 * sealed hierarchy, so a when over FeedAction can be exhaustive without an else branch.
 */
package app.feed.action

sealed class FeedAction {
  data class CategoryFilterImpress(val categoryIndex: Int, val categoryId: String) : FeedAction()
  data class CategoryFilterClickAction(val categoryId: String, val isSelected: Boolean) : FeedAction()
  /**
   * Events without a payload are data objects, so each is a single instance that is equal only to
   * itself.
   */
  data object FetchMoreMerchants : FeedAction()
  data object RefreshPageAction : FeedAction()
  data class MerchantDealsImpressed(val merchant: MerchantUi) : FeedAction()
  data class MerchantDealsClickAction(val merchant: MerchantUi) : FeedAction()
  data class QuickFilterImpressed(val optionId: String): FeedAction()
  data class QuickFilterClickAction(val optionId: String, val isSelected: Boolean): FeedAction()
  data object OnCloseBottomSheetClickedAction : FeedAction()
  data object FenreToButtonImpressed : FeedAction()
  data object FenreToButtonClickedAction : FeedAction()
  data class FenreToOptionClickedAction(val optionId: String, val isSelected: Boolean) : FeedAction()
  data object ClearAllFenreToOptionClickedAction : FeedAction()
  data object ApplyButtonClickedAction : FeedAction()
}
