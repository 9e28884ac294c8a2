package app.card.onboarding

import alerts.HistoryRepository
import app.pelvofen.content.CardDetailsState
import cache.ExpiringCache
import io.reactivex.rxjava3.core.Single

/**
 * A repository that fetches the user's virtual card from a ExpiringCache.
 *
 * Errors parsing the response are captured into different [CardDetailsState]s in the emitted [Single].
 *
 * @param cachedValue: the cachedValue used to fetch the stored [CardDetailsState]
 */
class CardStateSource constructor(
  private val cachedValue: ExpiringCache<CardDetailsState, Nothing?>
) : HistoryRepository {

  /**
   * Returns [Single] which emits [CardDetailsState].
   *
   * If success, returns [CardDetailsState.Available] whose info is mapped from
   * [VirtualCard].
   *
   * On network error/non-200 status, returns [CardDetailsState.LoadError].
   */
  override fun getHistory(refresh: Long?): Single<CardDetailsState> {
    // refresh is passed to cachedSingle as the TTL in milliseconds (null: the entry's own): a
    // stored state younger than that is reused, otherwise a new fetch is made.
    return ExpiringCache.cachedSingle(cachedValue, refresh)
  }
}
