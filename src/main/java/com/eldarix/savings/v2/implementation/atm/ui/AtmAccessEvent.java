/*
 * Defines three data-free events about location permission for the ATM screen: permission denied,
 * permission granted, and a request to show the permission rationale. Each subclass has a shared
 * INSTANCE, equality by class, a constant hash code and its own name as toString. Handlers can
 * therefore match an event either by equals or by type.
 */
package com.eldarix.savings.v2.implementation.atm.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AtmAccessEvent {

    public static final class OnLocationPermissionDenied extends AtmAccessEvent {
        @NotNull
        public static final OnLocationPermissionDenied INSTANCE = new OnLocationPermissionDenied();

        @Override
        public final boolean equals(@Nullable Object other) {
            // A reference match returns true at once; otherwise any object of the same class
            // counts as equal, while null and other events fail the instanceof check.
            if (this != other) {
                return other instanceof OnLocationPermissionDenied;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant, because every instance of this class equals every other.
            return -1234291607;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnLocationPermissionDenied";
        }
    }

    public static final class OnLocationPermissionGranted extends AtmAccessEvent {
        @NotNull
        public static final OnLocationPermissionGranted INSTANCE = new OnLocationPermissionGranted();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof OnLocationPermissionGranted;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -880453715;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnLocationPermissionGranted";
        }
    }

    public static final class ShowRequestPermissionRationale extends AtmAccessEvent {
        @NotNull
        public static final ShowRequestPermissionRationale INSTANCE = new ShowRequestPermissionRationale();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof ShowRequestPermissionRationale;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 178207617;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ShowRequestPermissionRationale";
        }
    }
}
