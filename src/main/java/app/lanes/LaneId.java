/*
 * Names lanes by three stateless singleton classes, each exposing one INSTANCE and comparing equal
 * by class rather than by identity. Callers can test either == against INSTANCE or equals, and the
 * fixed hashCode keeps hash-based collections consistent with that equality.
 */
package app.lanes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Identifiers of the lanes.
public interface LaneId {
  static final class EndOfLoanShopLane implements LaneId {
    @NotNull
    public static final EndOfLoanShopLane INSTANCE = new EndOfLoanShopLane();

    /**
     * Any object of this exact class counts as equal, so an extra instance made with new still
     * equals INSTANCE; the other two classes repeat this pattern.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof EndOfLoanShopLane)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // A constant hash per class, so equal instances always hash alike.
      return 645498411;
    }

    @Override
    @NotNull
    public final String toString() {
      // Gives the simple class name, with no field data.
      return "EndOfLoanShopLane";
    }
  }

  static final class PrequalificationBanner implements LaneId {
    @NotNull
    public static final PrequalificationBanner INSTANCE = new PrequalificationBanner();

    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PrequalificationBanner)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return -1454147343;
    }

    @Override
    @NotNull
    public final String toString() {
      return "PrequalificationBanner";
    }
  }

  static final class EvtaNixLane implements LaneId {
    @NotNull
    public static final EvtaNixLane INSTANCE = new EvtaNixLane();

    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof EvtaNixLane)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 719343996;
    }

    @Override
    @NotNull
    public final String toString() {
      return "EvtaNixLane";
    }
  }
}
