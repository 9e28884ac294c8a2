/*
 * Returns the current backstack key for context. Kind 0 also casts that key to
 * CardHelpCenterEnvelopePath, and the cast throws if the key is null or of another type.
 */
package app.cardmanagement.envelope

import android.content.Context
import com.eldarix.pelvofen.implementation.envelope.path.CardHelpCenterEnvelopePath
import navigation3.BackstackKeys

internal class EnvelopePathSupplier(
    val kind: Int,
    val context: Context
) : () -> Any? {

  override fun invoke(): Any? = when (kind) {
    0 -> BackstackKeys.getKey2(context) as CardHelpCenterEnvelopePath
    else -> BackstackKeys.getKey2(context)
  }
}
