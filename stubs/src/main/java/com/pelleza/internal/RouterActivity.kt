// Stand-in for the bank-link SDK's router activity (no registry serves the SDK): it keeps the
// subclass's dependency fragment across recreation and puts the router's view in its content.
package com.pelleza.internal

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class RouterActivity<D : Fragment, R : Router> : FragmentActivity() {
    protected var router: R? = null
        private set

    abstract fun getTag(): String

    abstract fun createDependencyFragment(): D

    abstract fun createRouter(parentViewGroup: ViewGroup): R

    @Suppress("UNCHECKED_CAST")
    fun getDependencyFragment(): D? = supportFragmentManager.findFragmentByTag(getTag()) as D?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getDependencyFragment() == null) {
            supportFragmentManager.beginTransaction().add(createDependencyFragment(), getTag()).commitNow()
        }
        val content = FrameLayout(this)
        setContentView(content)
        router = createRouter(content).also { content.addView(it.view) }
    }
}
