package app.savings.path

import app.savings3.SavingsAccountDetails
import com.eldarix.savings.v2.implementation.account.details.path.SavingsAccountDetailsPath

/** Builds the path of the savings account details page for the given details. */
interface SavingsAccountDetailsPathFactory {
  fun createPath(details: SavingsAccountDetails): SavingsAccountDetailsPath
}
