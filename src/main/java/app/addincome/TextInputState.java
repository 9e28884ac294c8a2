package app.addincome;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the typed amount as observable text.
 */
public final class TextInputState {
  /**
   * Starts empty, so untouched input submits no amount.
   */
  @NotNull
  public final ParcelableSnapshotMutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}
