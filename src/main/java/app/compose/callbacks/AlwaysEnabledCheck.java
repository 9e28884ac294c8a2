/*
 * A Toggleable whose isEnabled returns true on every call and keeps no state.
 */
package app.compose.callbacks;

import lifecycle.Toggleable;

public final class AlwaysEnabledCheck implements Toggleable {
  @Override
  public final boolean isEnabled() {
    return true;
  }
}
