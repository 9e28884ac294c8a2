/*
 * Defines three stateless singleton actions, NoAction, RestartSplash and RunLogout, each a nested
 * final class with a shared INSTANCE. Equality goes by class, so any two instances of the same
 * class are equal, even ones created apart from INSTANCE. Each class returns a fixed hashCode and
 * its own name from toString.
 */
package app.navigation.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SplashAction {

    final class NoAction implements SplashAction {
        /**
         * The default constructor stays callable, so compare with equals rather than == to match
         * every NoAction.
         */
        @NotNull
        public static final SplashAction.NoAction INSTANCE = new SplashAction.NoAction();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // This is a class check rather than an identity check: a second NoAction created
            // directly still equals INSTANCE.
            if (!(other instanceof SplashAction.NoAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash stays consistent with equals, because all NoAction instances are
            // equal.
            return -415006509;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NoAction";
        }
    }

    final class RestartSplash implements SplashAction {
        @NotNull
        public static final SplashAction.RestartSplash INSTANCE = new SplashAction.RestartSplash();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SplashAction.RestartSplash)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1078041946;
        }

        @Override
        @NotNull
        public final String toString() {
            return "RestartSplash";
        }
    }

    final class RunLogout implements SplashAction {
        @NotNull
        public static final SplashAction.RunLogout INSTANCE = new SplashAction.RunLogout();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SplashAction.RunLogout)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -428410375;
        }

        @Override
        @NotNull
        public final String toString() {
            return "RunLogout";
        }
    }
}
