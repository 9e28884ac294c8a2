package app.paymentpage.state;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

/** Holds the Compose state that backs the select-payment-method flow's UI. */
public final class PageState {
  /**
   * Each PageState starts from an empty SelectPaymentMethodPageState in its own holder.
   */
  @NotNull
  public final MutableState<SelectPaymentMethodPageState> state =
      SnapshotStateKt.mutableStateOf(new SelectPaymentMethodPageState(false, null), SnapshotStateKt.structuralEqualityPolicy());

  /** Sets the loading flag, keeping the current items. */
  public void setLoading() {
    state.setValue(new SelectPaymentMethodPageState(true, state.getValue().getPaymentItems()));
  }
}
