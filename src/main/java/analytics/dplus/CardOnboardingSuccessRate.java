/*
 * Names the card onboarding success-rate metric through a shared INSTANCE whose getStandardName
 * returns the STANDARD_NAME constant, so callers can also read the name without an instance.
 */
package analytics.dplus;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardOnboardingSuccessRate implements StandardNamed {

  public static final @NotNull CardOnboardingSuccessRate INSTANCE = new CardOnboardingSuccessRate();

  public static final @NotNull String STANDARD_NAME = "success_rate_card_onboarding";

  /**
   * The class has no fields, so any two instances compare equal; the identity check is only a
   * shortcut for the INSTANCE case.
   */
  @Override
  public final boolean equals(@Nullable Object obj) {

    if (this == obj) {

      return true;

    } else if (!(obj instanceof CardOnboardingSuccessRate)) {

      return false;

    } else return true;
  }

  @Override
  public final @NotNull String getStandardName() {

    return STANDARD_NAME;
  }

  /**
   * A constant hash keeps hashCode consistent with equals, since all instances are equal.
   */
  @Override
  public final int hashCode() {
    return -2008325350;
  }

  @Override
  public final @NotNull String toString() {
    return "CardOnboardingSuccessRate";
  }
}
