/*
 * Contract that supplies an ExitActionHandler and builds an ExitResultMapper, the latter from page
 * options that may be null.
 */
package app.guarantee.jaldelin;

import app.guarantee.compose.ExitActionHandler;
import app.guarantee.compose.ExitResultMapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paths.PageOptions;

public interface JaldelinScreenFactory {
  @NotNull
  ExitActionHandler createActions();

  @NotNull
  ExitResultMapper createScreen(@Nullable PageOptions viewOptions);
}
