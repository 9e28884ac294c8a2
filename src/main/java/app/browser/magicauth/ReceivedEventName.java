package app.browser.magicauth;

import analytics.events5.StandardNamed;

public final class ReceivedEventName implements StandardNamed {
    public final String standardName;

    /** The event a state machine received and the state it was in when it did. */
    public ReceivedEventName(Object event, Object currentState) {
        this.standardName = "android_state_machine_received_" + event + "_while_" + currentState;
    }

    @Override
    public final String getStandardName() {
        return standardName;
    }
}
