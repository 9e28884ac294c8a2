package app.auth.contracts;

import org.jetbrains.annotations.NotNull;

/** Provides a token string. */
public interface ValueProvider {
  /**
   * Implementations must never return null, per the NotNull annotation.
   */
  @NotNull
  String getToken();
}
