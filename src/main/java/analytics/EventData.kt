package analytics

/** An event's data without the entries whose value is missing, as [TrackingListener.logEvent] takes it. */
@Suppress("UNCHECKED_CAST")
fun <K> Map<K, Any?>.withoutNulls(): Map<K, Any> = filterValues { it != null } as Map<K, Any>
