/*
 * Names the card tab perceived-time metric: the shared INSTANCE returns one fixed standard name
 * and holds no state.
 */
package analytics.dplus;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class CardTabPerceivedTime implements StandardNamed {

  public static final @NotNull CardTabPerceivedTime INSTANCE = new CardTabPerceivedTime();

  @Override
  public final @NotNull String getStandardName() {
    return "card_tab_perceived_time";
  }
}
