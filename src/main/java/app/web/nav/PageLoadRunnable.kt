package app.web.nav

import com.eldarix.web.WebViewPath

class PageLoadRunnable(
  val expectedUrl: String,
  val path: WebViewPath,
  val holder: WebViewPageHolder
) : Runnable {
  override fun run() {
    // Reaching the path's close URL leaves the page.
    if (expectedUrl == path.closeUrl) {
      // Reading page before it is assigned throws UninitializedPropertyAccessException.
      val page = holder.page
      page.flowNavigation.goBack(page.context)
    }
  }
}
