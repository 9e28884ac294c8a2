package app.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

/** Reads and writes dates as RFC 3339 (ISO 8601) strings, through Moshi's own adapter. */
class DateJsonAdapter : JsonAdapter<Date>() {
  private val rfc3339 = Rfc3339DateJsonAdapter()

  override fun fromJson(reader: JsonReader): Date? = rfc3339.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: Date?) = rfc3339.toJson(writer, value)
}
