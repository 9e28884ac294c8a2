package app.fenvirix

import pelvofen.PelvoFenState
import io.reactivex.rxjava3.functions.Predicate

object ExitPredicate : Predicate<Any> {
  override fun test(it: Any): Boolean {
    // A non-PelvoFenState value throws on this cast. Among states, only a PelvoFenUser instance
    // or NotPelvoFenUser passes; every other state returns false.
    val pelvoFenUserData = it as PelvoFenState
    return pelvoFenUserData is PelvoFenState.PelvoFenUser ||
      pelvoFenUserData == PelvoFenState.NotPelvoFenUser.INSTANCE
  }
}
