package com.eldarix.pf_android_sdk

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import fb.FlowUrlBuilder
import fb.PfLogger
import fb.PfNavBar
import fb.PfWebView
import fb.PresenterContract

/**
 * Wrapper for a webview and navbar that together provide a hosted flow webview.
 * Hosts a flow in a webview with a navbar for easy embedding into a webview
 *
 * */
class PFMultiplatform(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val webView: PfWebView by lazy { PfWebView(context, attrs) }
    private val pfNavBar: PfNavBar by lazy { PfNavBar(context, attrs, ) }

    /** The URL of the loaded flow.
     *
     */
    lateinit var flowUrl: String

    /**
     * The user-agent suffix is appended before any page loads, so every request in the flow
     * carries it. The navbar is added first, so it sits above the webview in the vertical layout.
     */
    init {
        webView.settings.userAgentString = webView.settings.userAgentString + " " + PresenterContract.userAgentSuffix()
        orientation = VERTICAL
        addView(pfNavBar)
        addView(webView)
    }

    /**
     * Loads the provided flow into the PFMultiplatform view.
     *
     * @param onDismiss Callback function to allow the user to perform some action when the cross icon is pressed in the nav bar.
     *
     * @param flowType The type of flow to load
     *
     * @param baseUrl The server on which the flow is hosted.
     *
     * @param deviceId The deviceId of the device from which the flow was initialized.
     *
     * @see FlowType for a list of possible flows
     *
     */
    fun loadFlow(
        flowType: FlowType,
        baseUrl: String,
        deviceId: String,
        onDismiss: () -> Unit
    ) {
        // flowUrl is only assigned here, so reading it before loadFlow throws
        // UninitializedPropertyAccessException.
        flowUrl = FlowUrlBuilder(flowType, baseUrl, deviceId).build()
        pfNavBar.setOnDismiss { onDismiss() }
        webView.apply {
            // Each call installs a new client, so injection follows the flow type of the latest
            // call.
            webViewClient = FlowWebViewClient(flowType = flowType)
            setFlowType(flowType)
            PfLogger.log("PFMultiplatform", "Loading $flowUrl")
            loadUrl(flowUrl)
        }
    }

    /**
     * Children are removed on every detach and added back on the next attach, so a re-attached
     * instance shows the navbar and webview again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (childCount == 0) {
            addView(pfNavBar)
            addView(webView)
        }
    }

    override fun onDetachedFromWindow() {
        removeAllViews()
        super.onDetachedFromWindow()
    }

    class FlowWebViewClient(private val flowType: FlowType) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Runs on every page start, including redirects. A null injected value skips
            // injection, and the value replaces the placeholder in the script.
            flowType.injectedValue()?.let { js ->
                view?.evaluateJavascript(
                    PresenterContract.injectionScript().replace(PresenterContract.placeholder(), js)
                ) { result -> onJavascriptResult(result) }
            }
        }

        companion object {
            @Suppress("UNUSED_PARAMETER")
            private fun onJavascriptResult(result: String) {
                // The script's result is not used.
            }
        }
    }
}
