/*
 * Callable action that builds navigation options for a fixed route string and asks the navigation
 * host to open them.
 */
package app.navbar

import navigation3.NavigationHost
import app.web.nav.WebPathProvider
import com.eldarix.navigation.ui.widget.BlockingView

class NavigateToRouteAction(
  private val navigator: NavigationHost,
  private val view: BlockingView,
  private val request: WebPathProvider,
  private val route: String
): () -> Unit {

  override fun invoke() {
    // The context is read from the view when invoked, not when the action is built.
    val context = view.context
    val options = request.create(route, false)
    navigator.navigateTo(context, options)
  }
}
