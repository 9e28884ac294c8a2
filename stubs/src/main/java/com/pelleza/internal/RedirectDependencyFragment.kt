// Stand-in for the bank-link SDK's redirect dependency fragment (no registry serves the SDK): a
// fragment without a view whose state is the redirect router's parent, set once it is attached.
package com.pelleza.internal

import android.content.Context
import androidx.fragment.app.Fragment

class RedirectDependencyFragment : Fragment() {
    var state: RedirectRouterComponent.ParentComponent? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        state = object : RedirectRouterComponent.ParentComponent {
            override fun activityContext(): Context = requireActivity()
        }
    }
}
