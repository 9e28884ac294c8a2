/*
 * Read and update contract for a payment form's details. Getters expose the amount, amount due,
 * date and its bounds, the chosen option and instrument, a summary, titles and tracking
 * properties. Each with* method takes one new value (option, amount, clock or instrument) and
 * returns a PaymentDetailsState.
 */
package payment;

import com.eldarix.instruments.network.api.models.Instrument;
import com.eldarix.payment.network.api.response.UIPaymentOption;

import datetime.Clock;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.Money;

public interface PaymentDetails {
    @NotNull
    PaymentDetailsState withPaymentOption(@NotNull UIPaymentOption paymentOption);

    boolean isEditable();

    @NotNull
    ArrayList getPaymentOptions();

    @Nullable
    Date getMinDate();

    @Nullable
    UIPaymentOption getSelectedPaymentOption();

    boolean isSubmittable();

    @NotNull
    PaymentDetailsState withAmount(@NotNull Money amount);

    @Nullable
    Money getAmount();

    @NotNull
    Date getDate();

    @Nullable
    Date getMaxDate();

    @NotNull
    PaymentSummary getSummary();

    @Nullable
    Instrument getInstrument();

    /**
     * Takes a non-null date, while the min and max dates are nullable, so either bound may be
     * absent.
     */
    boolean isDateAllowed(@NotNull Date date);

    @NotNull
    Set<Class<? extends Instrument>> getSupportedInstrumentTypes();

    @NotNull
    Map<String, Object> getTrackingProperties();

    @Nullable
    Money getAmountDue();

    @NotNull
    PaymentDetailsState withClock(@NotNull Clock clock);

    @NotNull
    String getTitle();

    @Nullable
    String getSubtitle();

    /**
     * The instrument argument may be null, unlike the inputs of the other with* methods.
     */
    @NotNull
    PaymentDetailsState withInstrument(@Nullable Instrument instrument);
}
