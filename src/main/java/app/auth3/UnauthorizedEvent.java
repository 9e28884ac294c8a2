/*
 * Represents the unauthorized case of AuthEvent as one shared instance; equals accepts any
 * UnauthorizedEvent and hashCode is a fixed constant, so every instance compares and hashes alike.
 */
package app.auth3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Event signalling that the user is unauthorized. */
public final class UnauthorizedEvent extends AuthEvent {
  @NotNull public static final UnauthorizedEvent INSTANCE = new UnauthorizedEvent();

  @Override
  public boolean equals(@Nullable Object obj) {
    return this == obj || obj instanceof UnauthorizedEvent;
  }

  @Override
  public int hashCode() {
    return 1438114516;
  }

  @NotNull
  @Override
  public String toString() {
    return "UnauthorizedEvent";
  }
}
