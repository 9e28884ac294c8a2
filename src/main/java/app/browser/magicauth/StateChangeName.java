/*
 * Builds a state-machine-change analytics name once, at construction, by appending both state
 * names to a fixed prefix. getStandardName returns that stored string unchanged.
 */
package app.browser.magicauth;

import analytics.events5.StandardNamed;

public final class StateChangeName implements StandardNamed {
    public final String standardName;

    public StateChangeName(String fromState, String toState) {
        this.standardName = "android_state_machine_change_" + fromState + "" + toState;
    }

    @Override
    public final String getStandardName() {
        return standardName;
    }
}
