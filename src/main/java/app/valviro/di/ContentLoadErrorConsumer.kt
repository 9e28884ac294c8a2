package app.valviro.di

import io.reactivex.rxjava3.functions.Consumer

/**
 * Content load errors are dropped: the page keeps its state and the load's doFinally ends the loading flag.
 */
object ContentLoadErrorConsumer : Consumer<Throwable> {
  override fun accept(e: Throwable) {
  }
}
