package app.activities;

import app.account.metadata.FeedState;

import com.eldarix.savings.v2.network.consumer_savings.MobileActivitiesFeed;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must return a non-null Loaded state for every response, so this mapping never
 * yields a loading or error state.
 */
public interface ActivitiesFeedMapper {
  /**
   * Maps the {@link MobileActivitiesFeed} response into a loaded {@link FeedState}.
   */
  @NotNull FeedState.Loaded mapFeed(@NotNull MobileActivitiesFeed feedResponse);
}
