/*
 * Builds the page-state objects for four checkout verification steps (SSN4 step-up,
 * knowledge-based questions, email link and SMS link) from the server's response for that step.
 * Each method copies the response's actions and text into a state object, together with the
 * presenter that drives the flow.
 */
package checkout.review

import app.checkout.CheckoutPfStepFactory
import app.verify.Answer
import app.verify.EmailLinkState
import app.verify.KbaState
import app.verify.Question
import app.verify.Ssn4State
import app.verify.VerifySmsLinkData
import checkout.flow.CheckoutPfPresenter
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

class PfStepFactory : CheckoutPfStepFactory {

  override fun createSsn4StepUp(
    coordinator: CheckoutPfPresenter,
    pfResponse: CheckoutPfResponse.SSN4StepUpResponse
  ): Ssn4State.CheckoutPfSSN4PageData {
    // Only the path strings of the submit and back actions are kept. They are passed to the
    // constructor in the opposite order: back first, then submit.
    val submitSsn4 = pfResponse.actions.submitSsn4.path
    val back = pfResponse.actions.back.path
    return Ssn4State.CheckoutPfSSN4PageData(
        coordinator,
        Ssn4State.SSN4PageCopy(
            backModalTitle = pfResponse.data.copy.backModalTitle,
            backModalBody = pfResponse.data.copy.backModalBody,
            backModalGoBackButtonText = pfResponse.data.copy.backModalGoBackButtonText,
            backModalCancelButton = pfResponse.data.copy.backModalCancelButton,
            inputLabel = pfResponse.data.copy.inputLabel,
            noSsn4EnteredError = pfResponse.data.copy.noSsn4EnteredError,
            continueButtonText = pfResponse.data.copy.continueButtonText,
            subtitle = pfResponse.data.copy.subtitle,
            title = pfResponse.data.copy.title
        ),
        back,
        submitSsn4
    )
  }

  override fun createKba(
      coordinator: CheckoutPfPresenter,
      pfResponse: CheckoutPfResponse.CheckoutPfPendingKbaResponse
  ): KbaState.CheckoutPfKbaData {
    // Unlike the SSN4 step, the whole submit action is passed on, not just its path.
    val submitKba = pfResponse.actions.submitKba
    // Each Answer also gets its parent question's ari, so a chosen answer can be matched to its
    // question. The questions are collected into an ArrayList in the server's order.
    return KbaState.CheckoutPfKbaData(
        coordinator,
        submitKba,
        ari = pfResponse.ari,
        ArrayList(pfResponse.data.kbaQuestions.map { q ->
          Question(
              q.ari,
              q.questionText,
              q.questionAnswers.map { a ->
                Answer(a.ari, a.answerText, q.ari)
              }
          )
        }),
        pfResponse.data.flowCopy.header,
        pfResponse.data.flowCopy.body,
        pfResponse.data.flowCopy.cta
    )
  }

  override fun createEmailLink(
    coordinator: CheckoutPfPresenter,
    pfResponse: CheckoutPfResponse.CheckoutPfPendingEmailLinkResponse
  ): EmailLinkState.CheckoutPfEmailLinkData {
    // No copy text is passed for this step, only the poll, resend and skip actions.
    return EmailLinkState.CheckoutPfEmailLinkData(
        coordinator,
        pfResponse.actions.pollEmailLink,
        pfResponse.actions.resendEmailLink,
        pfResponse.actions.skipEmailLink)
  }

  override fun createSmsLink(
      coordinator: CheckoutPfPresenter,
      pfResponse: CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse,
      productArea: ProductArea
  ): VerifySmsLinkData.CheckoutVerifySmsLinkData {
    // productArea comes from the caller, not the response. The body lines are joined with
    // newlines, so ["a", "b"] becomes "a\nb".
    return VerifySmsLinkData.CheckoutVerifySmsLinkData(
        coordinator,
        productArea,
        pfResponse.actions.pollSmsLink,
        pfResponse.actions.resendSmsLink,
        pfResponse.data.header,
        pfResponse.data.body.joinToString(separator = "\n"),
        pfResponse.data.resendCta
    )
  }
}
