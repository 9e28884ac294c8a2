package app.valviro.di

import io.reactivex.rxjava3.functions.Consumer

/**
 * Filter load errors surface as an unchecked exception with the original text.
 */
object FilterLoadErrorConsumer : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    throw RuntimeException("Could not load merchant browser content. " + e)
  }
}
