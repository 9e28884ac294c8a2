package navigation

import android.content.Context
import flow.FlowNavigationProvider
import paths.PageOptions

/** The navigation path of the page this context belongs to. */
fun Context.findNavigationPath(): PageOptions = FlowNavigationProvider.getPath(this)
