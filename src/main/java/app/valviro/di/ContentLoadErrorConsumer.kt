package app.valviro.di

import io.reactivex.rxjava3.functions.Consumer

/**
 * Turns any content load error into an unchecked exception carrying its text.
 */
object ContentLoadErrorConsumer : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    throw RuntimeException("Could not load merchant browser content. " + e)
  }
}
