/*
 * Provides two Coil-backed image composables: a plain async image, and a full-size viewer with
 * pinch zoom, pan, rotation and double-click zoom. Both build an ImageRequest from a non-null
 * model, load it with the context's image loader, and apply a secondary-text tint until a load
 * succeeds. The viewer keeps scale, rotation, offset and container size in remembered state.
 * Gestures write that state, graphicsLayer reads it to draw the transform, and a launched effect
 * reports each change to the caller. The packed size argument gives the image dimensions used to
 * limit panning.
 */
package app.chat.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import app.chat.FilteredTransformGesture
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.res.painterResource
import app.drawable2.R
import icons.BrandingHost
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest

@OptIn(ExperimentalFoundationApi::class)
object ZoomImageComponents {

    /**
     * Shows the model through Coil and uses the given placeholder painter for both the loading and
     * error states; by default this is a broken-image drawable.
     */
    @Composable
    fun AsyncImageView(
        modifier: Modifier,
        url: Any?,
        contentScale: ContentScale = ContentScale.FillWidth,
        placeholder: Painter? = painterResource(R.drawable.smi_icon_broken_image_placeholder),
        contentDescription: String
    ) {
        // Starts false and becomes true in onSuccess; while it is false the tint colour filter is
        // applied.
        val isLoaded = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val imageLoader = context.imageLoader
        // A null url passes a null model instead of building a request.
        val request = url?.let {
            ImageRequest.Builder(context = context).apply {
                data(it)
            }.build()
        }

        AsyncImage(
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            model = request,
            placeholder = placeholder,
            error = placeholder,
            modifier = modifier,
            onSuccess = { isLoaded.value = true },
            contentScale = contentScale,
            colorFilter = if (isLoaded.value) null else
                ColorFilter.tint(
                    BrandingHost.getBranding().colors.secondaryText,
                    BlendMode.SrcIn
                )
        )
    }

    /**
     * Full-size zoomable viewer. size packs the width in the high 32 bits and the height in the
     * low 32, so (1080L shl 32) or 720 gives 1080 by 720.
     */
    @Composable
    fun TransformableImage(
        url: Any?,
        contentDescription: String,
        size: Long,
        onTransform: ((Float, Offset, Float) -> Unit)?,
        onClick: () -> Unit
    ) {
        val contentScale = ContentScale.Fit
        val interactionSource = remember { MutableInteractionSource() }
        val isLoaded = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val imageWidth = (size shr 32).toInt()
        val imageHeight = (size and 0x00000000ffffffffL).toInt()
        // Transform state survives recomposition; scale stays within 1..4 because every write
        // either clamps it or resets it to 1.
        val scale = remember { mutableFloatStateOf(1f) }
        val rotation = remember { mutableFloatStateOf(0f) }
        val offset = remember { mutableStateOf(Offset.Zero) }
        // This is zero until the first layout. With a zero container, the pan limits are zero or
        // less, which pins the offset to zero.
        val containerSize = remember { mutableStateOf(IntSize.Zero) }

        // Restarts whenever any transform value changes, including once on entry with the identity
        // values, so onTransform sees each new state.
        LaunchedEffect(scale.value, rotation.value, offset.value) {
            onTransform?.invoke(scale.value, offset.value, rotation.value)
        }

        val imageLoader = context.imageLoader
        // onSizeChanged reports the laid-out size, which graphicsLayer scaling does not change.
        val modifier = Modifier.fillMaxSize().clipToBounds()
                .combinedClickable(
                    onDoubleClick = {
                        if (scale.value > 1f) {
                            // When zoomed in, a double-click resets rotation, offset and scale to
                            // the identity transform.
                            rotation.value = 0f
                            offset.value = Offset.Zero
                            scale.value = 1f
                        } else {
                            // Otherwise scale is 1, so this sets it to 2.
                            scale.value = (scale.value * 2).coerceIn(1f, 4f)
                        }
                    },
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick() }
                )
                .graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                    translationX = offset.value.x,
                    translationY = offset.value.y,
                    rotationZ = rotation.value
                ).pointerInput(Unit) {
                    // The filter admits events only while zoomed in or while exactly two pointers
                    // are down. Each step multiplies scale by zoom and clamps it to 1..4, adds the
                    // rotation change, and adds pan times the new scale to the offset. The offset
                    // is then clamped on each axis to plus or minus max. For example, a container
                    // width of 1000, an image width of 1000 and scale 2 give maxX = 1000 * 1 / 2 =
                    // 500, so x stays within -500..500. A negative max collapses the range to
                    // zero.
                    awaitEachGesture(
                        FilteredTransformGesture(
                            filter = {
                                scale.value > 1f || it.changes.size == 2
                            },
                            onGesture = { centroid, pan, zoom, rotationChange ->
                                scale.value = (scale.value * zoom).coerceIn(1f, 4f)
                                rotation.value = rotation.value + rotationChange

                                val newOffset = offset.value + (pan * scale.value)
                                val imageContainerSize = containerSize.value

                                val containerWidth = imageContainerSize.width
                                val containerHeight = imageContainerSize.height
                                val maxX = (containerWidth - (imageWidth - containerWidth) / 2f) * (scale.value - 1) / 2f
                                val maxY = (containerHeight - (imageHeight - containerHeight) / 2f) * (scale.value - 1) / 2f
                                offset.value = Offset(
                                    newOffset.x.coerceIn((-maxX).coerceAtMost(0f), maxX.coerceAtLeast(0f)),
                                    newOffset.y.coerceIn((-maxY).coerceAtMost(0f), maxY.coerceAtLeast(0f))
                                )
                            },
                            null
                        )
                    )
                }.onSizeChanged {
                    containerSize.value = it
                }
        val request = url?.let {
            ImageRequest.Builder(context = context).apply {
                data(it)
            }.build()
        }
        // Unlike AsyncImageView, no placeholder or error painter is given, so only the loaded
        // image is drawn, and it is tinted until onSuccess.
        AsyncImage(
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            model = request,
            placeholder = null,
            error = null,
            onLoading = null,
            modifier = modifier,
            onSuccess = { isLoaded.value = true },
            onError = null,
            contentScale = contentScale,
            colorFilter = if (isLoaded.value) null else
                ColorFilter.tint(
                    BrandingHost.getBranding().colors.secondaryText,
                    BlendMode.SrcIn
                )
        )
    }
}
