// Stand-in for the bank-link SDK's redirect router (no registry serves the SDK): the address that
// the bank's sign-in sent the user back to goes to the open Link activity (as its new intent's
// data); without an address, Link is told of a redirect error. The redirect activity then ends.
package com.pelleza.internal

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelleza.link.internal.LinkActivity

class RedirectRouter(
    val component: RedirectRouterDaggerComponent,
    val routerState: RedirectRouterState,
) : Router {
    override val view: View

    init {
        val activity = component.parent.activityContext() as Activity
        view = View(activity)
        val redirect = activity.intent?.data
        val link = LinkActivity.newInstance(activity).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (redirect != null) {
            link.data = redirect
        } else {
            link.putExtra("redirect_error", true)
                .putExtra("redirect_error_exception", IllegalStateException("The redirect carried no address"))
        }
        activity.startActivity(link)
        activity.finish()
    }
}
