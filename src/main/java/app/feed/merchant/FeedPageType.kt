/*
 * Lists the feed page types that merchant feed requests are keyed by.
 */
package app.feed.merchant

enum class FeedPageType {
  shop_page,
  search_page,
  card_search,
}
