/*
 * Passes each received value, cast to Throwable, to the error handler of the controller's page.
 */
package app.referral

import io.reactivex.rxjava3.functions.Consumer

class ReferralErrorConsumer<T : Any>(private val holder: ReferralPageController) : Consumer<T> {

  @Throws(Exception::class)
  override fun accept(error: T) {
    holder.page
        .errorUtils
        .handle(error as Throwable)
  }
}
