/*
 * Hosts the Envelope SDK view inside a native page. Attaching it to a window logs a show event and
 * initializes the view with the experience from the path, with this page as file chooser and a
 * close callback. On close, the page closes the experience, logs a dismissal and navigates back.
 * On detach, it hands itself to the leak watcher and clears its disposables. Both path and binding
 * are resolved lazily, and their first use is in onAttachedToWindow.
 */
package com.eldarix.envelope.page

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.envelope.views.EnvelopePathProvider
import app.envelope2.EnvelopeHolder
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.navigation.ui.widget.LoadingLayout
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.NavigationHost
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher

/**
 * This class implements a Native page which hosts the Envelope sdk instance.
 */
class EnvelopePage(
    context: Context,
    attrs: AttributeSet,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val flowNavigation: NavigationHost,
    private val refWatcher: ReferenceWatcher,
    private val activity: Activity
) : LoadingLayout(context, attrs), EnvelopeView.EnvelopeFileChooser {

    /**
     * Built once by invoking the provider with the context; the lazy value does no locking, so it
     * is read only from the attach and close paths.
     */
    private val path: EnvelopePath by lazy(LazyThreadSafetyMode.NONE) {
        EnvelopePathProvider(context)()
    }

    /**
     * Being lazy, the view lookup waits until first use at attach time rather than running in the
     * constructor.
     */
    private val binding: EnvelopeHolder by lazy(LazyThreadSafetyMode.NONE) {
        EnvelopeHolder(this, findViewById(R.id.envelopeView))
    }

    /**
     * Internal, so other code in this module can add subscriptions; clear() disposes them on
     * detach but leaves the container reusable.
     */
    internal val disposables = CompositeDisposable()

    /**
     * Order matters: the experience is closed before the dismissal is logged and navigation goes
     * back.
     */
    private fun handleClose(closeType: EnvelopeView.CloseType) {
        path.experienceType.close()

        trackingGateway.logEventDefaults(
            event = AnalyticsEvent2.ENVELOPE_DISMISSED,
            data = mapOf("flow_type" to path.experienceType, "params" to path.experienceType.queryParams)
        )

        flowNavigation.goBack(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        trackingGateway.logEventDefaults(
            event = AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE,
            data =  mapOf<String, Any>(
                "experience" to path.experienceType.name,
                "path" to path.experienceType.path,
                "params" to path.experienceType.queryParams)
        )

        // activity must be an AppCompatActivity, or this cast throws ClassCastException.
        binding.view.initialize(
            appCompatContext = activity as AppCompatActivity,
            experience = path.experienceType,
            fileChooser = this,
            onClose = { handleClose(it) },
            useAppRefreshColors = path.useAppRefreshColors
        )
    }

    override fun onDetachedFromWindow() {
        // The page is handed to the leak watcher before subscriptions are cleared and the
        // superclass detaches.
        refWatcher.watch(this, PAGE_REF_NAME)
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Returns false without invoking filePathCallback.
        return false
    }

    companion object {
        private const val PAGE_REF_NAME = "Page"
    }
}
