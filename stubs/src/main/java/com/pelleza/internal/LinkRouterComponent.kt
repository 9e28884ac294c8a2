// Stand-in for the bank-link SDK's Link router component (no registry serves the SDK): the
// parent it is built from (the dependency fragment's state) and its module.
package com.pelleza.internal

import android.content.Context
import com.pelleza.internal.link.root.LinkRootView

class LinkRouterComponent(val parent: ParentComponent) {
    interface ParentComponent {
        fun activityContext(): Context

        fun analyticsTracker(): AnalyticsTracker
    }

    class Module(val routerState: RouterState, val view: LinkRootView)
}

/** The built component: the module and parent that the router reads. */
class LinkRouterDaggerComponent(
    val module: LinkRouterComponent.Module,
    val parent: LinkRouterComponent.ParentComponent,
)
