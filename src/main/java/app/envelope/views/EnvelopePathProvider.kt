/*
 * Supplies the current envelope path by reading the backstack key from the held context and
 * casting it to EnvelopePath.
 */
package app.envelope.views

import android.content.Context
import com.eldarix.envelope.page.EnvelopePath
import navigation3.BackstackKeys

internal class EnvelopePathProvider(
  private val context: Context,
) : () -> EnvelopePath {
  override operator fun invoke(): EnvelopePath {
    return BackstackKeys.getKey(context) as EnvelopePath
  }
}
