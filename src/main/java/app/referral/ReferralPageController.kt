/*
 * Holds the referral source, the IO and UI schedulers, the current subscription, and the page that
 * the referral consumers act on.
 */
package app.referral

import app.auth.ReferralSource
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable

class ReferralPageController(
   val referralManager: ReferralSource,
   val ioScheduler: Scheduler,
   val uiScheduler: Scheduler
) {

   var disposable: Disposable? = null
      get() = field
      set(disposable) {
         field = disposable
      }
   /**
    * It must be assigned before either consumer runs, or access throws.
    */
   lateinit var page: ShopDynamicSectionsPage

}
