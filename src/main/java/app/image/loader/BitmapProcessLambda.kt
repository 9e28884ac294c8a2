/*
 * Wraps one image request as a suspend function that builds a BitmapPipelineStep over the loader's
 * interceptors and returns the result of proceed.
 */
package app.image.loader

import android.graphics.Bitmap
import coil.request.ImageRequest
import app.size.Size2
import app.strings.BitmapPipelineStep
import kotlinx.coroutines.CoroutineScope

/** Runs the request through the loader's interceptors, starting at the first one. */
class BitmapProcessLambda(
    val request: ImageRequest,
    val rawInterceptor: ImageLoader2,
    val size: Size2,
    val exclusiveInterceptor: AriCallback,
    val allowHardwareBitmaps: Bitmap?,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
                // request fills both the first and fourth arguments and is passed again to
                // proceed. Only whether a Bitmap was supplied matters here: non-null passes true,
                // null passes false.
                return BitmapPipelineStep(
                    request,
                    rawInterceptor.interceptors,
                    0,
                    request,
                    size,
                    exclusiveInterceptor,
                    allowHardwareBitmaps != null,
                ).proceed(request)
    }
}
