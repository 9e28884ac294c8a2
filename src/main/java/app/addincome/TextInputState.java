package app.addincome;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import z0.n1_2;

/**
 * Holds the typed amount as observable text.
 */
public final class TextInputState {
  /**
   * Starts empty, so untouched input submits no amount.
   */
  @NotNull
  public final ParcelableSnapshotMutableState text = n1_2.f("");
}
