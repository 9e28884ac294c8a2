/*
 * The optional home page takes part in each step of a page's life. instantiateItem inflates the
 * tab layout and wires the home page in. It then restores saved state, attaches the view and
 * reports it as selected. destroyItem saves state, detaches the view and clears the tab's
 * reference.
 */
package app.tabs2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.resources8.ChangeListener
import tabs.DelegateOwner
import com.eldarix.tabs.implementation.IATabbedHomePage

/** Pager adapter that inflates a page for each [TabInfo] and keeps the current view in [TabInfo.view]. */
class TabPagerAdapter (val tabInfoList: ArrayList<TabInfo>, val homePage: IATabbedHomePage?)
    : PagerAdapter() {

    // Accessors
    override fun getCount(): Int = tabInfoList.size

    // Operations
    override fun destroyItem(container: ViewGroup, position: Int, pagerView: Any) {
        val view = pagerView as View
        if (homePage != null) {
            // State is saved while the view is still attached, before removeView.
            homePage.saveTabViewState(position, view)
        }

        container.removeView(view)
        tabInfoList[position].view = null
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ta = tabInfoList[position];

        val view = LayoutInflater.from(container.context)
            .inflate(ta.layoutId, container, false)
        if (homePage != null) {
            if (view is DelegateOwner) {
                // DelegateOwner views get the home page as delegate. ChangeListener views receive
                // the current position right after inflation.
                view.delegate = homePage
            }
            if (view is ChangeListener) {
                view.onChanged(homePage.currentPosition, false)
            }
        }
        // State is restored before the view is added to the container.
        homePage?.restoreTabViewState(position, view)

        container.addView(view)
        homePage?.onTabViewSelected(position, view)

        tabInfoList[position].view = view
        return view
    }

    override fun isViewFromObject(view: View, pagerView: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so equality with the view
        // decides the match.
        return view == pagerView
    }
}
