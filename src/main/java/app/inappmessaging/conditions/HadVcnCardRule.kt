/*
 * Decides whether the user's card lists are non-empty and compares that with the rule value "true"
 * or "false". check fires two getCardsRedacted requests on the I/O scheduler. VcnEntriesMapper
 * turns each successful response into its entries, or fails the stream with CardsFetchException.
 * The two lists are then concatenated, and EmptinessMatcher compares their non-emptiness with the
 * expected flag.
 */
package app.inappmessaging.conditions

import app.network.result.ApiResult
import com.eldarix.virtualcard.network.CardGateway
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.virtualcard.network.api.response.GetCardsResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class HadVcnCardRule(
    val cardGateway: CardGateway,
    val ioScheduler: Scheduler,
) : ConditionChecker("had_vcn_card") {

    override fun check(value: String): Single<Boolean> {
        // Only the exact lowercase strings are accepted, so "True" ends the check with an error
        // Single instead of matching.
        val expected = when (value) {
            "true" -> true
            "false" -> false
            else -> return Single.error(IllegalArgumentException("unknown value: $value"))
        }

        return Single.merge(
            cardGateway.getCardsRedacted(true),
            cardGateway.getCardsRedacted(false),
        )
            .subscribeOn(ioScheduler)
            .flatMapSingle(VcnEntriesMapper.instance, false, Int.MAX_VALUE)
            .reduce { first, second -> first + second }
            .map(EmptinessMatcher(expected))
            .defaultIfEmpty(false)
    }

    class EmptinessMatcher<T>(val expected: Boolean) : Function<List<T>, Boolean> {
        override fun apply(t: List<T>): Boolean = t.isNotEmpty() == expected

    }

    class CardsFetchException : Exception()

    class VcnEntriesMapper : Function<Any, Single<List<VCN>>> {
        override fun apply(t: Any): Single<List<VCN>> =
            if (t is ApiResult.SuccessResponse<*>) {
                // Null entries count as an empty list, so a successful response with no entries
                // adds nothing to the combined list.
                Single.just((t.body as GetCardsResponse).entries ?: listOf())
            } else {
                Single.error(CardsFetchException())
            }

        companion object {
            val instance = VcnEntriesMapper()
        }
    }
}
