/*
 * Recomposition wrapper that calls CardDetailsFields again with the expiry, name and number states
 * and the MonthYearFormatter.
 */
package app.textfield;

import app.date.MonthYearFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PaymentSummaryLambda implements Function2 {
    public final TextFieldState expiry;
    public final MonthYearFormatter config;
    public final TextFieldState name;
    public final TextFieldState number;
    /**
     * Used at each recomposition instead of changedArg, so every call gets the same mask.
     */
    private final int changedFlags;

    public PaymentSummaryLambda(TextFieldState expiry, MonthYearFormatter config, TextFieldState name, TextFieldState number, int changedFlags) {
        this.expiry = expiry;
        this.config = config;
        this.name = name;
        this.number = number;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The mask comes from the flags passed to the constructor, with the force bit set.
        AddPaymentMethodKt.CardDetailsFields(this.expiry, this.config, this.name, this.number, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
