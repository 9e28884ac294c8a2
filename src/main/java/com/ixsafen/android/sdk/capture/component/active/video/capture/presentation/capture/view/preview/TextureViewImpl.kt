/*
 * Preview backend built on a TextureView: initialize adds a centre-cropped TextureView as the
 * parent's only child and, once its SurfaceTexture is available, wraps it in a new Surface for the
 * caller; getPreviewBitmap reads the current frame synchronously.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import timber.log.Timber

internal class TextureViewImpl(
    private val parentView: FrameLayout,
    private val previewSize: Size
) : AutoFitPreviewViewImpl() {

    private lateinit var textureView: TextureView

    override fun getPreviewBitmap(width: Int, height: Int): Bitmap {
        val size = width to height
        // getBitmap draws the latest frame scaled into the given bitmap and returns it, so the
        // result has the requested size, not the view's.
        return textureView.getBitmap(Bitmap.createBitmap(size.first, size.second, Bitmap.Config.ARGB_8888))
    }

    override fun initialize(
        onReady: (Surface) -> Unit
    ) {
        val textureView = TextureView(parentView.context)
        this.textureView = textureView
        // The parent must already be measured: a 0x0 parent crops to a 0x0 TextureView.
        val measurements = performCenterCrop(
            previewSize = previewSize,
            width = parentView.width,
            height = parentView.height
        )
        textureView.layoutParams = FrameLayout.LayoutParams(measurements.width, measurements.height, Gravity.CENTER)
        with(parentView) {
            removeAllViews()
            addView(textureView)
        }
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                Timber.d("onSurfaceTextureAvailable: $width x $height")
                // The buffer takes the preview size while the view keeps its cropped layout size,
                // so frames are scaled to fill it.
                surface.setDefaultBufferSize(previewSize.width, previewSize.height)
                onReady(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                Timber.d("onSurfaceTextureSizeChanged: $width x $height")
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                Timber.d("onSurfaceTextureDestroyed")
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                Timber.d("onSurfaceTextureUpdated")
            }
        }
    }
}
