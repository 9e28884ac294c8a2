// Stand-in for the bank-link SDK's redirect router component (no registry serves the SDK): the
// parent it is built from (the dependency fragment's state), the built component and the
// router's state.
package com.pelleza.internal

import android.content.Context

class RedirectRouterComponent(val parent: ParentComponent) {
    interface ParentComponent {
        fun activityContext(): Context
    }
}

/** The built component: the parent that the router reads. */
class RedirectRouterDaggerComponent(val parent: RedirectRouterComponent.ParentComponent)

/** One per redirect router, made by the activity that builds it. */
class RedirectRouterState
