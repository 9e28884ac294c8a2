/*
 * Provides one stateless shared object that implements every activity lifecycle callback with an
 * empty body, for code that needs a callbacks instance but should not react to any event.
 */
package permissions

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Lifecycle callbacks that ignore every event. */
@Suppress("EmptyFunctionBlock")
object ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * outState is left unchanged, so nothing extra is saved for recreation.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
