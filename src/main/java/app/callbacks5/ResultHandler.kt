/*
 * Handles two-argument callbacks by kind: kind 0 opens loan details for an id when the flag is
 * true, and other kinds track the splash killswitch page each time the observed lifecycle resumes.
 */
package app.callbacks5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.network.status.runIfAllNull
import app.splash2.SplashPages
import com.eldarix.android.splash.implementation.ui.SplashPage
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter
import navigation3.NavigationMode

class ResultHandler(
    private val target: Any,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> {
                val hasActivities = arg1 as Boolean?
                val id = arg2 as String?
                runIfAllNull(hasActivities, id) {
                }
                // A null or false flag does nothing; only an explicit true navigates, appending to
                // the back stack.
                if (hasActivities == true) {
                    val presenter = target as AllActivitiesPresenter
                    val page = presenter.page
                    // id!! requires a non-null id whenever the flag is true, or it throws.
                    val path = presenter.loanPathProvider.loanDetail(0, id!!)
                    page.showItem(path, NavigationMode.APPEND)
                }
            }
            else -> {
                val lifecycleOwner = arg1 as LifecycleOwner
                val event = arg2 as Lifecycle.Event
                when (event) {
                    // Only ON_RESUME tracks; every other lifecycle event is ignored, so tracking
                    // repeats on each resume.
                    Lifecycle.Event.ON_RESUME -> {
                        val presenter = (target as SplashPage).presenter
                        presenter.trackingGateway.trackPage(SplashPages.killswitchPage)
                    }
                    else -> { }
                }
            }
        }
    }
}
