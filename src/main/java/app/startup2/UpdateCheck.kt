package app.startup2

import com.google.android.play.core.appupdate.AppUpdateInfo
import io.reactivex.rxjava3.core.Single
import java.util.Optional

/** The start's check for an app update: emits the pending update, if there is one. */
interface UpdateCheck {
    operator fun invoke(): Single<Optional<AppUpdateInfo>>
}
