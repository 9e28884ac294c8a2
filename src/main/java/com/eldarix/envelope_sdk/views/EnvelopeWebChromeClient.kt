/*
 * Chrome client that reports new-window requests to the experience's event handler and shows
 * full-screen custom views over the window's decor view. It also forwards permission and file
 * chooser requests. decorView and experience are lateinit, so they must be set before those
 * callbacks run. The decor view's systemUiVisibility is saved when a custom view is shown and
 * restored when it is hidden.
 */
package com.eldarix.envelope_sdk.views

import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.eldarix.envelope_sdk.ExperienceType
import com.eldarix.envelope_sdk.logging.Log

internal class EnvelopeWebChromeClient : WebChromeClient() {
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var originalSystemUiVisibility: Int? = null
    var onPermissionRequestCallback: ((PermissionRequest) -> Unit)? = null
    lateinit var decorView: View
    lateinit var experience: ExperienceType

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?,
    ): Boolean {
        // The URL comes from the hit test on the touched element. When that gives no URL, nothing
        // is reported.
        val newPageUrl = view!!.hitTestResult.extra
        if (newPageUrl != null) {
            Log.debug("Envelope opening new link: $newPageUrl")
            experience.envelope.eventHandler.shouldOpenNewLink(
                newPageUrl,
                experience.name,
            )
        }
        // Returning false means no new WebView window is created, so the link is left to
        // shouldOpenNewLink.
        return false
    }

    override fun onHideCustomView() {
        (decorView as? FrameLayout)?.removeView(customView)
        customView = null
        // This depends on onShowCustomView having saved the value first.
        decorView.systemUiVisibility = originalSystemUiVisibility!!
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // With no callback set, the request falls back to the default WebChromeClient handling.
        onPermissionRequestCallback?.invoke(request)
            ?: super.onPermissionRequest(request)
    }

    override fun onShowCustomView(
        view: View?,
        callback: CustomViewCallback?,
    ) {
        // While a custom view is already showing, a new show request hides the current one and
        // declines the new one.
        if (customView != null) {
            onHideCustomView()
            callback?.onCustomViewHidden()

            return
        }
        customView = view
        // The value saved here is what onHideCustomView restores.
        originalSystemUiVisibility = decorView.systemUiVisibility
        customViewCallback = callback
        (decorView as? FrameLayout)?.addView(
            customView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
        )

        decorView.systemUiVisibility = 3846
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean = (webView as EnvelopeWebView).onShowFileChooser(filePathCallback, fileChooserParams)
}
