/*
 * Hosts a security center experience inside an envelope view and logs each time one is shown. On
 * every attach the page registers itself with a presenter made at construction. It then has the
 * presenter's factory build an experience from the presenter's envelope, a data handler and an
 * error reporter, logs that experience and initializes the view with it. The page also acts as the
 * view's file chooser and passes itself to its close handler. On detach the presenter's
 * subscriptions are cleared and the page is handed to RefWatcher.
 */
package com.eldarix.settings

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import ui.settings.bindings.SecurityCenterBindings
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.settings.envelope.SecurityCenterExperience
import app.bottomsheet.DialogCallbacks
import envelope2.EnvelopeErrorReporter
import app.network.core.ErrorToastHandler
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import app.ui.FlowHost
import app.ui.ListView
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.analytics.pages2.SecurityCenterPages
import settings.ui.SecurityCenterDataHandler
import settings.ui.SecurityCenterDismissHandler
import analytics.CombinedAnalyticsTracker
import kotlin.LazyThreadSafetyMode
import kotlin.collections.mapOf

class SecurityCenterPage(
    context: Context,
    attrs: AttributeSet,
    presenterFactory: SecurityCenterPresenter.SecurityCenterPresenterFactory,
    val dialogManager: DialogCallbacks,
    val experimentation: ExperimentRegistry,
    val errorUtils: ErrorToastHandler,
    private val refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val activity: Activity
) : LoadingLayout(context, attrs), ListView, EnvelopeView.EnvelopeFileChooser, FlowHost {
    /**
     * Bound on first read with no locking; the first read comes from showExperience during attach.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        SecurityCenterBindings.bind(this)
    }

    /**
     * One presenter per page instance, reused across every attach.
     */
    internal val presenter = presenterFactory.create()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Binds the presenter to this page and builds the experience it shows
        presenter.securityCenterPage = this
        // Rebuilt on every attach, so a reattached page gets a new experience rather than the
        // previous one.
        presenter.securityCenterExperience = presenter.securityCenterExperienceFactory.createSecurityCenterExperience(
            presenter.envelope,
            SecurityCenterDataHandler(presenter),
            EnvelopeErrorReporter(
                presenter.trackingGateway,
                AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                SecurityCenterPages.accountArea
            )
        )
        // Goes through the presenter's page reference, which two steps above was set to this page.
        presenter.securityCenterPage.showExperience(presenter.securityCenterExperience)
    }

    fun showExperience(experience: SecurityCenterExperience) {
        // The event is logged before the view is initialized and carries the experience name, path
        // and query params.
        trackingGateway.logEvent(
            AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE,
            mapOf(
                "experience" to experience.experienceName,
                "path" to experience.path,
                "params" to experience.queryParams
            )
        )
        // The cast throws ClassCastException if the injected activity is not an AppCompatActivity.
        binding.envelopeView.initialize(
            appCompatContext = activity as AppCompatActivity,
            experience = experience,
            fileChooser = this,
            onClose = SecurityCenterDismissHandler(this)
        )
    }

    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        // Clearing first cancels anything the presenter still runs before the page is watched for
        // leaks.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Returning false declines the file request, so this page never keeps or calls
        // filePathCallback.
        return false
    }
}
