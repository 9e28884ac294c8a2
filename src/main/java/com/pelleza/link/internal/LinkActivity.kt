/*
 * Hosts a router-driven flow: the base activity asks for a dependency fragment and a router, and
 * createRouter wires the fragment's state, a fresh RouterState and an inflated LinkRootView into a
 * Dagger component that the router owns. On creation the activity reads the stored link session
 * off the main thread. If that session has a configuration, it applies an optional status bar
 * color on the UI thread, and otherwise it finishes. Redirect intents carrying an error flag end
 * the activity with an exit result, and onResume does the same when no network is available. Pause
 * and resume each post an analytics event tagged with the session id.
 */
package com.pelleza.link.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelleza.internal.AnalyticsEvent
import com.pelleza.internal.EventCategory
import com.pelleza.internal.LinkDependencyFragment
import com.pelleza.internal.LinkRouter
import com.pelleza.internal.LinkRouterComponent
import com.pelleza.internal.LinkRouterDaggerComponent
import com.pelleza.internal.NetworkUtils
import com.pelleza.internal.ResultMapper
import com.pelleza.internal.RouterActivity
import com.pelleza.internal.RouterState
import com.pelleza.internal.link.root.LinkRootView
import com.pelleza.link.Plaid
import com.pelleza.link.R
import com.pelleza.link.configuration.LinkConfiguration
import com.pelleza.link.internal.exceptions.PlaidNoNetworkException
import com.pelleza.link.result.LinkError
import com.pelleza.link.result.LinkExit

import dagger.internal.Preconditions
import lifecycle.LifecycleBinding
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Hosts the Plaid Link flow.
 */
internal class LinkActivity : RouterActivity<LinkDependencyFragment, LinkRouter>() {
    override fun getTag(): String = "Link Activity"

    override fun createDependencyFragment(): LinkDependencyFragment = LinkDependencyFragment()

    /**
     * Requires the dependency fragment and its state to be non-null, since the !! throws
     * otherwise. The view is inflated with attachToRoot false, so parentViewGroup only supplies
     * layout params and attaching is left to the router.
     */
    override fun createRouter(parentViewGroup: ViewGroup): LinkRouter {
        val dependencyFragment = getDependencyFragment()
        val routerComponent = LinkRouterComponent(dependencyFragment?.state!!)
        val routerState = RouterState()
        val view = LayoutInflater.from(routerComponent.parent.activityContext())
            .inflate(R.layout.link_root_view, parentViewGroup, false) as LinkRootView
        // Both builder requirements are checked before the component is constructed, so a null
        // module or parent fails here rather than later during injection.
        val activityIntentModule = Preconditions.checkNotNull(LinkRouterComponent.Module(routerState, view))
        val parentComponent = Preconditions.checkNotNull(routerComponent.parent)
        Preconditions.checkBuilderRequirement(activityIntentModule, LinkRouterComponent.Module::class.java)
        Preconditions.checkBuilderRequirement(parentComponent, LinkRouterComponent.ParentComponent::class.java)
        val daggerComponent = LinkRouterDaggerComponent(activityIntentModule, parentComponent)
        return LinkRouter(daggerComponent, routerState, view)
    }

