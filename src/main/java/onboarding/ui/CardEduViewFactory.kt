/*
 * Deferred factory whose result depends on kind. Kind 0 returns a Context's navigation key as a
 * SwipeAndDecideEduPath. Kind 1 builds PersonalInformationBindings from a
 * PersonalInformationPage's child views. Any other kind sends a permission-rationale dismiss event
 * to an ATM access page and returns Unit. The target is cast separately in each branch, so a
 * target that does not match its kind throws ClassCastException.
 */
package onboarding.ui

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldarix.pelvofen.implementation.edu.path.SwipeAndDecideEduPath
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter
import com.eldarix.settings.PersonalInformationPage
import com.eldarix.settings.R
import navigation3.getKey as pathOf
import ui.settings.bindings.AccountDetailsBindings
import ui.settings.bindings.PersonalInformationBindings
import views.ViewFinder

class CardEduViewFactory(
  val target: Any,
  val kind: Int,
) : () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 -> return pathOf(target as Context) as SwipeAndDecideEduPath
      1 -> {
            // Binds the personal information layout; fails on the first missing view.
            val rootView = target as PersonalInformationPage
            // id is reassigned before each lookup, so after a failure it names the view that was
            // not found; if the nav bar is missing, the message reports personalInformationNav.
            var id = R.id.accountDetailsViewInclude
            val view = ViewFinder.findChildViewById(id, rootView)
            if (view != null) {
              val viewModel = AccountDetailsBindings.bind(view)
              id = R.id.personalInfoBanner
              val view1 = ViewFinder.findChildViewById(id, rootView) as ComposeView?
              if (view1 != null) {
                id = R.id.personalInformationNav
                val view2 = ViewFinder.findChildViewById(id, rootView) as NavBar?
                if (view2 != null) {
                  id = R.id.personalInformationScrollView
                  // The scroll view is only checked for presence; it is not passed to the
                  // bindings.
                  if ((ViewFinder.findChildViewById(id, rootView) as NestedScrollView?) != null) {
                    id = R.id.personalInformationSwipe
                    val view4 = ViewFinder.findChildViewById(id, rootView) as SwipeRefreshLayout?
                    if (view4 != null) {
                      // Reached only when all five lookups succeed.
                      return PersonalInformationBindings(rootView, viewModel, view1, view2, view4)
                    }
                  }
                }
              }
            }
            // Control falls through to here at the first null lookup, and later lookups are
            // skipped.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
          }
      else -> {
            val rootView = target as AtmAccessPageContainer
            rootView.uiEvents.accept(AtmLocatorPresenter.AtmMapEvent.ShowPermissionRationaleDismiss)
            return Unit
          }
    }
  }
}
