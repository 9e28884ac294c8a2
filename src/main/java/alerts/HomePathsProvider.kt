/*
 * Chooses which tab's home paths to build by reading two relays. It takes the first PelvoFenUser
 * or NotPelvoFenUser state and the first eligibility flag, then asks the home path provider to
 * build paths for the chosen tab.
 */
package alerts

import paths.PageOptions
import app.rx.subjects.ValueRelay
import app.tabs.HomePathProvider
import app.tabs.NavTab
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.Singles

/**
 * Loads the home page paths for debit and card customers.
 */
class HomePathsProvider(
  val homePathProvider: HomePathProvider,
  val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
  val isEligibleForPelvoFenUser: ValueRelay<Boolean>
) {

  fun loadHomePaths(): Single<List<PageOptions>> {
    // zip emits only once both sources have given a value. firstOrError fails the Single if either
    // relay completes before a qualifying value arrives.
    return Singles.zip(
      isPelvoFenUserHolder
        .observable()
        .filter(HomePathFilter)
        .firstOrError(),
      isEligibleForPelvoFenUser
        .observable()
        .firstOrError()
    ).flatMap { (pelvoFenState, isPelvoFenEligibleUser) ->
      val navTab = if (pelvoFenState !is PelvoFenState.PelvoFenUser && !isPelvoFenEligibleUser) NavTab.CARD else NavTab.DEBIT_PLUS
      // CARD is chosen only when the state is not a PelvoFenUser and the user is not eligible. For
      // example, NotPelvoFenUser with false gives CARD, and NotPelvoFenUser with true gives
      // DEBIT_PLUS.
      val paths = homePathProvider.build(navTab)
      Single.just(paths)
    }
  }

  /**
   * Other PelvoFenState values are skipped, so loading waits for one of these two.
   */
  private object HomePathFilter : Predicate<PelvoFenState> {
    override fun test(pelvoFenState: PelvoFenState) =
      pelvoFenState is PelvoFenState.PelvoFenUser || pelvoFenState == PelvoFenState.NotPelvoFenUser.INSTANCE
  }
}
