/*
 * Turns any stream error into a RuntimeException whose message holds the original error's text.
 */
package app.injection3

import io.reactivex.rxjava3.functions.Consumer

internal object CategoryErrorHandler : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    throw RuntimeException("Could not load merchant browser content. $e")
  }
}
