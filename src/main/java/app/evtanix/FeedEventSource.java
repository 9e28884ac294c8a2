/*
 * Declares a stream of lane section events and exposes a constant ShopOriginInfo through a
 * companion singleton, reachable as the interface field constants.
 */
package app.evtanix;

import app.feed.action.ShopOriginInfo;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public interface FeedEventSource {
  @NotNull
  Observable<EvtaNixLaneSectionData> events();

  @NotNull
  FeedEventSource.Companion constants = FeedEventSource.Companion.INSTANCE;

  final class Companion {
    public static final FeedEventSource.Companion INSTANCE = new FeedEventSource.Companion();

    /**
     * Built once when Companion is initialized, so every reader gets the same object.
     */
    @NotNull
    public static final ShopOriginInfo shopLaneEvent =
        new ShopOriginInfo("1217", "inspired_by_your_shopping_repayment_shop_lane");
  }
}
