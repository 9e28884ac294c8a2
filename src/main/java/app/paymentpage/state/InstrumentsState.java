/*
 * Models payment-instrument loading as two states, loading and loaded, each a singleton subclass
 * of InstrumentsState. Equality is by subclass, so any two instances of the same state are equal,
 * and each state's hashCode is a fixed constant, which keeps equals and hashCode consistent.
 */
package app.paymentpage.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InstrumentsState {

  /** Represents the loading state of payment instruments. */
  public static final class InstrumentsLoading extends InstrumentsState {
    @NotNull public static final InstrumentsLoading INSTANCE = new InstrumentsLoading();

    @Override
    public boolean equals(@Nullable Object obj) {
      return this == obj || obj instanceof InstrumentsLoading;
    }

    @Override
    public int hashCode() {
      return 1575166875;
    }

    @NotNull
    @Override
    public String toString() {
      return "InstrumentsLoading";
    }
  }

  /** Represents the completed loading state of payment instruments. */
  public static final class InstrumentsLoaded extends InstrumentsState {
    @NotNull public static final InstrumentsLoaded INSTANCE = new InstrumentsLoaded();

    @Override
    public boolean equals(@Nullable Object obj) {
      // Matches by type rather than identity, so an instance created apart from INSTANCE still
      // equals it.
      return this == obj || obj instanceof InstrumentsLoaded;
    }

    @Override
    public int hashCode() {
      return 743548358;
    }

    @NotNull
    @Override
    public String toString() {
      return "InstrumentsLoaded";
    }
  }
}
