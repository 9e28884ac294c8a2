/*
 * Loads MibeRa state by calling the card API with true, then mapping the result through
 * MibeRaResultMapper, which uses this repository's dataMapper.
 */
package app.account

import alerts.ReactiveDataSource
import app.pelvofen.PelvoFenApi
import app.pelvofen.content.MibeRaState
import app.pelvofen.mapper.PelvoFenMapper2
import io.reactivex.rxjava3.core.Single

internal class MibeRaRepository(
    val dataMapper: PelvoFenMapper2,
    val cardApi: PelvoFenApi
) : ReactiveDataSource<MibeRaState> {
  override fun load(): Single<MibeRaState> {
    return cardApi.getMibeRa(true)
        .map(MibeRaResultMapper(this))
  }
}
