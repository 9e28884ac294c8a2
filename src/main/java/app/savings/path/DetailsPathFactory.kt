/*
 * Builds a new SavingsAccountDetailsPath around the given savings account details on every
 * createPath call.
 */
package app.savings.path

import app.savings3.SavingsAccountDetails
import com.eldarix.savings.v2.implementation.account.details.path.SavingsAccountDetailsPath

class DetailsPathFactory : SavingsAccountDetailsPathFactory {
  override fun createPath(details: SavingsAccountDetails) = SavingsAccountDetailsPath(details)
}
