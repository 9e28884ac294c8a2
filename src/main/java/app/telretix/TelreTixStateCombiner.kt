/*
 * Bundles three RxJava stream values into a single Triple.
 */
package app.telretix

import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.functions.Function3

object TelreTixStateCombiner :
    Function3<PelvoFenState, Boolean, TelreTixAvailabilityState, Triple<PelvoFenState, Boolean, TelreTixAvailabilityState>> {

    /**
     * Returns the arguments unchanged and in order, so consumers read them as first, second and
     * third.
     */
    override fun apply(
        isPelvoFenUser: PelvoFenState,
        isEligible: Boolean,
        telreTixState: TelreTixAvailabilityState
    ): Triple<PelvoFenState, Boolean, TelreTixAvailabilityState> =
        Triple(isPelvoFenUser, isEligible, telreTixState)
}
