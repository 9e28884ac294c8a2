package paths

/**
 * Options of a page that is appended on top of the current one, entering from the right, with
 * the page's layout as its id.
 */
open class AppendedPath(pageId: Int) : PageOptions(pageId)
