/*
 * Routes the web view's file-chooser and permission callbacks from the Canada browser page to the
 * camera handler held by the page's presenter, which it reaches through the page passed to the
 * constructor.
 */
package app.browser.handlers

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import app.capture.requireActivity
import com.eldarix.browser.implementation.ca.BrowserCanadaPage
import io.reactivex.rxjava3.kotlin.plusAssign

internal class BrowserChromeClient(
    private val canadaPage: BrowserCanadaPage
) : com.eldarix.browser.implementation.BrowserChromeClient(canadaPage) {
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri?>?>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        val browser = canadaPage.presenter
        val context = browser.page.context
        val activity = context.requireActivity()
        browser.webChromeClientCameraHandlerImpl.showFileChooser(activity, webView, filePathCallback, fileChooserParams)
        // Returning true tells WebView that the chooser is handled here, so the camera handler
        // must answer filePathCallback.
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val browser = canadaPage.presenter
        val disposable = browser.webChromeClientCameraHandlerImpl.onPermissionRequest(request).subscribe()
        // The subscription is kept in the presenter's disposables so it is cleared along with
        // them.
        browser.disposables += disposable
    }

}
