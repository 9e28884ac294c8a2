/*
 * Names the card tab load success-rate metric: the shared INSTANCE returns one fixed standard name
 * and holds no state.
 */
package analytics.dplus;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class CardTabLoadSuccessRate implements StandardNamed {

  public static final @NotNull CardTabLoadSuccessRate INSTANCE = new CardTabLoadSuccessRate();

  @Override
  public final @NotNull String getStandardName() {
    return "success_rate_card_tab_load";
  }
}
