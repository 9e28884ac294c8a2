/*
 * Names the card money onboarding success-rate metric: the shared INSTANCE reports one fixed
 * standard name through getStandardName and holds no other state.
 */
package analytics.dplus;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class CardMoneyOnboardingSuccessRate implements StandardNamed {

  public static final @NotNull CardMoneyOnboardingSuccessRate INSTANCE =
      new CardMoneyOnboardingSuccessRate();

  @Override
  public final @NotNull String getStandardName() {
    return "success_rate_card_money_onboarding";
  }
}
