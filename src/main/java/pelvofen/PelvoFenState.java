/*
 * Models a user's PelvoFen status as three cases: a loaded user with a flag for whether closing is
 * in progress, a loading placeholder and a non-user. The two cases without fields are singletons
 * whose equals accepts any object of their own class. PelvoFenUser compares by its flag, so states
 * can be compared and deduplicated by value.
 */
package pelvofen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PelvoFenState {

    public static final class PelvoFenUser extends PelvoFenState {
        /**
         * True while closing is in progress. It is the only data in any case and the sole input to
         * equals and hashCode.
         */
        public final boolean isClosingInProcess;

        public PelvoFenUser(boolean isClosingInProcess) {
            this.isClosingInProcess = isClosingInProcess;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelvoFenUser)) {
                return false;
            }
            // Two users with the same flag are equal, so PelvoFenUser(true) equals another
            // PelvoFenUser(true) but not PelvoFenUser(false).
            return this.isClosingInProcess == ((PelvoFenUser) obj).isClosingInProcess;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives one value per flag, so equal users hash alike.
            return Boolean.hashCode(this.isClosingInProcess);
        }

        @Override
        @NotNull
        public String toString() {
            return "PelvoFenUser(isClosingInProcess=" + this.isClosingInProcess + "";
        }
    }

    public static final class LoadingPelvoFenUser extends PelvoFenState {

        /**
         * Shared instance. Compare with equals or instanceof, since separately created instances
         * also compare equal.
         */
        @NotNull
        public static final LoadingPelvoFenUser INSTANCE = new LoadingPelvoFenUser();

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof LoadingPelvoFenUser);
        }

        @Override
        public int hashCode() {
            return -1502194890;
        }

        @Override
        @NotNull
        public String toString() {
            return "LoadingPelvoFenUser";
        }
    }

    public static final class NotPelvoFenUser extends PelvoFenState {

        @NotNull
        public static final NotPelvoFenUser INSTANCE = new NotPelvoFenUser();

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof NotPelvoFenUser);
        }

        @Override
        public int hashCode() {
            return 1918828415;
        }

        @Override
        @NotNull
        public String toString() {
            return "NotPelvoFenUser";
        }
    }
}
