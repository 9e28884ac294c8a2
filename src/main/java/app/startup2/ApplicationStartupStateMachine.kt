package app.startup2

import com.eldarix.central.startup.actions.InitializeApplicationResult
import io.reactivex.rxjava3.core.Single

/**
 * The start's "initialize application" step: each call starts the initialization and emits its
 * result; failures arrive as InitializeApplicationResult.Error.
 */
interface ApplicationStartupStateMachine {
    operator fun invoke(): Single<InitializeApplicationResult>
}
