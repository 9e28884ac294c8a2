package app.valviro.di

import io.reactivex.rxjava3.functions.Consumer

/**
 * Filter load errors are dropped: the page keeps its state and the load's doFinally ends the loading flag.
 */
object FilterLoadErrorConsumer : Consumer<Throwable> {
  override fun accept(e: Throwable) {
  }
}
