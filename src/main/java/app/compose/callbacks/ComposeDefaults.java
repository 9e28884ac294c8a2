package app.compose.callbacks;

import app.activities.ui2.UnitOrIntentThunk;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.CompositionLocalKt;
import z0.Q_2;

public final class ComposeDefaults {
  /**
   * Built once at class load and shared by every reader.
   */
  @NotNull
  public static final Q_2 defaultState = CompositionLocalKt.staticCompositionLocalOf(
      new UnitOrIntentThunk(1)
  );

}
