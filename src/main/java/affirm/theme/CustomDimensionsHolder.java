/*
 * Holds a static composition local whose default, a DefaultCustomDimensions of kind 0, throws if
 * the local is read without a provider.
 */
package affirm.theme;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CustomDimensionsHolder {
  @NotNull
  public static final ProvidableCompositionLocal localCustomDimensions = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultCustomDimensions(0));
}
