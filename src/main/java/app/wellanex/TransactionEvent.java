/*
 * Defines the events passed to WellaNexPresenter's UiEventHandler: back pressed, transaction
 * canceled and transaction completed. Each is a field-less class with a shared instance, equality
 * by type only and a fixed hashCode per class. As a result, equals, hashing and instanceof checks
 * agree whichever instance is used.
 */
package app.wellanex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionEvent {

    /**
     * This is a separate type from ScreenIntent.BackButtonClicked, so the two never compare equal,
     * even though both print the same name.
     */
    public final class BackButtonClicked implements TransactionEvent {
        @NotNull
        public static final BackButtonClicked instance = new BackButtonClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any BackButtonClicked is equal, including one built apart from instance, since the
            // class has no state.
            if (!(other instanceof BackButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1892972917;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BackButtonClicked";
        }
    }


    public final class TransactionCanceled implements TransactionEvent {
        @NotNull
        public static final TransactionCanceled instance = new TransactionCanceled();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransactionCanceled)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -689466892;
        }

        @Override
        @NotNull
        public final String toString() {
            // toString returns only the class name because there is no state to show.
            return "TransactionCanceled";
        }
    }


    public final class TransactionCompleted implements TransactionEvent {
        @NotNull
        public static final TransactionCompleted instance = new TransactionCompleted();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransactionCompleted)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1778150320;
        }

        @Override
        @NotNull
        public final String toString() {
            return "TransactionCompleted";
        }
    }
}
