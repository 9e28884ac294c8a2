/*
 * Backs the card PIN flow. One method builds the envelope page that creates a card PIN, and the
 * other reports whether a PIN is required. The required check forces a network fetch on a first
 * attempt, subscribes on the IO scheduler and emits on the UI scheduler. Envelope errors go
 * through EnvelopeErrorTracker, which reads trackingGateway from this provider, so that field is
 * not private.
 */
package app.pelvofen.di

import affirm.state.CardPinCodeStatus
import affirm.state.CardPinCodeStatus.CardPinCodeNetworkError
import affirm.state.CardPinCodeStatus.CardPinCodeServerError
import affirm.state.CardPinCodeStatus.CardPinCodeState
import affirm.state.CardPinFlowContract
import analytics.CombinedAnalyticsTracker
import app.cardmanagement.envelope.CreateCardPinEnvelope
import app.cardpin.GetCardPinCodeRequiredUseCase
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class CardPinFlowProvider(
    private val jsonToPojoSerializer: JsonConverter,
    val trackingGateway: CombinedAnalyticsTracker,
    private val localeResolver: LocaleProvider,
    private val envelope: Envelope,
    private val getCardPinCodeRequiredUseCase: GetCardPinCodeRequiredUseCase,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : CardPinFlowContract {

    /**
     * isCardPinRequired is passed on as forWallet, onClose is forwarded unchanged, and a new
     * envelope is created on each call.
     */
    override fun getEnvelopePath(
        isCardPinRequired: Boolean,
        onClose: () -> Unit
    ): EnvelopePath =
        CreateCardPinEnvelope(
            jsonToPojoSerializer = jsonToPojoSerializer,
            envelope = envelope,
            localeResolver = localeResolver,
            onError = EnvelopeErrorTracker(this),
            onClose = onClose,
            forWallet = isCardPinRequired
        ).let(::EnvelopePath)

    override fun observeCardPinRequired(): Single<Boolean> {
        // isSecondAttempt=false and forceFetchNetwork=true skip any cached status.
        return getCardPinCodeRequiredUseCase
            .execute(isSecondAttempt = false, forceFetchNetwork = true)
            .map(CardPinRequiredMapper)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    // Errors while loading the PIN state are treated as "PIN required".
    private object CardPinRequiredMapper : Function<CardPinCodeStatus, Boolean> {
        override fun apply(cardPinCodeState: CardPinCodeStatus): Boolean {
            // Because this when is used as an expression with no else branch, these branches must
            // cover every CardPinCodeStatus; adding a subtype means adding a branch here.
            return when (cardPinCodeState) {
                is CardPinCodeNetworkError, is CardPinCodeServerError -> true
                is CardPinCodeState -> cardPinCodeState.isCardPinRequired
            }
        }
    }
}
