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
    // Arguments are passed by position, so their order must match the WebViewPath constructor.
    return WebViewPath(
        url,
        showBackArrow,
        title,
        showUpArrow,
        orgId,
        isPrequalifyWeb
    )
  }

  override fun createLaunchChromePath(url: String): LaunchChromePath {
    return LaunchChromePath(
      url
    )
  }
}
