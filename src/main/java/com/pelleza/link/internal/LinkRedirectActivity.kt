/*
 * Hosts the redirect router: createRouter takes the dependency fragment's state, builds a Dagger
 * component from its parent component alone, and pairs it with a fresh RedirectRouterState in a
 * new RedirectRouter.
 */
package com.pelleza.link.internal

import android.view.ViewGroup

import com.pelleza.internal.RedirectDependencyFragment
import com.pelleza.internal.RedirectRouter
import com.pelleza.internal.RedirectRouterComponent
import com.pelleza.internal.RedirectRouterDaggerComponent
import com.pelleza.internal.RedirectRouterState
import com.pelleza.internal.RouterActivity

import dagger.internal.Preconditions as Checks

/**
 * An [android.app.Activity] that hosts the redirect router.
 */
internal class LinkRedirectActivity : RouterActivity<RedirectDependencyFragment, RedirectRouter>() {
    override fun createDependencyFragment(): RedirectDependencyFragment = RedirectDependencyFragment()

    /**
     * The fragment state must be non-null, or the !! throws, and a null parent fails in
     * checkNotNull before the component is built. No view is inflated here, unlike the link
     * activity.
     */
    override fun createRouter(parentViewGroup: ViewGroup): RedirectRouter {
        val dependencyFragment = getDependencyFragment()
        val routerComponent = RedirectRouterComponent(dependencyFragment?.state!!)
        val routerState = RedirectRouterState()
        val parentComponent = Checks.checkNotNull(routerComponent.parent)
        Checks.checkBuilderRequirement(parentComponent, RedirectRouterComponent.ParentComponent::class.java)
        val daggerComponent = RedirectRouterDaggerComponent(parentComponent)
        return RedirectRouter(daggerComponent, routerState)
    }

    override fun getTag(): String = "LinkRedirectActivity"
}
