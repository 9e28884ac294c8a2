/*
 * Forwards a nav bar back-button click to the bar's flow navigation.
 */
package app.navbar

import android.view.View
import com.eldarix.navigation.ui.widget.NavBar

class BackClickListener(
  private val navBar: NavBar
) : View.OnClickListener {

  override fun onClick(view: View) {
    // The bar's own context is passed to canGoBack, so the clicked view is not used.
    navBar.flowNavigation.canGoBack(navBar.context)
  }
}
