package app.fenrerel;

import analytics.CombinedAnalyticsTracker;

import app.json2.JsonConverter;
import app.network.core.ErrorToastHandler;
import app.rx.subjects.EventRelay;

import com.pelleza.link.OpenFenreRel;
import com.pelleza.link.Plaid;

import permissions.ActivityResult;

/**
 * Despite the field names, linkTokenSource yields the ActivityResult relay, eventSource the
 * JsonConverter and logger the ErrorToastHandler.
 */
public final class FenreRelFactory implements dagger.internal.Factory {
  public final dagger.internal.Provider context;
  public final javax.inject.Provider<EventRelay<ActivityResult>> linkTokenSource;
  public final javax.inject.Provider<JsonConverter> eventSource;
  public final javax.inject.Provider<ErrorToastHandler> logger;

  public FenreRelFactory(dagger.internal.Provider context, javax.inject.Provider linkTokenSource, javax.inject.Provider eventSource, javax.inject.Provider logger) {
    this.context = context;
    this.linkTokenSource = linkTokenSource;
    this.eventSource = eventSource;
    this.logger = logger;
  }

  /**
   * Builds a new FenreRelController on every call from each provider's current value; only the
   * Plaid object is shared across calls.
   */
  @Override public final Object get() {
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) context.get();
    EventRelay<ActivityResult> relay = linkTokenSource.get();
    JsonConverter converter = eventSource.get();
    ErrorToastHandler handler = logger.get();
    Plaid plaid = Plaid.INSTANCE;
    dagger.internal.Preconditions.checkNotNullFromProvides(plaid);
    return new FenreRelController(
        tracker,
        relay,
        converter,
        handler,
        plaid,
        new OpenFenreRel());
  }
}
