package app.pelvofen.takeover;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import z0.n1_2;

/**
 * The snapshot state starts at ActiveLoanFaqState(0) when the object is created.
 */
public final class ComposableScreens {
  @NotNull
  public final ParcelableSnapshotMutableState state;

  public ComposableScreens() {
    state = n1_2.f(new ActiveLoanFaqState(0));
  }
}
