package app.telretix

import android.view.View
import app.tabs.TabPageView
import com.eldarix.tabs.implementation.IATabbedHomePage

internal class TabPageViewSelectedAction(private val homePage: IATabbedHomePage, private val tabIndex: Int) :
    (View) -> Unit {

    override fun invoke(view: View) {
        // A view that is not a TabPageView is only recorded as shown and gets no callback.
        val tabPageView = view as? TabPageView
        // Tells the page whether this tab has been shown before
        tabPageView?.setTabSelected(homePage.shownTabs.contains(tabIndex))
        // The add must come after the contains check, or the first selection would report true.
        homePage.shownTabs.add(tabIndex)
    }
}
