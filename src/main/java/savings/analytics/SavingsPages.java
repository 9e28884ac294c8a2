/*
 * Analytics page constants for the Savings product area: the onboarding, home and account details
 * pages, all tied to one shared ProductArea.
 */
package savings.analytics;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class SavingsPages {

  @NotNull public static final Page accountDetailsPage;
  @NotNull public static final Page homePage;

  @NotNull
  public static final ProductArea savingsArea = new ProductArea("Savings");

  @NotNull public static final Page onboardingPage;

  static {
    // savingsArea's initializer sits above this block, so it is already set before any Page is
    // built here.
    onboardingPage = new Page("savings_onboarding", savingsArea);
    homePage = new Page("savings_home", savingsArea);
    accountDetailsPage = new Page("savings_account_details", savingsArea);
  }
}
