package app.textfield;

import app.date.MonthYearFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for CardDetailsFields with the expiry, formatter, name and number.
 */
public final class PaymentSummaryLambda implements Function2 {
    public final TextFieldState expiry;
    public final MonthYearFormatter config;
    public final TextFieldState name;
    public final TextFieldState number;

    public PaymentSummaryLambda(TextFieldState expiry, MonthYearFormatter config, TextFieldState name, TextFieldState number, int changedFlags) {
        this.expiry = expiry;
        this.config = config;
        this.name = name;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The mask always comes from the fixed value 3463, not from changedArg.
        AddPaymentMethodKt.CardDetailsFields(this.expiry, this.config, this.name, this.number, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(3463));
        return Unit.INSTANCE;
    }
}
