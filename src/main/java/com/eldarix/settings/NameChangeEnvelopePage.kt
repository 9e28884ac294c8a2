/*
 * Hosts the name change flow inside an envelope view. Each time it is attached, it builds an error
 * reporter and a NameChangeExperience from the shared EnvelopeDependencies, logs that the
 * experience is shown, and initializes the envelope view with the experience, this page as file
 * chooser, and a close handler. Closing closes the experience, logs the dismissal and exits the
 * flow through the NavigationHost. Detaching disposes the presenter's subscriptions and hands the
 * view to the leak watcher.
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
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.pages2.AnalyticsPages
import app.ui.FlowHost
import app.ui.ListView
import settings.ui.NameChangeHandler
import ui.settings.bindings.NameChangeEnvelopeBindings
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.settings.envelope.NameChangeExperience
import navigation3.NavigationHost
import settings.ui.EnvelopeDependencies
import envelope2.EnvelopeErrorReporter
import kotlin.LazyThreadSafetyMode

class NameChangeEnvelopePage(
    context: Context,
    attrs: AttributeSet,
    val trackingGateway: CombinedAnalyticsTracker,
    val presenter: EnvelopeDependencies,
    val activity: Activity,
    override val flowNavigation: NavigationHost,
    val refWatcher: com.squareup.leakcanary.RefWatcher
) : LoadingLayout(context, attrs), EnvelopeView.EnvelopeFileChooser, FlowHost, ListView {
    /**
     * Created on first access without locking, since the view is only touched on the UI thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { NameChangeEnvelopeBindings.bind(this) }

    /**
     * Each attach creates a new experience, so the show event is logged once per attach. The host
     * activity must be an AppCompatActivity, or the cast passed to initialize throws
     * ClassCastException.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Create Experience
        val errorReporter = EnvelopeErrorReporter(
            presenter.trackingGateway,
            AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
            AnalyticsPages.productArea
        )

        // The same instance is given to the view and captured by onClose, which closes it before
        // the flow is left.
        val experience = NameChangeExperience(
            presenter.jsonToPojoSerializer,
            presenter.envelope,
            presenter.localeResolver,
            NameChangeHandler(presenter),
            errorReporter
        )

        // Tracking
        trackingGateway.logEvent(
            AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE,
            mapOf(
                "experience" to "nameChange",
                "path" to "account/name_change",
                "params" to experience.queryParams
            )
        )

        // Create Envelope View

        binding.envelopeView.initialize(
            activity as AppCompatActivity,
            experience,
            this,
            onClose = {
                // The experience is closed, the dismissal logged, then the flow is left.
                experience.close()
                trackingGateway.logEvent(
                    AnalyticsEvent2.ENVELOPE_DISMISSED,
                    mapOf("flow_type" to experience, "params" to experience.queryParams)
                )
                flowNavigation.exitFlow(context)
            }
        )
    }

    override fun onDetachedFromWindow() {
        // The presenter's subscriptions are released before the leak watcher starts watching this
        // view.
        presenter.disposables.dispose()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) : Boolean {
        // filePathCallback is never invoked, and false reports that no chooser is opened here.
        return false
    }
}
