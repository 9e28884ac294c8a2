/*
 * Rx Consumer that ignores its value. With kind 0 it smooth-scrolls a SavingsDepositOrWithdrawPage
 * to the top of its content view; with any other kind it turns on loading for an
 * AuthPfPhoneNumberFlow page.
 */
package app.savings

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage
import io.reactivex.rxjava3.functions.Consumer

class ScrollOrShowLoadingConsumer(private val owner: Any, private val kind: Int) :
    Consumer<Any> {
  override fun accept(p1: Any) {
    when (kind) {
      0 -> {
        val owner = owner as SavingsDepositOrWithdrawPage
        owner.binding.scrollView.smoothScrollTo(0,
            owner.binding.contentView.top)
      }
      else -> (owner as AuthPfPhoneNumberFlow).page.setLoading(true)
    }
  }
}
