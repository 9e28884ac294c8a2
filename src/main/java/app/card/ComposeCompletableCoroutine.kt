/*
 * Suspends only as long as the presenter's backoff transformer delays an already-complete
 * Completable.
 */
package app.card

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.await

internal suspend fun ComposeCompletableCoroutine(presenter: CardTabPresenter) = Completable.complete().compose(presenter.completableExponentialBackoffTransformer).await()
