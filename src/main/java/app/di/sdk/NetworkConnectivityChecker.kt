package app.di.sdk

import io.reactivex.rxjava3.core.Single

/** Tells whether the device has a working network, as the experimentation client's start asks. */
interface NetworkConnectivityChecker {
    /** True when the active network has internet access and is validated. */
    fun isEnabled(): Boolean

    /** The active network's transport ("wifi", "cellular", …), "none" without one. */
    fun networkTypeName(): String

    /** Emits whether a working network is there, waiting briefly for one to come up. */
    fun fetch(): Single<Boolean>
}
