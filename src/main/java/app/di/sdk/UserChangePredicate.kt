/*
 * Passes only changed id pairs and records them on the owner, so later pairs are compared against
 * the last one passed.
 */
package app.di.sdk

import io.reactivex.rxjava3.functions.Predicate

class UserChangePredicate(
    private val owner: CalmeliaInitializer
) : Predicate<Triple<String?, String?, Boolean>> {
  override fun test(triple: Triple<String?, String?, Boolean>): Boolean {
    val (uid, did, userChanged) = triple
    if (userChanged) {
      owner.userId = uid
      owner.deviceId = did
    }
    return userChanged
  }
}
