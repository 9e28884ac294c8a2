/*
 * Coil success callback that clears a shared loading flag once an image loads.
 */
package app.gardaro

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ClearLoadingOnSuccess(private val isLoading: MutableState<Boolean>) :
  (AsyncImagePainter.State.Success) -> Unit {
  override fun invoke(it: AsyncImagePainter.State.Success) {
    isLoading.value = false
  }
}
