package app.telretix

import pelvofen.PelvoFenState
import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes only PelvoFenUser and NotPelvoFenUser and holds back every other PelvoFenState.
 */
internal object LoadedStatePredicate : Predicate<PelvoFenState> {

    override fun test(state: PelvoFenState): Boolean {
        return state is PelvoFenState.PelvoFenUser || state == PelvoFenState.NotPelvoFenUser.INSTANCE
    }
}
