/*
 * Turns each String item from an RxJava stream into one analytics call: it takes the owning
 * UserSessionStarter's tracker and branch parameters, adds the item under "aaid", tracks
 * USER_LINKED_TO_INSTALL and emits Kotlin's Unit, so the stream carries no value onward.
 */
package melbevan;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

import analytics.CombinedAnalyticsTracker;
import analytics.events5.AnalyticsEvent2;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class AaidParamsMapper<T, R> implements Function {
    public final UserSessionStarter owner;

    public AaidParamsMapper(UserSessionStarter userSessionStarter) {
        this.owner = userSessionStarter;
    }

    @Override
    public final Object apply(Object item) {
        // An item that is not a String fails here with ClassCastException, before anything is
        // tracked.
        String aaid = (String) item;
        UserSessionStarter owner = this.owner;
        CombinedAnalyticsTracker tracker = owner.getTrackingGateway();
        AnalyticsEvent2 event = AnalyticsEvent2.USER_LINKED_TO_INSTALL;
        Map<String, Object> params = owner.getBranchManager().getParams();
        // When getParams() returns null the event is still sent, with null parameters; otherwise
        // MapsKt.plus builds a new map, leaving the branch manager's map as it was and replacing
        // any "aaid" entry it already had.
        tracker.track(event, params != null ? MapsKt.plus(params, TuplesKt.to("aaid", (Object) aaid)) : null);
        return Unit.INSTANCE;
    }
}
