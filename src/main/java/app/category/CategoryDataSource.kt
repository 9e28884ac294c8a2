package app.category

import app.resources4.DrawableResources
import app.resources4.ResourceIds

/**
 * The shopping categories that the home page shows as icons (the personalization quiz's button
 * and its loading carousel): the carousel takes the theme attribute of each category's icon, the
 * button its drawable.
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

  /** Icons that the quiz section's start button shows: the drawables of the same categories. */
  val quizIcons: List<Int> = listOf(
    DrawableResources.icon_furniture,
    DrawableResources.icon_beauty,
    DrawableResources.icon_jewelry,
    DrawableResources.icon_sports,
    DrawableResources.icon_travel,
  )
}
