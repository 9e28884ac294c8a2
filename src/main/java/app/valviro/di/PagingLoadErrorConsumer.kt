/*
 * Rethrows any paging load error as a RuntimeException whose message appends the error's toString.
 */
package app.valviro.di

import io.reactivex.rxjava3.functions.Consumer

object PagingLoadErrorConsumer : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    throw RuntimeException("Could not load merchant browser content. " + e)
  }
}
