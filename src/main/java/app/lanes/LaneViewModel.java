package app.lanes;

import Fw.h_2;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Targets is a Set, so duplicates collapse through NavigationTarget equals and hashCode.
 */
public interface LaneViewModel {
  @NotNull
  public abstract LaneId getId();

  @NotNull
  public abstract h_2<LaneRenderer> getItems();

  @NotNull
  public abstract h_2<java.lang.Boolean> getVisible();

  @NotNull
  public abstract Set<NavigationTarget> getTargets();
}
