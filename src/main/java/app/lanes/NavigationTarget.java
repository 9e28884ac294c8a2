/*
 * Names navigation destinations as two stateless singletons that compare equal by class, so either
 * == on INSTANCE or equals identifies a target, for instance inside the Set a lane view model
 * returns.
 */
package app.lanes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NavigationTarget {
  // Congratulations page
  static final class EndOfLoanCongratulations implements NavigationTarget {
    @NotNull
    public static final EndOfLoanCongratulations INSTANCE = new EndOfLoanCongratulations();

    /**
     * Equality ignores identity: any EndOfLoanCongratulations object equals INSTANCE, and the
     * constant hashCode matches that.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof EndOfLoanCongratulations)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return -675352624;
    }

    @Override
    @NotNull
    public final String toString() {
      return "EndOfLoanCongratulations";
    }
  }

  // Manage page
  static final class ManagePage2 implements NavigationTarget {
    @NotNull
    public static final ManagePage2 INSTANCE = new ManagePage2();

    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ManagePage2)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 1788309585;
    }

    @Override
    @NotNull
    public final String toString() {
      // Prints "ManagePage", not the class name, so logs and string matches see that text.
      return "ManagePage";
    }
  }
}
