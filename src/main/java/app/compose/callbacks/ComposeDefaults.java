package app.compose.callbacks;

import app.activities.ui2.UnitOrIntentThunk;

import org.jetbrains.annotations.NotNull;

import z0.B_2;
import z0.Q_2;

public final class ComposeDefaults {
  /**
   * Built once at class load and shared by every reader.
   */
  @NotNull
  public static final Q_2 defaultState = B_2.c(
      new UnitOrIntentThunk(1)
  );

}
