package app.tabs

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * One tab of the signed-in home: its title and icons, the layout of its page ([provider]) and
 * the id of its bottom navigation item ([tabKey], one of [TabKey]).
 */
data class TabEntry(
  val tab: NavTab,
  @StringRes val textResId: Int,
  @DrawableRes val iconResId: Int,
  @DrawableRes val filledIconResId: Int,
  @LayoutRes val provider: Int,
  val tabKey: Int,
)
