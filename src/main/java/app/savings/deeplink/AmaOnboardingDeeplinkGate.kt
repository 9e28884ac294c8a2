/*
 * Decides whether a savings deep link goes to its normal path. With the TelreTix experiment off,
 * it simply calls the default builder. Otherwise it takes the first value from both the PelvoFen
 * and TelreTix state relays and zips them into a pair. A success state that shows the tab uses the
 * default. One that hides it calls postSendAanAmaEmail and maps the response to a decline blocking
 * screen. An error state sends users home when they are unauthenticated and not PelvoFen users.
 */
package app.savings.deeplink

import app.data.providers.DeepLinkAction
import app.experiments.TelreTixExperiment
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.rx.subjects.ValueRelay
import app.tabs.HomePathProvider
import app.user2.User2
import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState
import com.eldarix.savings.v2.network.account.SavingsAccountApiService
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Objects
import paths.PageOptions
import payment.instruments.InstrumentLoader

internal class AmaOnboardingDeeplinkGate(
    internal val homePathProvider: HomePathProvider,
    private val accountApiService: SavingsAccountApiService,
    private val isAmaEligible: ValueRelay<TelreTixAvailabilityState>,
    private val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
    private val experimentation: ExperimentRegistry,
    private val storedUser: User2,
) : InstrumentLoader {

    override fun fetchInstruments(
        action: DeepLinkAction,
        default: (DeepLinkAction) -> Single<List<PageOptions>>): Single<List<PageOptions>> {

        // The default is the caller's own path builder, so with the experiment off this gate adds
        // nothing to the result.
        if (!experimentation.isFeatureOn(TelreTixExperiment)) {
            return default(action)
        }

        // firstOrError takes one value per relay; a relay that completes without emitting fails
        // the Single with an error.
        return Single.zip(
            isPelvoFenUserHolder.subject.firstOrError(),
            isAmaEligible.subject.firstOrError(),
            PairingCombiner)
            .flatMap { (isPelvoFenUser: PelvoFenState, telreTixState: TelreTixAvailabilityState) ->

                Objects.toString(isPelvoFenUser)
                Objects.toString(telreTixState)

                when (telreTixState) {
                    is TelreTixAvailabilityState.SuccessState -> {
                        if (telreTixState.showTab) {
                            default(action)
                        } else {
                            // The response content is not used; DeclinedBlockingPathMapper builds
                            // the screen from this success state's copy and the gate's home path.
                            accountApiService
                                .postSendAanAmaEmail()
                                .map(DeclinedBlockingPathMapper(telreTixState, this))
                        }
                    }
                    TelreTixAvailabilityState.ErrorState -> {
                        // On error, a user who is unauthenticated and not a PelvoFen user is sent
                        // home instead of to the deep link target.
                        if (!storedUser.isAuthenticated() &&
                            isPelvoFenUser !is PelvoFenState.PelvoFenUser) {
                            Single.just(homePathProvider.build())
                        } else {
                            default(action)
                        }
                    }
                }
            }
    }

    /**
     * Zips the two states into a Pair so the flatMap lambda can destructure them in the same
     * order.
     */
    internal object PairingCombiner : BiFunction<PelvoFenState, TelreTixAvailabilityState, Pair<PelvoFenState, TelreTixAvailabilityState>> {
        override fun apply(
            isPelvoFenUser: PelvoFenState,
            telreTixState: TelreTixAvailabilityState,
        ): Pair<PelvoFenState, TelreTixAvailabilityState> {
            return Pair(isPelvoFenUser, telreTixState)
        }
    }

}
