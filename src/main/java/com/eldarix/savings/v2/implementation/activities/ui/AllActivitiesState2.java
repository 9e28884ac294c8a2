/*
 * Defines a closed set of four load states for the all-activities screen: Error, Loaded, Loading
 * and LoadingMoreContent. Each is a data-free class with a shared INSTANCE, equality by class
 * alone, a fixed hash code and its own name as toString. States can therefore be compared with
 * equals or by reference and printed readably.
 */
package com.eldarix.savings.v2.implementation.activities.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AllActivitiesState2 {

    /**
     * Classes nested in an interface are implicitly public and static, so the default constructor
     * still allows extra instances; equals below treats every one of them as equal to INSTANCE.
     */
    public final class Error implements AllActivitiesState2 {
        @NotNull
        public static final AllActivitiesState2.Error INSTANCE = new AllActivitiesState2.Error();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any object of the same class is equal because there are no fields to compare; null
            // fails the instanceof check and yields false.
            if (!(other instanceof AllActivitiesState2.Error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps the equals and hashCode contract, since every Error equals
            // every other Error.
            return 524277542;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }
    }

    public final class Loaded implements AllActivitiesState2 {
        @NotNull
        public static final AllActivitiesState2.Loaded INSTANCE = new AllActivitiesState2.Loaded();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AllActivitiesState2.Loaded)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -730149209;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Loaded";
        }
    }

    public final class Loading implements AllActivitiesState2 {
        @NotNull
        public static final AllActivitiesState2.Loading INSTANCE = new AllActivitiesState2.Loading();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AllActivitiesState2.Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1159784742;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Loading";
        }
    }

    /**
     * Equality is by exact class, not by the shared interface, so LoadingMoreContent never equals
     * Loading.
     */
    public final class LoadingMoreContent implements AllActivitiesState2 {
        @NotNull
        public static final AllActivitiesState2.LoadingMoreContent INSTANCE = new AllActivitiesState2.LoadingMoreContent();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AllActivitiesState2.LoadingMoreContent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 941603882;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LoadingMoreContent";
        }
    }
}
