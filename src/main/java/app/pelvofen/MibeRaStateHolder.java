/*
 * Holds one public, nullable ContentState.DataAvailable that callers set and read directly, and
 * implements Clearable.
 */
package app.pelvofen;

import app.core.Clearable;
import app.expandable.state.ContentState;

import org.jetbrains.annotations.Nullable;

public final class MibeRaStateHolder implements Clearable {
  @Nullable
  public ContentState.DataAvailable pendingCallback;

  @Override
  public final void clear() {
  }
}
