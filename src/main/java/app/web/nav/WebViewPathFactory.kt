package app.web.nav

import com.eldarix.web.LaunchChromePath
import com.eldarix.web.WebViewPath

class WebViewPathFactory : WebPathProvider {
  override fun createWebViewPath(
    url: String,
    showBackArrow: Boolean,
    title: String?,
    showUpArrow: Boolean,
    orgId: String?,
    isPrequalifyWeb: Boolean
  ): WebViewPath {
    // The path's fields are named by what the web page does with them: the nav bar holds the
    // arrows, and the app's own prequalify pages get the device headers that magic URLs get.
    return WebViewPath(
        url = url,
        shouldOverrideUrlLoading = false,
        enableDomStorage = true,
        toolbarTitle = title,
        isMagicUrl = isPrequalifyWeb,
        showLoading = true,
        showNavBar = showBackArrow || showUpArrow,
        closeUrl = null,
    )
  }

  override fun createLaunchChromePath(url: String): LaunchChromePath {
    return LaunchChromePath(
      url
    )
  }
}
