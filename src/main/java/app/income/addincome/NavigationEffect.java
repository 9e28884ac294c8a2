/*
 * Defines the navigation effects sent to the add-income view model's UI event handler: a stateless
 * NavigateBack singleton and a SubmitIncome that carries an integer income. Both give value-style
 * equality, hashing and text, so effects with the same content compare equal.
 */
package app.income.addincome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NavigationEffect {

    public static final class NavigateBack extends NavigationEffect {

        @NotNull
        public static final NavigateBack instance = new NavigateBack();

        public final boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof NavigateBack);
        }

        public final int hashCode() {
            return -342857327;
        }

        @NotNull
        public final String toString() {
            return "NavigateBack";
        }
    }

    public static final class SubmitIncome extends NavigationEffect {
        /**
         * Income is a whole number, and no unit or range is enforced here.
         */
        public final int income;

        public SubmitIncome(int income) {
            this.income = income;
        }

        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Two submissions are equal when their income values match; for example,
            // SubmitIncome(500) equals any other SubmitIncome(500).
            return (obj instanceof SubmitIncome) && this.income == ((SubmitIncome) obj).income;
        }

        public final int hashCode() {
            return Integer.hashCode(this.income);
        }

        @NotNull
        public final String toString() {
            StringBuilder sb = new StringBuilder("SubmitIncome(income=");
            // Yields text such as SubmitIncome(income=500).
            return sb.append(this.income).append(")").toString();
        }
    }
}
