/*
 * Converts OblaViaEligibilityInfo to and from a JSON object with the single key is_eligible, which
 * maps to the isEligible property. fromJson matches names against the prepared options and hands
 * the value to a nullable Boolean adapter. toJson always writes the key, even when the value is
 * null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for OblaViaEligibilityInfo
 */
public class OblaViaEligibilityInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OblaViaEligibilityInfo>() {
  private val options: JsonReader.Options

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  init {
    this.options = JsonReader.Options.of("is_eligible")
    // javaObjectType requests the boxed Boolean, so a JSON null can be read as null instead of
    // failing.
    this.nullableBooleanAdapter = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isEligible"
    )
  }

  override fun fromJson(reader: JsonReader): OblaViaEligibilityInfo {
    var isEligible: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent or null is_eligible leaves isEligible null, so callers can see three states:
        // true, false or null.
        0 -> isEligible = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OblaViaEligibilityInfo(
        isEligible = isEligible
    )
  }

  override fun toJson(writer: JsonWriter, value_: OblaViaEligibilityInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_eligible")
    this.nullableBooleanAdapter.toJson(writer, value_.isEligible)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(")
    append("OblaViaEligibilityInfo")
    append(')')
  }
}
