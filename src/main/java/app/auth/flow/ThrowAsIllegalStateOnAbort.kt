/*
 * Rethrows a Throwable argument as an IllegalStateException that carries its toString text.
 */
package app.auth.flow

class ThrowAsIllegalStateOnAbort : Function1<Any?, Nothing> {
  override fun invoke(p1: Any?): Nothing {
    throw IllegalStateException((p1 as Throwable).toString())
  }
}
