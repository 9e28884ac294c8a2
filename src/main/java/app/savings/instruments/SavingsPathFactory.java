/*
 * Builds navigation paths for the savings screens: deposit or withdraw, transaction confirmation,
 * document list, recurring deposit list and recurring deposit details. Every method returns a
 * non-null path, and the object parameters are declared non-null.
 */
package app.savings.instruments;

import com.eldarix.savings.api.models.SavingsConfirmation;
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm;
import com.eldarix.savings.api.network.models.SavingsAccount;
import com.eldarix.savings.api.network.models.SavingsRecurringDeposit;
import com.eldarix.savings.implementation.SavingsConfirmTransactionPath;
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPath;
import com.eldarix.savings.implementation.documents.SavingsDocumentListPath;
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPath;
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPath;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SavingsPathFactory {
  @NotNull
  SavingsDepositOrWithdrawPath depositOrWithdraw(@NotNull SavingsDepositOrWithdrawForm args);

  /**
   * Needs both the confirmation and the account, plus a boolean flag that is passed through to the
   * path.
   */
  @NotNull
  SavingsConfirmTransactionPath confirmTransaction(
      @NotNull SavingsConfirmation confirmation,
      @NotNull SavingsAccount account,
      boolean isDeposit);

  /**
   * documents is a raw List, so the element type is not checked at compile time.
   */
  @NotNull
  SavingsDocumentListPath documentList(
      @NotNull String documentType,
      @NotNull List documents);

  /**
   * The only method here that takes no arguments.
   */
  @NotNull
  SavingsRecurringDepositListPath recurringDepositList();

  @NotNull
  SavingsRecurringDepositDetailsPath recurringDepositDetails(
      @NotNull SavingsRecurringDeposit recurringDeposit);
}
