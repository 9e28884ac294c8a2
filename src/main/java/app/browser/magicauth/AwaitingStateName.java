/*
 * Builds an analytics event name from a module, a state and an event. For module "auth", state
 * "otp" and event "resume", it yields "android_auth_awaiting_otp_while_resume".
 */
package app.browser.magicauth;

import analytics.events5.StandardNamed;

public final class AwaitingStateName implements StandardNamed {
    public final String standardName;

    public AwaitingStateName(String module, String state, String event) {
        this.standardName = "android_" + module + "_awaiting_" + state + "_while_" + event;
    }

    @Override
    public final String getStandardName() {
        return standardName;
    }
}
