/*
 * Matches the stored user's id against the rule value by exact string equality.
 */
package app.inappmessaging.conditions

import app.user2.User2
import io.reactivex.rxjava3.core.Single

class UserAriRule(
    val storedUser: User2
) : ConditionChecker("user_ari") {
    override fun check(value: String): Single<Boolean> {
        return Single.just(storedUser.id == value)
    }
}
