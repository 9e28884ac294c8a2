/*
 * Supplies the current backstack key from the context as a typed path, and kind chooses which path
 * type to expect.
 */
package app.dispute.envelope

import android.content.Context
import com.eldarix.auth.implementation.login.AuthPfVerifyPath
import com.eldarix.pelvofen.implementation.dispute.path.CardDisputeEvidenceEnvelopePath
import navigation3.BackstackKeys

internal class EnvelopePathProvider(
  private val kind: Int,
  private val context: Context
) : () -> Any {
  // 0 resolves the dispute evidence envelope path, anything else the verify path
  override fun invoke(): Any =
    when (kind) {
      // Both branches read the same key, and the as cast throws ClassCastException when the key is
      // not of the chosen path type.
      0 ->
        BackstackKeys.getKey(
          context
        ) as CardDisputeEvidenceEnvelopePath
      else ->
        BackstackKeys.getKey(
          context
        ) as AuthPfVerifyPath
    }
}
