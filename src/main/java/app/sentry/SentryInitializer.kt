/*
 * Holds the inputs Sentry is configured from and keeps the Sentry user in step with the current
 * user and device ids. Both ids start from stored values and are replaced whenever their relay
 * emits on the io scheduler. Each update rewrites the whole Sentry user through applyScope.
 */
package app.sentry

import android.app.Application
import app.input2.LocaleProvider
import app.storage2.DeviceIdentityStore
import app.storage2.UserPreferences
import app.rx.subjects.ValueRelay
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.sentry.Sentry
import io.sentry.protocol.User

class SentryInitializer(val application: Application, val environmentName: String, val localeResolver: LocaleProvider, val enabled: Boolean, deviceData: DeviceIdentityStore, userData: UserPreferences, ioScheduler: Scheduler, userIdHolder: ValueRelay<String>, deviceIdHolder: ValueRelay<String>, val sentryEventProcessor: TelemetryProcessor) {
    var userId: String? = userData.id;
    var deviceId: String? = deviceData.deviceId

    init {
        // Locking on this instance means an id assignment and the rebuild of the user from one
        // stream cannot interleave with the other stream's.
        CompositeDisposable() += userIdHolder.subject.observeOn(ioScheduler).subscribe { synchronized(this) { userId = it; applyScope() } }
        CompositeDisposable() += deviceIdHolder.subject.observeOn(ioScheduler).subscribe { synchronized(this) { deviceId = it; applyScope() } }
    }

    /**
     * A fresh User is built on every call, so it always reflects both current ids. The user id
     * goes into data under "user_ari", the device id becomes the user's id, and a null id leaves
     * its field unset.
     */
    fun applyScope() {
        Sentry.setUser(User().also {
            userId?.let { id ->
                if (it.run { data == null }) {
                    it.data = emptyMap()
                }
                it.data?.putAll(mapOf("user_ari" to id))
            }
            deviceId?.let { id -> it.id = id }
        })
    }
}
