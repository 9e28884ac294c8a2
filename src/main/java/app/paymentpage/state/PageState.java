package app.paymentpage.state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

/** Holds the Compose state that backs the select-payment-method flow's UI. */
public final class PageState {
  /**
   * Each PageState starts from SelectPaymentMethodPageState(0) in its own holder.
   */
  @NotNull
  public final ParcelableSnapshotMutableState state =
      SnapshotStateKt.mutableStateOf(new SelectPaymentMethodPageState(0), SnapshotStateKt.structuralEqualityPolicy());
}
