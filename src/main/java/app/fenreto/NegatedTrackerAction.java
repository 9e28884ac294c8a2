package app.fenreto;

import com.eldarix.network.models.TrackerV3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Reports the opposite of the captured flag to onTrack.
 */
public final class NegatedTrackerAction implements Function0 {
    public final boolean enabled;
    public final String eventName;
    public final Function3 onTrack;
    public final TrackerV3 tracker;

    public NegatedTrackerAction(Function3 onTrack, String eventName, boolean enabled, TrackerV3 tracker) {
        this.onTrack = onTrack;
        this.eventName = eventName;
        this.enabled = enabled;
        this.tracker = tracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With enabled true this passes false, together with the event name and tracker, and vice
        // versa.
        this.onTrack.invoke(this.eventName, Boolean.valueOf(!this.enabled), this.tracker);
        return Unit.INSTANCE;
    }
}
