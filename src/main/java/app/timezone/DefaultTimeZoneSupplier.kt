package app.timezone

import Ou.d_2
import Ou.g_2
import java.util.TimeZone

class DefaultTimeZoneSupplier : d_2<TimeZone> {
  override fun get(): TimeZone {
    // Read on every call, so a changed default zone is picked up.
    val timezone = TimeZone.getDefault()
    g_2.c(timezone)
    return timezone
  }
}
