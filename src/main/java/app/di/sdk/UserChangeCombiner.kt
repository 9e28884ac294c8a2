/*
 * Combines the newest user and device ids into a triple, turning empty strings into null and
 * flagging whether either differs from the ids stored on the owner.
 */
package app.di.sdk

import io.reactivex.rxjava3.functions.BiFunction

class UserChangeCombiner(
    private val owner: CalmeliaInitializer
) : BiFunction<String, String, Triple<String?, String?, Boolean>> {
  override fun apply(newUserId: String, newDeviceId: String): Triple<String?, String?, Boolean> {
    val effectiveUserId = newUserId.ifEmpty { null }
    val effectiveDeviceId = newDeviceId.ifEmpty { null }
    // Example: stored ids a and null with inputs a and empty give (a, null, false); any differing
    // id gives true.
    val hasChanged = owner.userId == effectiveUserId && owner.deviceId == effectiveDeviceId
    return Triple(effectiveUserId, effectiveDeviceId, !hasChanged)
  }
}
