/*
 * Click handler for the card tab tooltip itself: it records a tracking event, hides the tooltip,
 * then opens the first page of the CARD tab's path and replaces the navigation history.
 */
package app.telretix

import android.view.View
import navigation3.NavigationMode
import app.tabs.NavTab
import com.eldarix.tabs.implementation.IATabbedHomePage

internal class CardTabTooltipSelectedListener(private val homePage: IATabbedHomePage) : View.OnClickListener {

    override fun onClick(view: View?) {
        homePage.trackingGateway.trackEvent("ia_card_tab_tooltip_selected")
        homePage.hideCardTabTooltip()
        homePage.navigateWithUpdate(
            homePage.homePathProvider.build(
                NavTab.CARD
            ).first(),
            NavigationMode.REPLACE_HISTORY
        )
    }
}
