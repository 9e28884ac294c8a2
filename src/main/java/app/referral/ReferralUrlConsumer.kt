/*
 * Shares each received referral URL through the page's share manager, tagged as a Shop referral
 * with the given source.
 */
package app.referral

import app.auth.ReferralSource.ReferralOrigin
import io.reactivex.rxjava3.functions.Consumer

class ReferralUrlConsumer<T : Any>(
   private val holder: ReferralPageController,
   private val source: String?
) : Consumer<T> {

   @Throws(Exception::class)
   override fun accept(item: T) {
      // The item is cast to String, so any other type throws ClassCastException.
      item?.let {
         holder.page
            .shareManager
            .shareReferral(
               it as String,
               ReferralOrigin.Shop,
               source
            )
      }
   }

}
