/*
 * Preview backend that hosts a SurfaceView: initialize sizes it by a centre crop of the parent,
 * places it centred as the parent's only child, and hands the holder's Surface to the caller once
 * it is created; getPreviewBitmap copies the shown frame through PixelCopy.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.util.Size
import android.view.Gravity
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import timber.log.Timber

internal class SurfaceViewImpl(
    private val parentView: FrameLayout,
    private val previewSize: Size
) : AutoFitPreviewViewImpl() {

    private lateinit var surfaceView: SurfaceView

    override fun getPreviewBitmap(width: Int, height: Int): Bitmap {
        val size = width to height
        val bitmap = Bitmap.createBitmap(size.first, size.second, Bitmap.Config.ARGB_8888)
        // A blank bitmap of the asked size is returned without copying while the surface is not,
        // or no longer, valid.
        if (surfaceView.holder.surface.isValid.not()) return bitmap
        // PixelCopy fills the bitmap asynchronously and reports on the view's handler; the result
        // code is only logged, with 0 meaning success.
        PixelCopy.request(surfaceView, bitmap, { copyResult ->
            if (copyResult == 0) {
                Timber.d("PreviewSurfaceView PixelCopy succeeded")
            } else {
                Timber.e("PreviewSurfaceView PixelCopy failed with error $copyResult")
            }
        }, surfaceView.handler)
        return bitmap
    }

    override fun initialize(
        onReady: (Surface) -> Unit
    ) {
        val surfaceView = SurfaceView(parentView.context)
        this.surfaceView = surfaceView
        // The parent must already be measured: a 0x0 parent crops to a 0x0 SurfaceView.
        val measurements = performCenterCrop(
            previewSize = previewSize,
            width = parentView.width,
            height = parentView.height
        )
        surfaceView.layoutParams = FrameLayout.LayoutParams(measurements.width, measurements.height, Gravity.CENTER)
        val holder = surfaceView.holder
        with(holder) {
            parentView.removeAllViews()
            parentView.addView(surfaceView)
            addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    Timber.d("surfaceCreated: ${surfaceView.width} x ${surfaceView.height}")
                    // setFixedSize makes the buffer match the preview size while the view keeps
                    // its cropped layout size, so each frame is scaled to fill the view.
                    holder.setFixedSize(previewSize.width, previewSize.height)
                    onReady(holder.surface)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    Timber.d("surfaceChanged: $width x $height")
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    Timber.d("surfaceDestroyed")
                }
            })
        }
    }
}
