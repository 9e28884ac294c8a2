package app.performance

/** One checkpoint of a finished trace: its name and the milliseconds it took in the foreground. */
class TraceMetric(val name: String, val value: Long)
