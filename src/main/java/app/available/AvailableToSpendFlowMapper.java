package app.available;

import com.eldarix.pelvofen.network.loans.AvailableToSpendFlowCopy;

import display.mode.BalanceViewState;

import org.jetbrains.annotations.NotNull;

/**
 * Map from network response to ui data structure
 *
 */
public interface AvailableToSpendFlowMapper {
  /**
   * Must return a non-null DataAvailable state; there is no empty or error result.
   */
  @NotNull
  BalanceViewState.DataAvailable mapToDisplay(@NotNull AvailableToSpendFlowCopy data);
}
