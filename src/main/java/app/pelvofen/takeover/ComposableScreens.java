/*
 * Holds one Compose snapshot state whose starting value is ActiveLoanFaqState(0).
 */
package app.pelvofen.takeover;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class ComposableScreens {
  @NotNull
  public final ParcelableSnapshotMutableState state;

  public ComposableScreens() {
    // The structural policy compares values with equals, so writing an equal state is not counted
    // as a change.
    state = SnapshotStateKt.mutableStateOf(new ActiveLoanFaqState(0), SnapshotStateKt.structuralEqualityPolicy());
  }
}
