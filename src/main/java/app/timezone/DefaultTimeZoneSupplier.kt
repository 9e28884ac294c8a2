/*
 * Dagger factory that reads the JVM default time zone afresh on each get call.
 */
package app.timezone

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.TimeZone

class DefaultTimeZoneSupplier : Factory<TimeZone> {
  override fun get(): TimeZone {
    val timezone = TimeZone.getDefault()
    Preconditions.checkNotNullFromProvides(timezone)
    return timezone
  }
}
