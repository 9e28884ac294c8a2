/*
 * Turns the result of the TelmeTec instruments request into an InstrumentsModel, and
 * DepositWithdrawRepository.getWithdrawInstruments applies it through Single.map. Only a success
 * result is accepted. Its body is copied into three parts: the select-instrument copy texts, the
 * instrument list, and the accounts drawer with its two modals. These parts are assembled at the
 * end. Every other result throws, which RxJava turns into an error on the Single.
 * TransferOutReviewInstrumentsMapper holds an identical body for a different response type.
 */
package depositwithdraw

import app.network.result.ApiResult
import com.eldarix.savings.v2.api.models.depositwithdraw.AccountsDrawer
import com.eldarix.savings.v2.api.models.depositwithdraw.SymeDorCTA
import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument
import com.eldarix.savings.v2.api.models.depositwithdraw.InstrumentsModel
import com.eldarix.savings.v2.api.models.depositwithdraw.LinkWithExistingMicrodepositModal
import com.eldarix.savings.v2.api.models.depositwithdraw.MicrodepositAccount
import com.eldarix.savings.v2.api.models.depositwithdraw.SelectInstrumentCopies
import com.eldarix.savings.v2.api.models.depositwithdraw.VerifyInfoModal
import com.eldarix.savings.v2.network.money.ErrorResponse
import com.eldarix.savings.v2.network.money.GetTelmeTecInstrumentsMobileResponse
import copy.toDepositWithdrawCopy
import io.reactivex.rxjava3.functions.Function

/**
 * A stateless singleton, so the repository can pass it to map directly and one instance serves
 * every subscription.
 */
object TelmeTecInstrumentsMapper :
  Function<ApiResult<GetTelmeTecInstrumentsMobileResponse, ErrorResponse>, InstrumentsModel> {
  /**
   * Builds new model objects field by field rather than returning the network types. Both modal
   * descriptions go through toDepositWithdrawCopy, and every other field is copied as is.
   */
  override fun apply(t: ApiResult<GetTelmeTecInstrumentsMobileResponse, ErrorResponse>): InstrumentsModel {
    // Any ApiResult other than SuccessResponse hits the else branch and throws a RuntimeException
    // without a message, so the ErrorResponse details are not carried into the Single's error.
    when (t) {
      is ApiResult.SuccessResponse -> {
        // The !! means a success result with a null body throws NullPointerException, which also
        // ends up as an error on the Single.
        val response = t.body!!

        // The four copy fields are carried over one-to-one, with no defaults or fallbacks.
        val selectInstrumentCopies = SelectInstrumentCopies(
          defaultIcon = response.selectInstrumentCopies.defaultIcon,
          noAccount = response.selectInstrumentCopies.noAccount,
          noEligibleAccount = response.selectInstrumentCopies.noEligibleAccount,
          defaultInstrumentState = response.selectInstrumentCopies.defaultInstrumentState,
        )

        // map keeps the response order and length: three response instruments give three
        // Instrument objects in the same order, and an empty list gives an empty list. An
        // instrument whose action is null keeps a null action instead of getting an empty CTA.
        val instrumentList: List<Instrument> = response.instruments.map { instrument ->
          Instrument(
            instrumentAri = instrument.instrumentAri,
            title = instrument.title,
            subtitle = instrument.subtitle,
            icon = instrument.icon,
            action = instrument.action?.let { action ->
              SymeDorCTA(
                message = action.message,
                value = action.value,
                type = action.type,
                disabled = action.disabled
              )
            },
            availableBalanceInCents = instrument.availableBalanceInCents,
            plaidItemId = instrument.plaidItemId
          )
        }

        // microdepositAccount is the
        // only nested object read with ?.; every other nested object here is read directly.
        val accountsDrawer = AccountsDrawer(
          title = response.accountsDrawer.title,
          limitCounter = response.accountsDrawer.limitCounter,
          linkNewAccountCta = SymeDorCTA(
            message = response.accountsDrawer.linkNewAccountCta.message,
            value = response.accountsDrawer.linkNewAccountCta.value,
            type = response.accountsDrawer.linkNewAccountCta.type,
            disabled = response.accountsDrawer.linkNewAccountCta.disabled,
          ),
          verifyInfoModal = VerifyInfoModal(
            title = response.accountsDrawer.verifyInfoModal.title,
            description = response.accountsDrawer.verifyInfoModal.description.toDepositWithdrawCopy(),
            cta1 = SymeDorCTA(
              message = response.accountsDrawer.verifyInfoModal.cta1.message,
              value = response.accountsDrawer.verifyInfoModal.cta1.value,
              type = response.accountsDrawer.verifyInfoModal.cta1.type,
              disabled = response.accountsDrawer.verifyInfoModal.cta1.disabled,
            ),
            cta2 = SymeDorCTA(
              message = response.accountsDrawer.verifyInfoModal.cta2.message,
              value = response.accountsDrawer.verifyInfoModal.cta2.value,
              type = response.accountsDrawer.verifyInfoModal.cta2.type,
              disabled = response.accountsDrawer.verifyInfoModal.cta2.disabled,
            ),
          ),
          linkWithExistingMicrodepositModal = LinkWithExistingMicrodepositModal(
            title = response.accountsDrawer.linkWithExistingMicrodepositModal.title,
            description = response.accountsDrawer.linkWithExistingMicrodepositModal.description.toDepositWithdrawCopy(),
            microdepositAccount = response.accountsDrawer.linkWithExistingMicrodepositModal.microdepositAccount?.let { microdepositAccount ->
              MicrodepositAccount(
                icon = microdepositAccount.icon,
                title = microdepositAccount.title,
                subtitle = microdepositAccount.subtitle,
              )
            },
            cta1 = SymeDorCTA(
              message = response.accountsDrawer.linkWithExistingMicrodepositModal.cta1.message,
              value = response.accountsDrawer.linkWithExistingMicrodepositModal.cta1.value,
              type = response.accountsDrawer.linkWithExistingMicrodepositModal.cta1.type,
              disabled = response.accountsDrawer.linkWithExistingMicrodepositModal.cta1.disabled,
            ),
            cta2 = SymeDorCTA(
              message = response.accountsDrawer.linkWithExistingMicrodepositModal.cta2.message,
              value = response.accountsDrawer.linkWithExistingMicrodepositModal.cta2.value,
              type = response.accountsDrawer.linkWithExistingMicrodepositModal.cta2.type,
              disabled = response.accountsDrawer.linkWithExistingMicrodepositModal.cta2.disabled,
            ),
          ),
        )

        // The three parts are combined only here, after every nested read has succeeded, so an
        // exception anywhere above leaves no partial model.
        return InstrumentsModel(
          selectInstrumentCopies = selectInstrumentCopies,
          instruments = instrumentList,
          accountsDrawer = accountsDrawer
        )
      }

      else -> throw RuntimeException()
    }
  }
}
