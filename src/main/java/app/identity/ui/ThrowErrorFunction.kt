/*
 * Rethrows any Throwable as an IllegalStateException carrying its string form.
 */
package app.identity.ui

class ThrowErrorFunction : Function1<Throwable, Nothing> {
    override fun invoke(it: Throwable): Nothing = throw IllegalStateException("$it")
}
