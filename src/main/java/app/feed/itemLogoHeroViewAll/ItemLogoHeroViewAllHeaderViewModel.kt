/*
 * Header data for the page: a required title, an optional subtitle and an optional background
 * image URL.
 */
package app.feed.itemLogoHeroViewAll

data class ItemLogoHeroViewAllHeaderViewModel(
  val title: String,
  val subtitle: String?,
  val headerBackgroundImageUrl: String?,
)
