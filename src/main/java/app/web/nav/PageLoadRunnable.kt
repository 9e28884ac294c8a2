package app.web.nav

import com.eldarix.web.WebViewPath
import flow.ViewFlow

class PageLoadRunnable(
  val expectedUrl: String,
  val path: WebViewPath,
  val holder: WebViewPageHolder
) : Runnable {
  override fun run() {
    // Acts only while the path still points at the expected URL.
    if (expectedUrl == path.url) {
      // Reading page before it is assigned throws UninitializedPropertyAccessException.
      val page = holder.page
      ViewFlow.Navigator.navigateFrom(page)
    }
  }
}
