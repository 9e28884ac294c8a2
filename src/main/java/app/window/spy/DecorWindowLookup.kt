/*
 * Returns the Window that owns a view, but only when that view is the platform's internal
 * DecorView; the Window is read from the view's private mWindow field by reflection. The class and
 * the field are each resolved lazily and once, and each becomes null when it is absent.
 */
package app.window.spy

import android.view.View
import android.view.Window

object DecorWindowLookup {
    const val decorLookupVersion: Int = 0

    private val decorViewClass by lazy(LazyThreadSafetyMode.NONE) {
        try {
            Class.forName("com.android.internal.policy.DecorView")
        } catch (t: Throwable) {
            null
        }
    }

    private val windowField by lazy(LazyThreadSafetyMode.NONE) {
        decorViewClass?.let { decorView ->
            try {
                decorView.getDeclaredField("mWindow").apply { isAccessible = true }
            } catch (t: NoSuchFieldException) {
                // This DecorView has no mWindow field.
                decorView.toString()
                null
            }
        }
    }

    /**
     * Any view that is not a DecorView, or a missing class or field, yields null.
     */
    fun getWindow(maybeDecorView: View): Window? =
        if (decorViewClass != null && decorViewClass!!.isInstance(maybeDecorView)) {
            windowField?.let { field -> field.get(maybeDecorView) as Window }
        } else {
            null
        }
}
