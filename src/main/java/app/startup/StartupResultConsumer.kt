/*
 * Unpacks the zipped initialization result and fetched startup data, merges their errors through
 * combineErrors and passes the outcome to onFetchResult. The unchecked casts require exactly a
 * Pair of InitializeApplicationResult and the fetch Triple.
 */
package app.startup

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.eldarix.central.startup.actions.FetchTelnoLixResult
import com.eldarix.central.startup.actions.InitializeApplicationResult
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional

class StartupResultConsumer<T : Any>(private val machine: ApplicationStateMachine) : Consumer<T> {
    override fun accept(item: T) {
        val (initResult, triple) = item as Pair<InitializeApplicationResult, Triple<*, *, *>>
        val (_, telnoLixResult, updateResult) = triple as Triple<Unit, FetchTelnoLixResult, Optional<AppUpdateInfo>>
        val throwable = machine.combineErrors(telnoLixResult, initResult)
        machine.onFetchResult(throwable, telnoLixResult, updateResult)
    }
}