    /**
     * Only attempt to set a custom status bar hex color if there is something provided in the config.
     */
    private fun maybeSetStatusBarColor(config: LinkConfiguration) {
        // A missing key leaves the window untouched, and so does a present but null or empty
        // value.
        if (!config.extraParams.containsKey("status_bar_hex_color")) {
            return
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "#12345". That error is caught and logged here instead of crashing the activity.
        try {
            val statusBarHexColor = config.extraParams.get("status_bar_hex_color")

            if (!statusBarHexColor.isNullOrEmpty()) {
                window.statusBarColor = Color.parseColor(statusBarHexColor)
            }
        } catch (error: Exception) {
            Timber.log(
                3,
                error,
                "Expecting status_bar_hex_color to have the format #RRGGBB"
            )
            Timber.e(
                error,
                "Can't set custom status_bar_hex_color to ${config.extraParams["status_bar_hex_color"]}"
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is fetched on the io scheduler, and the subscription is bound to the
        // activity lifecycle, so it is dropped when the activity goes away.
        Plaid.getComponent().linkSessionRepository().getLinkSession()
            .subscribeOn(Schedulers.io())
            .compose(LifecycleBinding.bindToLifecycle(this))
            .subscribe(
                {
                    // An empty Optional means there is no session configuration, so the flow
                    // cannot run and the activity closes.
                    if (!it.isPresent()) {
                        finish()
                        Timber.e("LinkConfiguration was null.")
                        return@subscribe
                    } else {
                        val configuration = it.get().configuration
                        // The callback runs on an io thread, while window changes must happen on
                        // the UI thread.
                        runOnUiThread { maybeSetStatusBarColor(configuration) }
                    }
                },
                {
                    Timber.log(7, it, null)
                }
            )

        // actionBar is null when the theme provides none, hence the safe call.
        actionBar?.hide()
    }

    /**
     * Finish the activity and return an exit result.
     */
    private fun returnExit(error: LinkError?) {
        // Wraps the possibly null error in an exit result and passes it with result code 102 to
        // the shared helper, which sets the result and finishes.
        val exit = LinkExit(error)
        Plaid.setLinkResultAndFinish(this, 102, exit)
    }

    /**
     * If the redirect_error flag is present, finish the activity with an exit result.
     */
    override fun onNewIntent(intent: Intent) {
        intent?.let {
            // A redirect error without an attached exception still exits, using an
            // IllegalStateException so that an error is always reported. The cast throws
            // ClassCastException if the extra is not an Exception.
            if (it.getBooleanExtra("redirect_error", false)) {
                val error = if (it.hasExtra("redirect_error_exception")) it
                    .getSerializableExtra("redirect_error_exception") as Exception
                else
                    IllegalStateException("Unknown redirect state")

                returnExit(LinkError.fromException(error))
                // Returns before super, so the error intent is neither stored nor passed on.
                return
            } else {
                // Other intents replace the current one, so later getIntent calls see the newest
                // intent.
                setIntent(it)
            }
        }

        super.onNewIntent(intent)
    }

    /**
     * When Link goes to the background, record an analytics event.
     */
    @SuppressLint("CheckResult")
    override fun onPause() {
        super.onPause()
        // Without a dependency fragment or its state, no event is recorded; the return leaves
        // onPause entirely.
        getDependencyFragment()?.let {
            val state = it.state ?: return
            val component = Plaid.getComponent()
            // ResultMapper turns the session result into a value carrying linkSessionId, which
            // tags the pause event.
            component.linkSessionRepository().getLinkSession()
                .map(ResultMapper.INSTANCE)
                .compose(LifecycleBinding.bindToLifecycle(this))
                .subscribe(
                {
                    state.analyticsTracker().track(
                        AnalyticsEvent(EventCategory.TRACK, it.linkSessionId, "link_activity_paused")
                    )
                }, {
                    Timber.log(7, it, null)
                })
        }
    }

    /**
     * When Link goes to the foreground, record an analytics event.
     */
    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // This check runs on every resume, including the first, so a missing network ends the flow
        // with an error before any analytics event is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            returnExit(LinkError.fromException(PlaidNoNetworkException))
            return
        }
        getDependencyFragment()?.let {
            val state = it.state ?: return
            val component = Plaid.getComponent()
            component.linkSessionRepository().getLinkSession()
                .map(ResultMapper.INSTANCE)
                .compose(LifecycleBinding.bindToLifecycle(this))
                .subscribe(
                {
                    state.analyticsTracker().track(
                        AnalyticsEvent(EventCategory.TRACK, it.linkSessionId, "link_activity_resumed")
                    )
                }, {
                    Timber.log(7, it, null)
                })
        }
    }

    companion object {
        /**
         * Creates an intent for the [LinkActivity].
         */
        fun newInstance(context: Context): Intent {
            // CLEAR_TOP removes any activities above an existing instance in the task instead of
            // stacking a new copy on top of them.
            return Intent(context, LinkActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
