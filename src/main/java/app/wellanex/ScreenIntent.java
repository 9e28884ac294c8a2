/*
 * Defines the intents a MibeRaDetailsPresenter receives through its UiEventHandler: a stateless
 * BackButtonClicked singleton and an AmountChanged carrying a label.
 */
package app.wellanex;

import app.pelvofen.content.Amount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.CurrencyUnit;

public interface ScreenIntent {

    public final class BackButtonClicked implements ScreenIntent {
        @NotNull
        public static final BackButtonClicked instance = new BackButtonClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by type only, so any BackButtonClicked equals instance and shares its
            // fixed hash.
            if (!(other instanceof BackButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1561276609;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BackButtonClicked";
        }
    }


    public final class AmountChanged implements ScreenIntent {
        @Nullable
        public final String label;

        public AmountChanged(@Nullable String label, @Nullable Amount amount, @Nullable Amount previousAmount, @Nullable CurrencyUnit currencyUnit) {
            // Only label is kept; the amount, previous amount and currency arguments are accepted
            // but not stored, and equals stays identity-based.
            this.label = label;
        }
    }
}
