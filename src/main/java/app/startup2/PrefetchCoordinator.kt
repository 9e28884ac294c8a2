package app.startup2

import app.subjects.PrefetchAction
import app.user2.User2 as User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PrefetchCoordinator(
    val prefetchActions: Set<@JvmSuppressWildcards PrefetchAction>,
    val user: User,
) : PrefetchActions {
    override fun invalidate() {
        prefetchActions.forEach { it.invalidate() }
    }

    override fun invoke(): Single<GateResult> {
        return if (user.isLoggedIn()) {
            // Prefetches run merged, so one failure fails the whole gate. An empty set completes
            // at once and yields Proceed.
            Completable.merge(prefetchActions.map { it() })
                .toSingle { GateResult.Proceed }
        } else {
            // Signed-out users skip prefetching and wait for sign-in, which runs it again.
            Single.just(GateResult.SignInNeeded)
        }
    }
}
