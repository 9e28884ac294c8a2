package app.savings.limits

import com.eldarix.savings.v2.implementation.limits.path.AccountLimitsPath

/** Supplies the path that opens the account limits page. */
interface AccountLimitsPathProvider {
  val path: AccountLimitsPath
}
