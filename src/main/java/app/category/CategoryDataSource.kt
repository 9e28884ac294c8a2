package app.category

import app.resources4.ResourceIds

/**
 * The shopping categories that the home page shows as icons (the personalization quiz's button
 * and its loading carousel), each as the theme attribute of the category's icon.
 */
object CategoryDataSource {
  val categories: List<Int> = listOf(
    ResourceIds.icon_furniture,
    ResourceIds.icon_beauty,
    ResourceIds.icon_jewelry,
    ResourceIds.icon_sports,
    ResourceIds.icon_travel,
  )

  /** Icon attributes for the carousel's [ui.circularicon.CircularIconModel]s. */
  val iconResIds: List<Int> = categories

  /** Icon attributes that the quiz section's start button shows. */
  val quizIcons: List<Int> = categories
}
