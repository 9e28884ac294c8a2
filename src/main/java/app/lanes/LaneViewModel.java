/*
 * Describes one lane: its LaneId, streams of renderers and of visibility, and a set of
 * NavigationTarget values.
 */
package app.lanes;


import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;

public interface LaneViewModel {
  @NotNull
  public abstract LaneId getId();

  @NotNull
  public abstract Flow<LaneRenderer> getItems();

  @NotNull
  public abstract Flow<java.lang.Boolean> getVisible();

  @NotNull
  public abstract Set<NavigationTarget> getTargets();
}
