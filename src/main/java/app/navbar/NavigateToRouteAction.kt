package app.navbar

import app.navigation.Navigator
import app.web.nav.WebPath
import com.eldarix.navigation.ui.widget.BlockingView

/**
 * Callback that opens the route in a web view from the view's context.
 */
class NavigateToRouteAction(
  private val navigator: Navigator,
  private val view: BlockingView,
  private val request: WebPath,
  private val route: String
): () -> Unit {

  override fun invoke() {
    val context = view.context
    val options = request.create(route, false)
    navigator.toWebView(context, options)
  }
}
