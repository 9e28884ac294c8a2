/*
 * Reads the current back stack path for the context and casts it according to type: 0 expects a
 * CardTabFenviRixPath, and any other value expects a GetPhonePinPath.
 */
package app.fenvirix

import android.content.Context
import com.eldarix.auth.implementation.login.GetPhonePinPath
import com.eldarix.card.implementation.search.CardTabFenviRixPath
import navigation3.BackstackKeys

class LazyPathProvider(
  private val type: Int,
  private val context: Context,
) : () -> Any {
  override fun invoke(): Any =
    when (type) {
      0 -> {
        val merchantActionData =
          BackstackKeys.getPath(context) as CardTabFenviRixPath
        merchantActionData
      }

      else -> {
        // If the back stack holds a path of the other class, the cast throws ClassCastException.
        val merchantActionData =
          BackstackKeys.getPath(
            context,
          ) as GetPhonePinPath
        merchantActionData
      }
    }
}
