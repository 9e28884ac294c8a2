/*
 * Carries the install referrer details: store, referrer string, client and server timestamps in
 * seconds, and the click-through flag.
 */
package app.installreferrer

data class InstallReferrerResult(
    val appStore: String?,
    val installBeginTimestampSeconds: Long,
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampServerSeconds: Long?,
    val referrerClickTimestampServerSeconds: Long?,
    val isClickThrough: Boolean
)
