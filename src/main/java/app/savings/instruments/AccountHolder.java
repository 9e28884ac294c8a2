/*
 * Holds one SavingsAccount: setAccount takes a non-null account, and getAccount2 may return null.
 */
package app.savings.instruments;

import com.eldarix.savings.api.network.models.SavingsAccount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountHolder {
  void setAccount(@NotNull final SavingsAccount value);
  @Nullable SavingsAccount getAccount2();
}
