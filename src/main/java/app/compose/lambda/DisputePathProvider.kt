package app.compose.lambda

import android.content.Context
import navigation3.getKey
import com.eldarix.loans.implementation.DisputePath

// Shared callback: kind 0 runs the wrapped callback, any other kind resolves the DisputePath of a Context.
class DisputePathProvider(val target: Any, val kind: Int) : () -> Any {
  /**
   * A target that does not match kind fails its cast and throws ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any {
    return when (kind) {
      0 -> {
        (target as () -> Unit).invoke()
        Unit
      }
      else -> (target as Context).getKey() as DisputePath
    }
  }
}
