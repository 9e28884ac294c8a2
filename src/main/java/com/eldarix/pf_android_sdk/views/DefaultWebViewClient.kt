/*
 * A WebViewClient with no overrides; setting it keeps link loading inside the WebView instead of
 * handing URLs to a browser.
 */
package com.eldarix.pf_android_sdk.views

import android.webkit.WebViewClient

class DefaultWebViewClient() : WebViewClient()
