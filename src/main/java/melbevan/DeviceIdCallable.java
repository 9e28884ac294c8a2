/*
 * Defers reading a token from the owning UserSessionStarter's ad client until call() runs, on
 * whichever thread runs it, and returns that token unchanged.
 */
package melbevan;

import java.util.concurrent.Callable;

public final class DeviceIdCallable implements Callable {
    public final UserSessionStarter owner;

    public DeviceIdCallable(UserSessionStarter userSessionStarter) {
        this.owner = userSessionStarter;
    }

    @Override
    public final Object call() {
        return owner.getAdClient().getToken();
    }
}
