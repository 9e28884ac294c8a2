package app.di.factories

import app.pelvofen.content.CardDetailsState
import app.pelvofen.content.MibeRaState
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Optional
import kotlin.Pair

/**
 * Pairs card info with pay-over-time state so Single.zip can hand both to PelvoFenResultMapper.
 */
object InfoPairZipper :
    BiFunction<CardDetailsState, Optional<MibeRaState>, Pair<CardDetailsState, Optional<MibeRaState>>> {
    override fun apply(
        info1: CardDetailsState,
        info2: Optional<MibeRaState>
    ) =
        info1 to info2
}
