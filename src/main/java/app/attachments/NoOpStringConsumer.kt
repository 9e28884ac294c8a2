/*
 * String callback that discards its argument, for places that need a (String) -> Unit with no
 * effect.
 */
package app.attachments

internal object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
