/*
 * Dispatches on id: 0 returns the backstack key as MciLoanMakeReturnPath, 1 and 2 call the target
 * as a function, and any other id creates a VerifyEmailPage presenter.
 */
package app.loans.ui

import android.content.Context
import app.feed.action.ShopAction
import com.eldarix.auth.implementation.identity.VerifyEmailPage
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPath
import navigation3.BackstackKeys

public class PageCallback(
  private val target: Any,
  private val id: Int,
) : Function0<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any {
    return when (id) {
      0 -> BackstackKeys.getKey(target as Context) as MciLoanMakeReturnPath
      1 -> {
        (target as (ShopAction.SearchBarClickAction) -> Unit)(ShopAction.SearchBarClickAction)
      }
      2 -> {
        (target as () -> Unit)()
      }
      else -> (target as VerifyEmailPage).createPresenter()
    }
  }
}
