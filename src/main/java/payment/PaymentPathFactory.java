/*
 * Creates navigation path objects for payment flows. These cover adding an ACH autopay account or
 * a payment method, adding ACH or card instruments, autopay, editing an instrument and selecting
 * an autopay instrument. Three methods share an AutopayBuilder input. The two instrument adders
 * take a nullable InstrumentConverter named returnPath plus a list of user labels.
 */
package payment;

import com.eldarix.payment.implementation.addach.AddAchAutopayPath;
import com.eldarix.payment.implementation.addach.v2.AddAchInstrumentPath;
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPath;
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPath;
import com.eldarix.payment.implementation.autopay.AutopayPath;
import com.eldarix.payment.implementation.instrument.EditPaymentInstrumentPath;
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPath;

import app.autopay.AutopayBuilder;

import paths.PageOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentPathFactory {
    /**
     * Takes three separate PageAnimation values, for entering, going back and replacing.
     */
    @NotNull
    AddAchAutopayPath createAddAchAutopayPath(@NotNull AutopayBuilder autopayBuilder, @NotNull List<String> userLabels, @NotNull PageOptions.PageAnimation animationIn, @NotNull PageOptions.PageAnimation animationBack, @NotNull PageOptions.PageAnimation animationReplace);

    @NotNull
    AddPaymentMethodPath createAddPaymentMethodPath(@NotNull AddPaymentMethodData data);

    @NotNull
    AddAchInstrumentPath createAddAchInstrumentPath(@Nullable InstrumentConverter returnPath, @NotNull List<String> userLabels);

    /**
     * allowCreditCard is the only boolean input in this factory.
     */
    @NotNull
    AddCardInstrumentPath createAddCardInstrumentPath(@Nullable InstrumentConverter returnPath, boolean allowCreditCard, @NotNull List<String> userLabels);

    @NotNull
    AutopayPath createAutopayPath(@NotNull AutopayBuilder autopayBuilder);

    @NotNull
    EditPaymentInstrumentPath createEditPaymentInstrumentPath(@NotNull PaymentForm paymentForm);

    @NotNull
    SelectAutopayInstrumentPath createSelectAutopayInstrumentPath(@NotNull AutopayBuilder autopayBuilder);
}
