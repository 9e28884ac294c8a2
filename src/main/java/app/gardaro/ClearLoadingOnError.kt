/*
 * Coil error callback that clears a shared loading flag when an image fails.
 */
package app.gardaro

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ClearLoadingOnError(private val isLoading: MutableState<Boolean>) :
  (AsyncImagePainter.State.Error) -> Unit {
  override fun invoke(it: AsyncImagePainter.State.Error) {
    isLoading.value = false
  }
}
