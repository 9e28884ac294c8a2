/*
 * Declares a static composition local. When no provider sets a value, its default is built from a
 * UnitOrIntentThunk created with argument 1.
 */
package app.compose.callbacks;

import app.activities.ui2.UnitOrIntentThunk;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ComposeDefaults {
  @NotNull
  public static final ProvidableCompositionLocal defaultState = CompositionLocalKt.staticCompositionLocalOf(
      new UnitOrIntentThunk(1)
  );

}
