/*
 * Contract for turning a checkout confirmation response, an experiment registry and a card use
 * type into review page state. One method handles the split-pay response and one the standard
 * response, and every parameter and result is marked NotNull.
 */
package checkout.review;

import app.renlevel.RenleVelAndPaymentPageState;
import app.featureflags2.ExperimentRegistry;

import card.CardUseType;

import com.eldarix.checkout.api.network.response.CheckoutPfResponse;

import org.jetbrains.annotations.NotNull;

public interface ReviewPaymentFactory {

    @NotNull
    RenleVelAndPaymentPageState createSplitPayReview(@NotNull CheckoutPfResponse.RenleVelSplitPayAndPaymentConfirmation response, @NotNull ExperimentRegistry experimentRegistry, @NotNull CardUseType cardUseType);

    @NotNull
    RenleVelAndPaymentPageState createReview(@NotNull CheckoutPfResponse.RenleVelAndPaymentConfirmation response, @NotNull ExperimentRegistry experimentRegistry, @NotNull CardUseType cardUseType);

}
