/*
 * Contract for building the page data of each verification step that a checkout response can ask
 * for: SSN4 step-up, KBA, email link and SMS link. Each method takes the presenter and the
 * matching response subtype, so a caller picks the method by the response it received.
 */
package app.checkout;

import checkout.flow.CheckoutPfPresenter;

import app.verify.EmailLinkState;
import app.verify.KbaState;
import app.verify.Ssn4State;
import app.verify.VerifySmsLinkData;

import com.eldarix.checkout.api.network.response.CheckoutPfResponse;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public interface CheckoutPfStepFactory {

  @NotNull
  Ssn4State.CheckoutPfSSN4PageData createSsn4StepUp(@NotNull CheckoutPfPresenter presenter, @NotNull CheckoutPfResponse.SSN4StepUpResponse
      response);

  @NotNull
  KbaState.CheckoutPfKbaData createKba(@NotNull CheckoutPfPresenter presenter, @NotNull CheckoutPfResponse.CheckoutPfPendingKbaResponse
      response);

  @NotNull
  EmailLinkState.CheckoutPfEmailLinkData createEmailLink(@NotNull CheckoutPfPresenter presenter, @NotNull CheckoutPfResponse.CheckoutPfPendingEmailLinkResponse
      response);

  /**
   * Only the SMS link step also takes a product area, which none of the other three methods
   * receive.
   */
  @NotNull
  VerifySmsLinkData.CheckoutVerifySmsLinkData createSmsLink(@NotNull CheckoutPfPresenter presenter,
      @NotNull CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse response, @NotNull ProductArea productArea);
}
