package savingsstatus

import app.savings.limits.AccountLimitsPathProvider
import com.eldarix.savings.v2.implementation.limits.path.AccountLimitsPath

/** Each read builds a new account limits path. */
class SavingsStatusFactory : AccountLimitsPathProvider {
  override val path: AccountLimitsPath get() = AccountLimitsPath()
}
