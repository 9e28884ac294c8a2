/*
 * Compares the appVersion field with the rule value through VersionMatchCallable, deferring the
 * work until subscription.
 */
package app.inappmessaging.conditions

import io.reactivex.rxjava3.core.Single

class MinAppVersionRule : ConditionChecker("min_app_version") {
    val appVersion = "3.402.1"

    override fun check(value: String): Single<Boolean> {
        return Single.fromCallable(VersionMatchCallable(this, value))
    }
}
