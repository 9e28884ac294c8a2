/*
 * Two-value PfResult outcome. Success and Fail are stateless singletons under one abstract parent,
 * so callers can match on type or compare against INSTANCE.
 */
package app.verify;

import app.onboarding.state.PfResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PfFlowResult implements PfResult.InternalPfResult {

  public static final class Success extends PfFlowResult {
    @NotNull public static final Success INSTANCE = new Success();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) return true;
      // Every Success equals every other Success because there is no state, and a Fail never
      // equals one.
      if (!(other instanceof Success)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // A fixed constant stays consistent with equals because all Success instances are equal.
      return -1598511465;
    }

    @Override
    @NotNull
    public final String toString() {
      return "Success";
    }
  }

  public static final class Fail extends PfFlowResult {
    @NotNull public static final Fail INSTANCE = new Fail();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof Fail)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // Fixed like Success's hash; equals still separates the two types.
      return 698620170;
    }

    @Override
    @NotNull
    public final String toString() {
      return "Fail";
    }
  }
}
