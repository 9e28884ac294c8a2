/*
 * Models a FormState measure as a duration, with Start and End variants that each wrap one
 * Duration2 instead of holding their own number.
 */
package app.compose.state;

import org.jetbrains.annotations.NotNull;

public interface Measure extends FormState {

    final class Duration2 implements Measure {
        /**
         * Stored as given; no range check, so zero and negative values are kept.
         */
        public final long value;

        public Duration2(long j) {
            this.value = j;
        }
    }

    final class End implements Measure {
        @NotNull
        public final Duration2 delegate;

        public End(@NotNull Duration2 duration) {
            this.delegate = duration;
        }
    }

    final class Start implements Measure {
        @NotNull
        public final Duration2 delegate;

        public Start(@NotNull Duration2 duration) {
            this.delegate = duration;
        }
    }
}
