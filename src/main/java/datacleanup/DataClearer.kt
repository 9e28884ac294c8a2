package datacleanup

import io.reactivex.rxjava3.core.Completable

/**
 * Clears the signed-in user's local data; the work runs when the returned Completable is subscribed.
 */
interface DataClearer {
    fun clear(): Completable
}
