/*
 * Rethrows any RxJava error as a RuntimeException whose message contains the original error's
 * text.
 */
package app.feed.itemLogoHeroViewAll

import io.reactivex.rxjava3.functions.Consumer

private object ItemLogoHeroViewAllErrorConsumer : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    throw RuntimeException("Could not load item logo hero view all content. $error")
  }
}
