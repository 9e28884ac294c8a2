/*
 * Converts PersistentTrackingEvent to and from a JSON object with data, createdAt and
 * lastAttemptAt. data must be present and non-null, createdAt may be null or absent, and
 * lastAttemptAt has a constructor default, so fromJson tracks in a bit mask whether it was seen.
 * When it was seen, the constructor is called directly. Otherwise the Kotlin default-arguments
 * constructor is looked up by reflection, cached in constructorRef, and given the mask so it
 * applies the default.
 */
package com.eldarix.network.models

import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Date

class PersistentTrackingEventJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<PersistentTrackingEvent>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("data", "createdAt", "lastAttemptAt")

  /**
   * Requested as a parameterized Map<String, Any> type built with Types.newParameterizedType.
   */
  private val mapOfStringNullableAnyAdapter: com.squareup.moshi.JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Any::class.java), emptySet(), "data")

  private val nullableDateAdapter: com.squareup.moshi.JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<PersistentTrackingEvent>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PersistentTrackingEvent").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): PersistentTrackingEvent {
    var data_: Map<String, Any?>? = null
    var createdAt: Date? = null
    var lastAttemptAt: Date? = null
    reader.beginObject()
    // All bits start set, meaning every parameter is defaulted. Only bit 2, value 4, for the third
    // parameter lastAttemptAt, is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("data_", "data", reader)
        // createdAt has no default, so an absent key and an explicit null both leave it null
        // without error.
        1 -> createdAt = nullableDateAdapter.fromJson(reader)
        2 -> {
          lastAttemptAt = nullableDateAdapter.fromJson(reader)
          // Clear bit 2: lastAttemptAt was given and needs no default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with lastAttemptAt clears bit 2, mask0 becomes 0xfffffffb, and this direct
    // path runs. Without the key, mask0 stays -1 and the reflective path fills the default.
    if (mask0 == 0xfffffffb.toInt()) {
      return PersistentTrackingEvent(
          data = data_ ?: throw
            com.squareup.moshi.internal.Util.missingProperty("data_", "data", reader),
          createdAt = createdAt,
          lastAttemptAt = lastAttemptAt
      )
    }
    val localConstructor: Constructor<PersistentTrackingEvent> =
        this.constructorRef ?: PersistentTrackingEvent::class.java.getDeclaredConstructor(Map::class.java,
        Date::class.java, Date::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter that getDeclaredConstructor named with
    // DEFAULT_CONSTRUCTOR_MARKER.
    return localConstructor.newInstance(
        data_ ?: throw com.squareup.moshi.internal.Util.missingProperty("data_", "data", reader),
        createdAt,
        lastAttemptAt,
        mask0,
        null
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PersistentTrackingEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written every time, and null dates are handed to nullableDateAdapter
    // unchanged.
    writer.beginObject()
    writer.name("data")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("createdAt")
    nullableDateAdapter.toJson(writer, value_.createdAt)
    writer.name("lastAttemptAt")
    nullableDateAdapter.toJson(writer, value_.lastAttemptAt)
    writer.endObject()
  }
}
