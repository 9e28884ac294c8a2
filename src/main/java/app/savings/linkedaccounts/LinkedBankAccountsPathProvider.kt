package app.savings.linkedaccounts

import com.eldarix.savings.v2.implementation.accounts.path.LinkedBankAccountsPath

/** Supplies the path that opens the linked bank accounts page. */
interface LinkedBankAccountsPathProvider {
  val path: LinkedBankAccountsPath
}
