/*
 * Loads a BalanceViewState as an Rx Single, which emits one value or an error.
 */
package app.userlimits;

import display.mode.BalanceViewState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface DataLoader {
  @NotNull
  Single<BalanceViewState> load();
}
