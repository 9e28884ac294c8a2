/*
 * Maps an integer selector to one action on an untyped target and returns its result. Branches 0
 * to 3 are single steps: reading a campaign page's presenter, reading a CardConfirmationPath key,
 * sending a help event, and building a merchant-details presenter from a bottom sheet's two
 * factories. Any other selector binds the views of a BrowserCanadaPage. It looks up each required
 * child in a fixed order, stops at the first one missing and throws with that view's resource
 * name.
 */
package app.dispatch

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding2.BrowserCanadaPageBinding
import app.binding2.BrowserInfoBinding
import app.binding2.GoBackBinding
import app.browser.PageName
import app.browser.ui.ViewIdResources
import com.eldarix.browser.implementation.ca.BrowserCanadaPage
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.settings.CardConfirmationPage
import com.eldarix.settings.CardConfirmationPath
import events.UiEventHandler
import navigation3.BackstackKeys
import views.ViewFinder

// Runs one of several browser and page actions on [target]; [from] selects which one.
class BrowserActions(@JvmField val target: Any, @JvmField val from: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (from) {

            0 -> {
                return (target as CalvaFenCampaignPage).presenter
            }


            1 -> {
                return BackstackKeys.getKey(target as Context) as CardConfirmationPath
            }
            
            2 -> {
                val container = target as UiEventHandler<Any>;
                container.handle(com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent.HelpWithCardClicked)
                return Unit
            }
            
            3 -> {
                val page = target as com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheet;
                // The click handler is built first from the sheet and the MERCHANT_DETAILS page
                // name, because the presenter factory takes it together with the sheet's
                // browserPath.
                val preview = page.shopActionClickHandlerFactory.create(page, PageName.MERCHANT_DETAILS, null);
                return page.presenterFactory.create(page.browserPath, preview)
            }
            
            else -> {
                val event = BrowserCanadaPage.DEFAULT_INT;
                // Holds the ID of the view being looked up, so a missing one can be reported.
                var id = ViewIdResources.browserActionsOverflowLayout
                val anchorCtaBinding = target as BrowserCanadaPage;
                // Each lookup casts to a nullable type, so a missing view yields null and falls
                // through to the throw, while a view of another class throws ClassCastException.
                val anchorCta = ViewFinder.findChildViewById(id, anchorCtaBinding) as LinearLayout?
                if (anchorCta != null) {
                    // bottomNav, progressBarWrapper, coordinatorLayoutWrapper and
                    // mdpBottomSheetOverlayCover are only checked for presence, and their views
                    // are not passed to the binding.
                    id = ViewIdResources.browserBottomNav
                    if ((ViewFinder.findChildViewById(id, anchorCtaBinding) as ConstraintLayout?) != null) {
                        id = ViewIdResources.browserInfoBottomSheet
                        val cta = ViewFinder.findChildViewById(id, anchorCtaBinding)
                        if (cta != null) {
                            // Two children are wrapped in their own bindings before being handed
                            // to the page binding: this one in BrowserInfoBinding and the POS
                            // education sheet in GoBackBinding.
                            val analyticsView = BrowserInfoBinding.bind(cta)
                            id = ViewIdResources.browserOverlayCover
                            val badge = ViewFinder.findChildViewById(id, anchorCtaBinding)
                            if (badge != null) {
                                id = ViewIdResources.browserPOSEducationBottomSheet
                                val body = ViewFinder.findChildViewById(id, anchorCtaBinding)
                                if (body != null) {
                                    val secondary = GoBackBinding.bind(body)
                                    id = ViewIdResources.browserProgressBar
                                    val primary = ViewFinder.findChildViewById(id, anchorCtaBinding) as ProgressBar?
                                    if (primary != null) {
                                        id = ViewIdResources.browserProgressBarWrapper
                                        if ((ViewFinder.findChildViewById(id, anchorCtaBinding) as FrameLayout?) != null) {
                                            id = ViewIdResources.browserTopNav
                                            val tooltipAnchor = ViewFinder.findChildViewById(id, anchorCtaBinding) as NavBar?
                                            if (tooltipAnchor != null) {
                                                id = ViewIdResources.browserURL
                                                val comparisonAnchor = ViewFinder.findChildViewById(id, anchorCtaBinding) as TextView?
                                                if (comparisonAnchor != null) {
                                                    id = ViewIdResources.browserWebViewContainer
                                                    val comparisonText = ViewFinder.findChildViewById(id, anchorCtaBinding) as FrameLayout?
                                                    if (comparisonText != null) {
                                                        id = ViewIdResources.coordinatorLayoutWrapper
                                                        if ((ViewFinder.findChildViewById(id, anchorCtaBinding) as CoordinatorLayout?) != null) {
                                                            id = ViewIdResources.mdpBottomSheetOverlayCover
                                                            if (ViewFinder.findChildViewById(id, anchorCtaBinding) != null) {
                                                                // Reached only when all twelve lookups return
                                                                // non-null; the binding receives the page plus eight
                                                                // of the found views.
                                                                return BrowserCanadaPageBinding(
                                                                    anchorCtaBinding, anchorCta,
                                                                    analyticsView, badge,
                                                                    secondary, primary,
                                                                    tooltipAnchor, comparisonAnchor,
                                                                    comparisonText
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id still holds the last ID assigned, which belongs to the lookup that returned
                // null. For example, if the overflow layout and bottom nav exist but the info
                // sheet does not, the message names the browserInfoBottomSheet resource.
                val resourceName = anchorCtaBinding.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
