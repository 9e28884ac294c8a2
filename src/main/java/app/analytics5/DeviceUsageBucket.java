/*
 * Defines five usage-bucket singletons, Active, Frequent, Rare, Restricted and WorkingSet, each a
 * StandardNamed value whose getStandardName returns its public standardName constant. Each class
 * compares equal to any instance of itself, returns a fixed hash code and prints its simple name.
 * Value comparisons, hash-based collections and logs therefore treat every instance of one bucket
 * as the same value. Code that receives a bucket, for example from BucketProvider, can tell them
 * apart with equals or instanceof and read the lowercase label with getStandardName.
 */
package app.analytics5;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceUsageBucket extends StandardNamed {

    /**
     * Equality is by class, not identity: a second Active built with the implicit public
     * constructor still equals INSTANCE, and the same holds for the other four buckets.
     */
    final class Active implements DeviceUsageBucket {

        @NotNull
        public static final Active INSTANCE = new Active();

        /**
         * Public so callers can read the label "active" without an instance; getStandardName
         * returns this same string.
         */
        @NotNull
        public static final String standardName = "active";

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Active;
        }

        @Override // analytics.events5.StandardNamed
        @NotNull
        public String getStandardName() {
            return standardName;
        }

        /**
         * The constant hash code agrees with equals, because every Active that compares equal
         * returns the same value; each bucket uses its own fixed constant.
         */
        public int hashCode() {
            return 234021247;
        }

        @NotNull
        public String toString() {
            return "Active";
        }
    }

    final class Frequent implements DeviceUsageBucket {

        @NotNull
        public static final Frequent INSTANCE = new Frequent();

        @NotNull
        public static final String standardName = "frequent";

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Frequent;
        }

        @Override // analytics.events5.StandardNamed
        @NotNull
        public String getStandardName() {
            return standardName;
        }

        public int hashCode() {
            return 1685814023;
        }

        @NotNull
        public String toString() {
            return "Frequent";
        }
    }

    final class Rare implements DeviceUsageBucket {

        @NotNull
        public static final Rare INSTANCE = new Rare();

        @NotNull
        public static final String standardName = "rare";

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Rare;
        }

        @Override // analytics.events5.StandardNamed
        @NotNull
        public String getStandardName() {
            return standardName;
        }

        public int hashCode() {
            return 858847579;
        }

        @NotNull
        public String toString() {
            return "Rare";
        }
    }

    final class Restricted implements DeviceUsageBucket {

        @NotNull
        public static final Restricted INSTANCE = new Restricted();

        @NotNull
        public static final String standardName = "restricted";

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Restricted;
        }

        @Override // analytics.events5.StandardNamed
        @NotNull
        public String getStandardName() {
            return standardName;
        }

        public int hashCode() {
            return 1738049108;
        }

        @NotNull
        public String toString() {
            return "Restricted";
        }
    }

    /**
     * The only bucket whose label contains an underscore: standardName is "working_set" while
     * toString gives "WorkingSet", so labels and log text differ in form.
     */
    final class WorkingSet implements DeviceUsageBucket {

        @NotNull
        public static final WorkingSet INSTANCE = new WorkingSet();

        @NotNull
        public static final String standardName = "working_set";

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof WorkingSet;
        }

        @Override // analytics.events5.StandardNamed
        @NotNull
        public String getStandardName() {
            return standardName;
        }

        public int hashCode() {
            return -1532560022;
        }

        @NotNull
        public String toString() {
            return "WorkingSet";
        }
    }
}
