package com.eldarix.envelope_sdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Manages the lifecycle events of the application by implementing the ActivityLifecycleCallbacks,
 * and publishes them as an Observable.
 *
 * @property application The application instance to track for lifecycle events.
 */
class NativeLifecycleEventManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    /**
     * BehaviorSubject replays the latest event to each new subscriber, so an observer that
     * attaches mid-session gets the current state at once.
     */
    private val lifecycleEventPublisher: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()

    /**
     * Registering in the constructor means every instance receives callbacks, and the application
     * holds a reference to it, until unregisterCallbacks is called.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Exposes the lifecycle events as an Observable.
     *
     * @return Observable<Lifecycle.Event> that emits lifecycle events.
     */
    fun observeLifecycle(): Observable<Lifecycle.Event> = lifecycleEventPublisher.distinctUntilChanged()

    /**
     * Called when an activity is created.
     *
     * @param activity The newly created activity.
     * @param savedInstanceState The saved instance state, if any.
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Events from every activity go into one stream, and observeLifecycle drops consecutive
        // repeats, so two activities created back to back produce one ON_CREATE.
        lifecycleEventPublisher.onNext(Lifecycle.Event.ON_CREATE)
    }

    /**
     * Called when an activity is destroyed.
     *
     * @param activity The activity being destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        lifecycleEventPublisher.onNext(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Called when an activity is paused.
     *
     * @param activity The activity being paused.
     */
    override fun onActivityPaused(activity: Activity) {
        lifecycleEventPublisher.onNext(Lifecycle.Event.ON_PAUSE)
    }

    /**
     * Called when an activity is resumed.
     *
     * @param activity The activity being resumed.
     */
    override fun onActivityResumed(activity: Activity) {
        lifecycleEventPublisher.onNext(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Called when an activity's instance state is saved.
     * No-op in this implementation.
     *
     * @param activity The activity whose state is saved.
     * @param outState The bundle to save state in.
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    /**
     * Called when an activity is started.
     *
     * @param activity The activity being started.
     */
    override fun onActivityStarted(activity: Activity) {
        lifecycleEventPublisher.onNext(Lifecycle.Event.ON_START)
    }

    /**
     * Called when an activity is stopped.
     *
     * @param activity The activity being stopped.
     */
    override fun onActivityStopped(activity: Activity) {
        lifecycleEventPublisher.onNext(Lifecycle.Event.ON_STOP)
    }

    /**
     * Unregisters the activity lifecycle callbacks from the application.
     */
    fun unregisterCallbacks() {
        // The subject is not completed, so existing subscribers stay subscribed but get no further
        // events.
        application.unregisterActivityLifecycleCallbacks(this)
    }
}
