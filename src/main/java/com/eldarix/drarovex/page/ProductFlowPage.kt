/*
 * Shows a product flow inside a loading layout. The binding finds the multiplatform container
 * child the first time it is read. The flow path is resolved from the context through
 * PathInitializer when the page first attaches. On detach the page is handed to the leak watcher
 * and its Rx subscriptions are dropped.
 */
package com.eldarix.drarovex.page

import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import views.ViewFinder
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.pf_android_sdk.views.MultiplatformContainerView
import device.DeviceData
import navigation3.NavigationHost
import flowbinding.ProductFlowPageBinding
import flowres.Ids
import io.reactivex.rxjava3.disposables.CompositeDisposable
import identity.DeviceIdentityManager
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import protocol.ProtocolGateway
import scheduling.TaskScheduler
import tracking.TrackingGateway
import app.web.nav.WebPathProvider

@SuppressLint("ViewConstructor")
class ProductFlowPage(
    context: Context,
    attrs: AttributeSet,
    val trackingGateway: TrackingGateway,
    flowNavigation: NavigationHost,
    webBaseUrl: String,
    val deviceData: DeviceData,
    val refWatcher: RefWatcher,
    webPathProvider: WebPathProvider,
    protocolGateway: ProtocolGateway,
    ioScheduler: TaskScheduler,
    uiScheduler: TaskScheduler,
    activity: Activity,
    deviceIdentityManager: DeviceIdentityManager
) : LoadingLayout(context, attrs) {

    private val subscriptions = CompositeDisposable()

    /**
     * Throws with the resource name if the container child is absent, so a layout without that id
     * fails on first read rather than returning a half-built binding.
     */
    private val binding: ProductFlowPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        val id = Ids.productFlowPage
        val view = ViewFinder.findChildViewById(id, this) as MultiplatformContainerView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        ProductFlowPageBinding(this, view)
    }

    val webPathProvider = webPathProvider

    /**
     * NONE skips locking, so first read must happen on the UI thread; PathInitializer runs once
     * and its result is cached.
     */
    private val path: ProductFlowPath by lazy(LazyThreadSafetyMode.NONE, PathInitializer(context))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val eventName = AnalyticsEvent2.SAVINGS_TRANSACTION_DETAIL_SHOWN
        // Reading path forces the lazy initializer on first attach, so a context whose path is not
        // a ProductFlowPath fails here with a ClassCastException; the second read returns the
        // cached value.
        path
        val flowType = "flow_type" to null
        path
    }

    /**
     * The page goes to refWatcher first, then clear() is called on subscriptions before the base class
     * detaches.
     */
    override fun onDetachedFromWindow() {
        refWatcher.watch(
            this, "Page"
        )
        // clear disposes current subscriptions but leaves the composite usable, so anything added
        // after a later reattach is still tracked.
        subscriptions.clear()
        super.onDetachedFromWindow()
    }

}
