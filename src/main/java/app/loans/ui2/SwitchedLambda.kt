package app.loans.ui2

import app.loans.handlers.ManagePageViewStateCache
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/**
 * Callbacks sharing one class; [kind] 0 creates the disposable effect for a list state,
 * any other value stores a measured pixel size as a [DpSize].
 */
internal class SwitchedLambda(private val kind: Int, val source: Any?, val target: Any?
) : Function1<Any?, Any?> {
  override operator fun invoke(value: Any?): Any? {
    // A kind paired with the wrong source or target types throws ClassCastException when invoked.
    when (kind) {
      0 -> {
        // This cast only checks the argument type; the scope itself is not used.
        value as DisposableEffectScope
        return StateCopyEffect(source as ManagePageViewStateCache, target as LazyListState)
      }
      else -> {
        // Pixels become dp through the density, e.g. 300 px at density 2 gives 150 dp.
        val localViewportSize = value as IntSize
        val currentDensity = source as Density
        val width = with(currentDensity) {
          localViewportSize.width.toDp()
        }
        val height = with(currentDensity) {
          localViewportSize.height.toDp()
        }
        @Suppress("UNCHECKED_CAST")
        val sizeState = target as MutableState<DpSize>
        sizeState.value = DpSize(width, height)
        // Unit is returned because the function type returns Any?.
        return Unit
      }
    }
  }
}
