package savingsrouting

import app.savings.linkedaccounts.LinkedBankAccountsPathProvider
import com.eldarix.savings.v2.implementation.accounts.path.LinkedBankAccountsPath

/** Each read builds a new linked bank accounts path. */
class SavingsPathRouter : LinkedBankAccountsPathProvider {
  override val path: LinkedBankAccountsPath get() = LinkedBankAccountsPath()
}
