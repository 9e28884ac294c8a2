/*
 * Tab descriptor that adds the NavTab it stands for to the fields TabInfo already carries.
 */
package app.telretix

import android.graphics.drawable.Drawable
import app.tabs.NavTab
import app.tabs2.TabInfo

class TabItem(
    val tab: NavTab,
    title: String,
    activeIcon: Drawable?,
    inactiveIcon: Drawable?,
    layoutId: Int,
    titleId: Int
) : TabInfo(title, activeIcon, inactiveIcon, layoutId, titleId)
