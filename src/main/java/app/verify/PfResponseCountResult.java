/*
 * Pairs a response count with a success or failure outcome as a PfResult. Success and Fail are
 * value classes: each holds one int and compares, hashes and prints by it. So Success(3) equals
 * another Success(3) but never Fail(3).
 */
package app.verify;

import app.onboarding.state.PfResult;

import text.AppendHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PfResponseCountResult implements PfResult.InternalPfResult {

  public static final class Success extends PfResponseCountResult {
    /**
     * Any int is accepted, zero and negatives included; nothing checks the range.
     */
    public final int numOfResponses;

    public Success(int numOfResponses) {
      this.numOfResponses = numOfResponses;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof Success)) return false;
      Success success = (Success) other;
      if (numOfResponses != success.numOfResponses) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // Integer.hashCode returns the int itself, so Success(3) hashes to 3, in line with equals on
      // the count.
      return Integer.hashCode(numOfResponses);
    }

    @Override
    @NotNull
    public final String toString() {
      // Hands AppendHelper the count, the closing parenthesis and a builder already holding the
      // class-and-field prefix.
      return AppendHelper.appendAndBuild(
          numOfResponses, ")", new StringBuilder("Success(numOfResponses="));
    }
  }

  public static final class Fail extends PfResponseCountResult {
    public final int numOfResponses;

    public Fail(int numOfResponses) {
      this.numOfResponses = numOfResponses;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof Fail)) return false;
      Fail fail = (Fail) other;
      if (numOfResponses != fail.numOfResponses) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // Gives the same hash as a Success with that count; equals still tells them apart by type.
      return Integer.hashCode(numOfResponses);
    }

    @Override
    @NotNull
    public final String toString() {
      return AppendHelper.appendAndBuild(
          numOfResponses, ")", new StringBuilder("Fail(numOfResponses="));
    }
  }
}
