/*
 * Declares the check that the processor runs on each chrono event after storing it.
 */
package app.analytics.chrono

public interface SchemaMonitor {

    public suspend fun validate(chronoEvent: ChronoEventEntity)
}
