// Stand-in for the bank-link SDK's dependency fragment (no registry serves the SDK): a fragment
// without a view whose state is the Link router's parent, set once it is attached.
package com.pelleza.internal

import android.content.Context
import androidx.fragment.app.Fragment

class LinkDependencyFragment : Fragment() {
    var state: LinkRouterComponent.ParentComponent? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val tracker = AnalyticsTracker()
        state = object : LinkRouterComponent.ParentComponent {
            override fun activityContext(): Context = requireActivity()

            override fun analyticsTracker(): AnalyticsTracker = tracker
        }
    }
}
