/*
 * Shows the legal rows of settings: privacy policy, terms of service, licenses, and a row gated by
 * the virtual card flag. Each attach gives the presenter this page and, outside the layout editor,
 * wires the rows. The privacy and terms rows log an event and append a web path built from their
 * injected URL. The licenses row opens a dialog with the resource id from LicensesResource. Detach
 * clears the presenter's subscriptions and hands the page to RefWatcher.
 */
package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.settings.bindings.TableCellGroupBindings
import com.eldarix.navigation.ui.widget.LoadingLayout
import feature.flags2.FeatureFlags
import app.ui.FlowHost
import app.help.HelpView
import com.squareup.leakcanary.RefWatcher
import app.legal.showLicensesDialog
import navigation3.NavigationHost
import settings.ui.FaqPageController
import settings.ui.SettingsLegalClickListener
import analytics.events5.AnalyticsEvent2
import navigation3.NavigationMode
import app.web.nav.WebPathProvider
import kotlin.LazyThreadSafetyMode

class SettingsLegalPage(
    context: Context,
    attrs: AttributeSet,
    override val flowNavigation: NavigationHost,
    val presenter: FaqPageController,
    val termsUrl: String,
    val privacyUrl: String,
    private val refWatcher: RefWatcher,
    val webPathProvider: WebPathProvider,
    private val profileConfiguration: FeatureFlags,
    val licensesResource: LicensesResource
) : LoadingLayout(context, attrs), FlowHost, HelpView {

    private val settingsLegalViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        TableCellGroupBindings.bind(this)
    }

    // HelpView's loading step is the layout's own loading overlay.
    override fun setLoading2(isLoading: Boolean) = setLoading(isLoading)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        presenter.page = this

        // In the layout editor preview no row gets a listener and cellOne stays visible.
        if (!isInEditMode) {
            settingsLegalViewBinding.cellThree.setOnClickListener {
                presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_LEGAL_PRIVACY_POLICY_TAPPED)
                navigateWithUpdate(webPathProvider.createWebPath(privacyUrl), NavigationMode.APPEND)
            }

            // With the flag off the row is hidden and gets no listener; with it on, the listener
            // is given this page.
            if (profileConfiguration.isVirtualCardEnabled()) {
                settingsLegalViewBinding.cellOne.setOnClickListener(SettingsLegalClickListener(this))
            } else {
                settingsLegalViewBinding.cellOne.visibility = View.GONE
            }

            settingsLegalViewBinding.cellFour.setOnClickListener { showLicensesDialog(licensesResource.getResourceId(), context) }

            // Terms of service: logged, then opened as a web path, as the privacy row does.
            settingsLegalViewBinding.cellTwo.setOnClickListener {
                presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_LEGAL_TOS_TAPPED)
                navigateWithUpdate(webPathProvider.createWebPath(termsUrl), NavigationMode.APPEND)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Unlike the other settings pages here, super runs before the subscriptions are cleared.
        super.onDetachedFromWindow()
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
    }

    /**
     * Supplies the resource id that the licenses dialog opened from cellFour shows.
     */
    interface LicensesResource {
        fun getResourceId(): Int
    }
}
