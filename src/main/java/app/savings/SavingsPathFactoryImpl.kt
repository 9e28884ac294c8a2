/*
 * Maps each savings navigation request to its path object. Every method passes its arguments
 * straight to the constructor of that path, with no checks or changes.
 */
package app.savings

import app.savings.instruments.SavingsPathFactory
import com.eldarix.savings.api.models.SavingsConfirmation
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import com.eldarix.savings.api.network.models.SavingsAccount
import com.eldarix.savings.api.network.models.SavingsDocument
import com.eldarix.savings.api.network.models.SavingsRecurringDeposit
import com.eldarix.savings.implementation.SavingsConfirmTransactionPath
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPath
import com.eldarix.savings.implementation.documents.SavingsDocumentListPath
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPath
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPath

class SavingsPathFactoryImpl : SavingsPathFactory {
  override fun depositOrWithdraw(
      form: SavingsDepositOrWithdrawForm
  ): SavingsDepositOrWithdrawPath {
    return SavingsDepositOrWithdrawPath(form)
  }

  override fun confirmTransaction(confirmation: SavingsConfirmation, account: SavingsAccount, inSavingsOnboarding: Boolean) =
      SavingsConfirmTransactionPath(confirmation, account, inSavingsOnboarding)
  override fun recurringDepositList() = SavingsRecurringDepositListPath()
  override fun recurringDepositDetails(savingsRecurringDeposit: SavingsRecurringDeposit) = SavingsRecurringDepositDetailsPath(savingsRecurringDeposit)
  /**
   * documents is cast unchecked to List<SavingsDocument>. Because of type erasure the cast does
   * not check the elements, so a wrong element type only surfaces where an item is read. The
   * arguments are also passed in swapped order: documents first, description second.
   */
  override fun documentList(
      documentTypeDescription: String,
      documents: List<*>
  ) = @Suppress("UNCHECKED_CAST") SavingsDocumentListPath(documents as List<SavingsDocument>, documentTypeDescription)
}
