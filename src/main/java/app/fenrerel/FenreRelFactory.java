package app.fenrerel;

import analytics.CombinedAnalyticsTracker;

import app.json2.JsonConverter;
import app.network.core.ErrorToastHandler;
import app.rx.subjects.EventRelay;

import com.pelleza.link.OpenFenreRel;
import com.pelleza.link.Plaid;

import permissions.ActivityResult2;

/**
 * Despite the field names, linkTokenSource yields the ActivityResult2 relay, eventSource the
 * JsonConverter and logger the ErrorToastHandler.
 */
public final class FenreRelFactory implements Ou.d_2 {
  public final Ou.b_2 context;
  public final xw.a_2<EventRelay<ActivityResult2>> linkTokenSource;
  public final xw.a_2<JsonConverter> eventSource;
  public final xw.a_2<ErrorToastHandler> logger;

  public FenreRelFactory(Ou.b_2 context, xw.a_2 linkTokenSource, xw.a_2 eventSource, xw.a_2 logger) {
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
    EventRelay<ActivityResult2> relay = linkTokenSource.get();
    JsonConverter converter = eventSource.get();
    ErrorToastHandler handler = logger.get();
    Plaid plaid = Plaid.INSTANCE;
    Ou.g_2.c(plaid);
    return new FenreRelController(
        tracker,
        relay,
        converter,
        handler,
        plaid,
        new OpenFenreRel());
  }
}
