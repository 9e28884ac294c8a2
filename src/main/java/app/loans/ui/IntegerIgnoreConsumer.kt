/*
 * Singleton consumer that drops every Int it receives.
 */
package app.loans.ui

import io.reactivex.rxjava3.functions.Consumer

object IntegerIgnoreConsumer : Consumer<Int> {

  override fun accept(value: Int) {
    // Ignore
  }
}
