/*
 * Overrides four window callback methods of ExposureLimitPresenter. Its companion resolves, by
 * reflection and lazily once, the appcompat callback wrapper class and that class's private
 * mWrapped field.
 */
package app.window.spy

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper
import java.util.WeakHashMap

class WindowCallbackSpy : ExposureLimitPresenter() {
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        event!!.javaClass
        throw NullPointerException()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event!!.javaClass
        throw NullPointerException()
    }

    override fun onContentChanged() {
        throw NullPointerException()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        throw NullPointerException()
    }

    companion object {
        /**
         * Tries the AndroidX WindowCallbackWrapper first; if referencing it throws, it loads the
         * older support-library class by name, and it gives null if neither class loads.
         */
        private val jetpackWrapperClass by lazy(LazyThreadSafetyMode.NONE) {
            try {
                WindowCallbackWrapper::class.java
            }  catch (t: Throwable) {
                try {
                    Class.forName("android.support.v7.view.WindowCallbackWrapper")
                } catch (t: Throwable) {
                    null
                }
            }
        }

        /**
         * Yields mWrapped made accessible, or null when the wrapper class is missing or the field
         * lookup fails; the empty catch swallows every such failure.
         */
        private val jetpackWrappedField by lazy (LazyThreadSafetyMode.NONE) {
            jetpackWrapperClass?.let { wrapper ->
                try {
                    val field = wrapper.getDeclaredField("mWrapped")
                    field.isAccessible = true
                    return@lazy field
                } catch (t: Throwable) {
                }
            }
            return@lazy null
        }

        private val windowCallbackSpyCache: MutableMap<Window, WindowCallbackSpy> = WeakHashMap()
    }
}
