package app.web.nav

import paths.PageOptions

/**
 * Makes the paths that show a web address: in the app's own web view, or handed to the
 * browser. Pages ask for a web path under several names; each one builds the web view path.
 */
interface WebPathProvider {

  fun createWebViewPath(
    url: String,
    showBackArrow: Boolean,
    title: String?,
    showUpArrow: Boolean,
    orgId: String?,
    isPrequalifyWeb: Boolean,
  ): PageOptions

  fun createLaunchChromePath(url: String): PageOptions

  /** A web view of [url] with a back arrow, titled [title] when one is given. */
  fun webPath(
    url: String,
    title: String? = null,
    showBackArrow: Boolean = true,
    orgId: String? = null,
  ): PageOptions = createWebViewPath(url, showBackArrow, title, false, orgId, false)

  fun create(url: String, title: String? = null, showBackArrow: Boolean = true, orgId: String? = null): PageOptions =
    webPath(url, title, showBackArrow, orgId)

  fun create(url: String, showBackArrow: Boolean): PageOptions = webPath(url, showBackArrow = showBackArrow)

  fun get(url: String, title: String? = null): PageOptions = webPath(url, title)

  fun getPath(url: String): PageOptions = webPath(url)

  fun pathFor(url: String): PageOptions = webPath(url)

  fun webPathFor(url: String): PageOptions = webPath(url)

  fun createWebPath(url: String): PageOptions = webPath(url)

  fun provide(url: String): PageOptions = webPath(url)

  fun build(url: String): PageOptions = webPath(url)

  fun createPageOptions(url: String, showBackArrow: Boolean): PageOptions =
    webPath(url, showBackArrow = showBackArrow)

  fun newPath(url: String, showBackArrow: Boolean, name: String? = null): PageOptions =
    webPath(url, name, showBackArrow)

  /** The address handed to the device's browser instead of the app's web view. */
  fun chromePath(url: String): PageOptions = createLaunchChromePath(url)
}
