/*
 * Models card animation status as five singleton subclasses of an abstract base. Each subclass
 * gives value semantics without fields: equals accepts any object of the same subclass, hashCode
 * returns a fixed constant, and toString returns the subclass name. This makes states safe to
 * compare with equals and to use as map keys or in when-style checks.
 */
package app.pelvofen.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Card animation states.
 */
public abstract class CardAnimationState {

    /**
     * Each state exposes a shared instance, but its implicit public constructor still allows more
     * objects.
     */
    public static final class CardLoading extends CardAnimationState {
        @NotNull
        public static final CardLoading instance = new CardLoading();

        /**
         * Any CardLoading object equals any other, so a separately built copy still matches
         * instance.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CardLoading)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps the hash identical for all equal objects of this subclass.
            return 768055213;
        }

        @Override
        @NotNull
        public final String toString() {
            // The name is returned with no fields, since the state carries no data.
            return "CardLoading";
        }
    }

    /**
     * Same equality, hash and naming pattern as CardLoading.
     */
    public static final class CanShowCardAnimation extends CardAnimationState {
        @NotNull
        public static final CanShowCardAnimation instance = new CanShowCardAnimation();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CanShowCardAnimation)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1521828378;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CanShowCardAnimation";
        }
    }

    /**
     * Same equality, hash and naming pattern as CardLoading.
     */
    public static final class CannotShowCardAnimation extends CardAnimationState {
        @NotNull
        public static final CannotShowCardAnimation instance = new CannotShowCardAnimation();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CannotShowCardAnimation)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -13534795;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CannotShowCardAnimation";
        }
    }

    /**
     * Same equality, hash and naming pattern as CardLoading.
     */
    public static final class PendingShowCardAnimation extends CardAnimationState {
        @NotNull
        public static final PendingShowCardAnimation instance = new PendingShowCardAnimation();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PendingShowCardAnimation)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 241091455;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PendingShowCardAnimation";
        }
    }

    /**
     * Same equality, hash and naming pattern as CardLoading.
     */
    public static final class SeenCardAnimation extends CardAnimationState {
        @NotNull
        public static final SeenCardAnimation instance = new SeenCardAnimation();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SeenCardAnimation)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -268344710;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SeenCardAnimation";
        }
    }
}
