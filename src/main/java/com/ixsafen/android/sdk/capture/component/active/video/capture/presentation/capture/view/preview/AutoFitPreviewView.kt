package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads

/**
 * A view that displays the camera. Ensures the aspect ratio of the preview is equal to the aspect ratio of the view,
 * centre cropping it if necessary
 */
internal class AutoFitPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var implementation: AutoFitPreviewViewImpl
    private lateinit var previewSize: Size
    /**
     * Set only once the underlying implementation reports its surface ready; reading it earlier
     * throws.
     */
    lateinit var surface: Surface
        private set

    /**
     * TextureView on API 24 (N) and below, SurfaceView above; exactly one of the two setups below
     * runs.
     */
    private fun shouldUseTextureView() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N

    fun initialize(
        previewSize: Size,
        onReady: () -> Unit
    ) {
        this.previewSize = previewSize
        // Posted so this view is laid out first, because the implementations size their child from
        // this view's width and height.
        post { runInitialize(previewSize, onReady) }
    }

    // Only the SurfaceView implementation is set up here; the TextureView one is set up in onStart
    private fun runInitialize(previewSize: Size, onReady: () -> Unit) {
        if (!shouldUseTextureView()) { // SurfaceView is the underlying implementation
            val surfaceViewImplementation = SurfaceViewImpl(
                parentView = this,
                previewSize = previewSize
            )
            surfaceViewImplementation.initialize {
                this.surface = it
                onReady()
            }
            this.implementation = surfaceViewImplementation
        }
    }

    fun onStart(onReady: () -> Unit) {
        // Reads previewSize, so initialize must run first or this throws; each call replaces the
        // previous TextureView child.
        post {
            if (shouldUseTextureView()) { // TextureView is the underlying implementation
                val textureViewImplementation = TextureViewImpl(
                    parentView = this,
                    previewSize = previewSize
                )
                textureViewImplementation.initialize {
                    this.surface = it
                    onReady()
                }
                this.implementation = textureViewImplementation
            }
        }
    }

    /**
     * Throws if the posted setup for the chosen implementation has not run yet.
     */
    fun getPreviewBitmap(requiredSize: Size): Bitmap {
        return implementation.getPreviewBitmap(requiredSize.width, requiredSize.height)
    }
}
