package affirm.theme;

import org.jetbrains.annotations.NotNull;

import z0.z1_2;

public final class CustomDimensionsHolder {
  /**
   * This is built with kind 0, so the default's invoke throws IllegalStateException instead of
   * returning.
   */
  @NotNull
  public static final z1_2 localCustomDimensions = new z1_2<>(new DefaultCustomDimensions(0));
}
