package app.startup

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.eldarix.central.startup.actions.FetchTelnoLixResult
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Optional

/**
 * Zip combiner that discards the Calmelia Unit and returns the fetched Triple unchanged.
 */
object FetchDataPairer : BiFunction<Unit, Triple<Unit, FetchTelnoLixResult, Optional<AppUpdateInfo>>, Triple<Unit, FetchTelnoLixResult, Optional<AppUpdateInfo>>> {
    override fun apply(
        t1: Unit,
        t2: Triple<Unit, FetchTelnoLixResult, Optional<AppUpdateInfo>>
    ): Triple<Unit, FetchTelnoLixResult, Optional<AppUpdateInfo>> {
        return t2
    }
}
