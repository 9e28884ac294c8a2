package app.addincome;

import androidx.compose.runtime.MutableState;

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
  private final MutableState<String> text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

  /** Reading it inside a composition subscribes that composition to later changes. */
  @NotNull
  public String getText() {
    return text.getValue();
  }

  public void setText(@NotNull String value) {
    text.setValue(value);
  }
}
