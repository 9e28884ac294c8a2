/*
 * Captures the activity window as image bytes and reports them through onSuccess, or reports a
 * failure through onError. From API 26 it has PixelCopy copy the window into a bitmap the size of
 * the root view, and PixelCopyListener later delivers JPEG bytes or a status error. Below API 26
 * it calls context.captureScreenshot() and reports before returning.
 */
package app.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy

object ScreenshotCapture {

    fun captureScreenshot(
        context: Context,
        onSuccess: (ByteArray) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Only IllegalArgumentException reaches onError here, for example from createBitmap when
        // the view has zero width or height; other exceptions propagate to the caller.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val activity = context.requireActivity()
                val view = activity.window.decorView.rootView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

                val locationOfViewInWindow = IntArray(2)
                val rect = Rect(
                    locationOfViewInWindow[0], locationOfViewInWindow[1],
                    view.width + locationOfViewInWindow[0],
                    view.height + locationOfViewInWindow[1]
                )

                val listener = PixelCopyListener(bitmap, onSuccess, onError)
                // The listener's callbacks run on the main looper.
                val handler = Handler(Looper.getMainLooper())
                view.getLocationInWindow(locationOfViewInWindow)
                PixelCopy.request(
                    activity.window,
                    rect,
                    bitmap,
                    listener,
                    handler
                )
            } else {
                val byteArray = context.captureScreenshot()
                onSuccess(byteArray)
            }
        } catch (e: IllegalArgumentException) {
            onError(e)
        }
    }
}
