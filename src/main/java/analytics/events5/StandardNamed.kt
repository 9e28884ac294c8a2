package analytics.events5

/**
 * Something that is tracked under a fixed name: an analytics event, trace or error, whose
 * [standardName] is the exact string sent for it.
 */
interface StandardNamed {
    val standardName: String
}
