/*
 * Reaches the platform's WindowManagerGlobal singleton by reflection so a caller can replace its
 * private mViews list. The class, the instance and the field are each resolved lazily once; a
 * missing class is logged and makes the later steps no-ops.
 */
package app.window.spy

import android.view.View
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.SentryLevel

object WindowManagerSpy {
    const val windowSpyVersion: Int = 0

    private val windowManagerClass by lazy(LazyThreadSafetyMode.NONE) {
        try {
            Class.forName("android.view.WindowManagerGlobal")
        } catch (t: Throwable) {
            SentryLogcatAdapter.w("WindowManagerSpy", t)
            null
        }
    }

    private val windowManagerInstance by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getMethod("getInstance")?.invoke(null)
    }

    private val mViewsField by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getDeclaredField("mViews")?.apply { isAccessible = true }
    }

    // Replaces the window manager's list of views with the list returned by swap.
    @Suppress("UNCHECKED_CAST")
    fun swapViewList(swap: SwapViewListAction) {
        try {
            // The lazy instance and field lookups first run here inside the try, so their
            // reflection failures are logged instead of thrown.
            windowManagerInstance?.let { wm ->
                mViewsField?.let { views ->
                    (views.get(wm) as ArrayList<View>).let { originalViews ->
                        views.set(wm, swap(originalViews))
                    }
                }
            }
        } catch (t: Throwable) {
            SentryLogcatAdapter.w("WindowManagerSpy", t)
        }
    }
}
