/*
 * This success callback for a Coil image request sets a shared Boolean state to true.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal class ImageLoadedFlagLambda(private val loaded: MutableState<Boolean>) :
    Function1<AsyncImagePainter.State.Success, Unit> {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        // Repeated successes leave the flag true, and nothing here clears it.
        loaded.value = true
    }
}
