package app.startup2

import com.eldarix.central.startup.actions.FetchTelnoLixResult
import io.reactivex.rxjava3.core.Single

/** The start's TelnoLix fetch: each call fetches it and emits the result. */
interface FetchTelnoLixAction {
    operator fun invoke(): Single<FetchTelnoLixResult>
}
