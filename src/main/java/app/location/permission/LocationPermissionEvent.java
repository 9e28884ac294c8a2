/*
 * Four event values for location permission outcomes: foreground or background, each granted or
 * denied. Each is a nested subclass of the abstract base with one INSTANCE, an equals that accepts
 * any object of the same subclass, a fixed hash code, and a toString that returns the subclass
 * name. As a result, values compare and print by type alone.
 */
package app.location.permission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares no members; callers tell the outcomes apart by their subclass.
 */
public abstract class LocationPermissionEvent {

    public static final class OnBackgroundLocationPermissionsDenied extends LocationPermissionEvent {

        @NotNull
        public static final OnBackgroundLocationPermissionsDenied INSTANCE = new OnBackgroundLocationPermissionsDenied();

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Any object of this subclass counts as equal; null fails the instanceof test and
            // gives false.
            return !(obj instanceof OnBackgroundLocationPermissionsDenied) ? false : true;
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with equals because every equal object is of this class.
            return 851225839;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnBackgroundLocationPermissionsDenied";
        }
    }

    public static final class OnBackgroundLocationPermissionsGranted extends LocationPermissionEvent {

        @NotNull
        public static final OnBackgroundLocationPermissionsGranted INSTANCE = new OnBackgroundLocationPermissionsGranted();

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Same rule: equal to any instance of this subclass, false for null or other types.
            return !(obj instanceof OnBackgroundLocationPermissionsGranted) ? false : true;
        }

        @Override
        public int hashCode() {
            return -653922329;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnBackgroundLocationPermissionsGranted";
        }
    }

    public static final class OnForegroundLocationPermissionsDenied extends LocationPermissionEvent {

        @NotNull
        public static final OnForegroundLocationPermissionsDenied INSTANCE = new OnForegroundLocationPermissionsDenied();

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Same rule: equal to any instance of this subclass, false for null or other types.
            return !(obj instanceof OnForegroundLocationPermissionsDenied) ? false : true;
        }

        @Override
        public int hashCode() {
            return 1415506554;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnForegroundLocationPermissionsDenied";
        }
    }

    public static final class OnForegroundLocationPermissionsGranted extends LocationPermissionEvent {

        @NotNull
        public static final OnForegroundLocationPermissionsGranted INSTANCE = new OnForegroundLocationPermissionsGranted();

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Same rule: equal to any instance of this subclass, false for null or other types.
            return !(obj instanceof OnForegroundLocationPermissionsGranted) ? false : true;
        }

        @Override
        public int hashCode() {
            // A constant hash that differs from the other three subclasses, so the four values do
            // not collide in hash-based sets.
            return -341089348;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnForegroundLocationPermissionsGranted";
        }
    }
}
