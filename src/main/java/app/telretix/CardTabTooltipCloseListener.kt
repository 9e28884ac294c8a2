/*
 * Click handler for the card tab tooltip's close control: it records a tracking event, then hides
 * the tooltip.
 */
package app.telretix

import android.view.View
import com.eldarix.tabs.implementation.IATabbedHomePage

internal class CardTabTooltipCloseListener(private val homePage: IATabbedHomePage) : View.OnClickListener {

    override fun onClick(view: View?) {
        homePage.trackingGateway.trackEvent("ia_card_tab_tooltip_close_selected")
        homePage.hideCardTabTooltip()
    }
}
