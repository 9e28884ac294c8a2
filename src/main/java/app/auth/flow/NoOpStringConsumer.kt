/*
 * String callback with an empty body, so any value passed to it is discarded.
 */
package app.auth.flow

internal class NoOpStringConsumer : Function1<String, Unit> {
  override fun invoke(value: String) {}
}
