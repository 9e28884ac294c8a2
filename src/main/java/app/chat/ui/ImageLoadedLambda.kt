/*
 * When a Coil image finishes loading successfully, this marks a shared Boolean state as true.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal class ImageLoadedLambda(private val loaded: MutableState<Boolean>) :
    Function1<AsyncImagePainter.State.Success, Unit> {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        // Only the write matters; the success state itself is not inspected.
        loaded.value = true
    }
}
