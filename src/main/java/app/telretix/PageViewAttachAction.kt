/*
 * Function object that forwards a page view, together with the tab index it was created with, to
 * the home page's onTabViewSelected.
 */
package app.telretix

import android.view.View
import com.eldarix.tabs.implementation.IATabbedHomePage

internal class PageViewAttachAction(private val homePage: IATabbedHomePage, private val tabIndex: Int) :
    (View) -> Unit {

    override fun invoke(pageView: View) {
        homePage.onTabViewSelected(tabIndex, pageView)
    }
}
