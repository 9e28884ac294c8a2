/*
 * Abstract type whose two nested singleton subclasses each supply a pair of string resource IDs
 * through getNameResId and getNumberResId. Each subclass copies its IDs from StringResIds into
 * static fields when the class initializes, so all instances of a subclass return the same values.
 * equals treats all instances of one subclass as equal, and hashCode returns a fixed per-class
 * constant, which keeps the two consistent.
 */
package app.loans.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.loans.ui3.StringResIds;

public abstract class DebtSaleData {

    public abstract int getNameResId();

    public abstract int getNumberResId();

    public static final class JeffersonCapitalData extends DebtSaleData {

        @NotNull
        public static final JeffersonCapitalData INSTANCE = new JeffersonCapitalData();
        /**
         * Assigned in the static block rather than at declaration, so these are read from
         * StringResIds at run time instead of being compile-time constants.
         */
        public static final int nameResId;
        public static final int numberResId;

        static {
            nameResId = StringResIds.debt_sale_jefferson_name;
            numberResId = StringResIds.debt_sale_jefferson_number;
        }

        @Override
        public final int getNameResId() {
            return nameResId;
        }

        @Override
        public final int getNumberResId() {
            return numberResId;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof JeffersonCapitalData)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Any fixed value works here because every JeffersonCapitalData equals every other.
         */
        @Override
        public final int hashCode() {
            return -537725155;
        }

        @Override
        @NotNull
        public final String toString() {
            return "JeffersonCapitalData";
        }
    }

    /**
     * Follows the same pattern as JeffersonCapitalData; another subclass needs its own INSTANCE,
     * both IDs, and matching equals, hashCode and toString.
     */
    public static final class ResurgentData extends DebtSaleData {

        @NotNull
        public static final ResurgentData INSTANCE = new ResurgentData();
        public static final int nameResId;
        public static final int numberResId;

        static {
            nameResId = StringResIds.debt_sale_resurgent_name;
            numberResId = StringResIds.debt_sale_resurgent_number;
        }

        @Override
        public final int getNameResId() {
            return nameResId;
        }

        @Override
        public final int getNumberResId() {
            return numberResId;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResurgentData)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return -383893226;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ResurgentData";
        }
    }
}
