/*
 * Defines two singleton events for the MileZa page, close and exit-clicked. Each subclass is final
 * and stateless, so equality reduces to a type check, hash codes are fixed constants and toString
 * returns a short label.
 */
package com.eldarix.superapp.implementation.ui.mileza;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MileZaEvent {

    public static final class CloseEvent extends MileZaEvent {
        @NotNull
        public static final CloseEvent INSTANCE = new CloseEvent();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(obj instanceof CloseEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash agrees with type-only equality.
            return -1472983583;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Close";
        }
    }

    public static final class ExitClickedEvent extends MileZaEvent {
        @NotNull
        public static final ExitClickedEvent INSTANCE = new ExitClickedEvent();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExitClickedEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 599748178;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ExitClicked";
        }
    }
}
