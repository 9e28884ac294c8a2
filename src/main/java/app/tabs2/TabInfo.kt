/*
 * Describes one pager tab: its title, icons and layout and title resource IDs.
 */
package app.tabs2

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.LayoutRes

abstract class TabInfo(val title: String,
                       val activeIcon: Drawable?,
val inactiveIcon: Drawable?,
@get:LayoutRes @LayoutRes  val layoutId: Int, val titleId:Int) {
    /**
     * Set by TabPagerAdapter while the tab's page is inflated, and null otherwise.
     */
    var view: View? = null
}
