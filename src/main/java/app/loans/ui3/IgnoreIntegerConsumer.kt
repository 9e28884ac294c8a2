/*
 * Receives integer emissions, such as download progress, and discards each one.
 */
package app.loans.ui3

import io.reactivex.rxjava3.functions.Consumer

object IgnoreIntegerConsumer : Consumer<Int> {
  override fun accept(t: Int) {
    // no-op
  }
}
