/*
 * Accepts any string and discards it, always returning Unit.
 */
package app.textfield

import kotlin.Unit
import kotlin.jvm.functions.Function1

class NoOpStringConsumer : Function1<String, Unit> {
  override fun invoke(s: String) = Unit
}
