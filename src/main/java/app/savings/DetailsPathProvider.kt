/*
 * Zero-argument function that returns either a savings account details path or an MFA email PIN
 * page presenter, both derived from the same target.
 */
package app.savings

import android.content.Context
import com.eldarix.auth.implementation.login.MfaEmailPinPage
import com.eldarix.savings.v2.implementation.account.details.path.SavingsAccountDetailsPath
import navigation3.BackstackKeys

// Serves two providers; kind selects which value is produced.
class DetailsPathProvider(
  private val target: Any,
  private val kind: Int,
) : Function0<Any?> {
  /**
   * Kind 0 needs a Context target and any other kind needs an MfaEmailPinPage; a mismatched target
   * throws ClassCastException.
   */
  override operator fun invoke(): Any? = when (kind) {
    0 -> BackstackKeys.getKey2(target as Context) as SavingsAccountDetailsPath
    else -> MfaEmailPinPage.getPresenterForPage(target as MfaEmailPinPage)
  }
}
