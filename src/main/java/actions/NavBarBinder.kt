/*
 * For n 0, finds the nav bar and the passcode include inside a CreatePasscodePage and wraps them,
 * with the include bound through PasscodeBinding, into a CreatePasscodeBinding. A missing view
 * throws NullPointerException naming its resource. Any other n returns a Context's application
 * context as an Application.
 */
package actions

import android.app.Application
import android.content.Context
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.passcode.CreatePasscodePage
import passcode.CreatePasscodeBinding
import passcode.PasscodeBinding
import views.ViewFinder

/** Builds the view binding of a [CreatePasscodePage], or returns the application, chosen by [n]. */
class NavBarBinder(
    val payload: Any,
    val n: Int
) : Function0<Any> {

    override fun invoke(): Any {
        val thisView = payload
        return when (n) {
            0 -> {
                // navbarView holds whichever id is being looked up, so each error branch reports
                // the view that was missing.
                var navbarView = PasscodeViewIds.navbarView
                val page = thisView as CreatePasscodePage
                val navBar = ViewFinder.findChildViewById(navbarView, page) as NavBar?
                if (navBar != null) {
                    // From here on a failure names the passcode include instead of the nav bar.
                    navbarView = PasscodeViewIds.passcodeInclude
                    val view = ViewFinder.findChildViewById(navbarView, page)
                    if (view != null) {
                        CreatePasscodeBinding(
                            page,
                            navBar,
                            PasscodeBinding.bind(view)
                        )
                    } else {
                        val resourceName = page.resources.getResourceName(navbarView)
                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                    }
                } else {
                    val resourceName = page.resources.getResourceName(navbarView)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
            }
            else -> {
                (thisView as Context).applicationContext as Application
            }
        }
    }
}
