/*
 * Puts android.util.CloseGuard behind an interface, so a holder can report resources that were
 * opened but never closed. Api31Impl forwards each call to a real CloseGuard, while NoOpCloseGuard
 * ignores every call. The wrapper only stores whichever implementation it is given.
 */
package bank;

import android.util.CloseGuard;

public final class CloseGuardWrapper {
    public final CloseGuardApi closeGuard;

    /**
     * Call open when acquiring the resource and close when releasing it; warnIfOpen reports only
     * when open had no matching close.
     */
    public interface CloseGuardApi {
        void open(String closeMethodName);
        void warnIfOpen();
        void close();
    }

    public static final class Api31Impl implements CloseGuardApi {
        public final CloseGuard closeGuard = new CloseGuard();

        @Override
        public final void open(String closeMethodName) {
            closeGuard.open(closeMethodName);
        }

        @Override
        public final void warnIfOpen() {
            closeGuard.warnIfOpen();
        }

        @Override
        public final void close() {
            closeGuard.close();
        }
    }

    public static final class NoOpCloseGuard implements CloseGuardApi {
        @Override
        public final void open(String closeMethodName) {
            // Do nothing.
        }

        @Override
        public final void warnIfOpen() {
            // Do nothing.
        }

        @Override
        public final void close() {
            // Do nothing.
        }
    }

    public CloseGuardWrapper(CloseGuardApi closeGuardApi) {
        this.closeGuard = closeGuardApi;
    }
}
