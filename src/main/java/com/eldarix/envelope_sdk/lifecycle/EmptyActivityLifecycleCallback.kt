package com.eldarix.envelope_sdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A no-op implementation of [Application.ActivityLifecycleCallbacks].
 *
 * This object can be used when you need an implementation of the
 * activity lifecycle callbacks but do not want to respond to any
 * lifecycle events. All methods have empty (no-op) implementations.
 */
object EmptyActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    /**
     * No-op. Called when an activity is created.
     *
     * @param activity The activity being created.
     * @param savedInstanceState The saved instance state bundle.
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {}

    /**
     * No-op. Called when an activity is destroyed.
     *
     * @param activity The activity being destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * No-op. Called when an activity is paused.
     *
     * @param activity The activity being paused.
     */
    override fun onActivityPaused(activity: Activity) {}

    /**
     * No-op. Called when an activity is resumed.
     *
     * @param activity The activity being resumed.
     */
    override fun onActivityResumed(activity: Activity) {}

    /**
     * No-op. Called when saving the instance state of an activity.
     *
     * @param activity The activity whose state is being saved.
     * @param outState The bundle to receive saved state.
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {}

    /**
     * No-op. Called when an activity is started.
     *
     * @param activity The activity being started.
     */
    override fun onActivityStarted(activity: Activity) {}

    /**
     * No-op. Called when an activity is stopped.
     *
     * @param activity The activity being stopped.
     */
    override fun onActivityStopped(activity: Activity) {}
}
