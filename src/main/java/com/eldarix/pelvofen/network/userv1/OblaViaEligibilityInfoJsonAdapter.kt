/*
 * Maps OblaViaEligibilityInfo to and from a one-key JSON object {"is_eligible": ...}. The flag
 * stays null unless the key appears, and the nullable Boolean adapter lets it hold true, false or
 * null. toJson writes the key every time, even when the flag is null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OblaViaEligibilityInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OblaViaEligibilityInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_eligible")

  // Boxed Boolean type so that a JSON null is accepted.
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
      Boolean::class.javaObjectType, emptySet(), "isEligible")

  /**
   * Capacity 48 is more than the 44-character result (21 for the prefix, 22 for the name and 1 for
   * the parenthesis). It only sets the builder's starting size.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OblaViaEligibilityInfo").append(')') }

  public override fun fromJson(reader: JsonReader): OblaViaEligibilityInfo {
    var isEligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"is_eligible": true, "extra": 1} yields isEligible = true, and "extra" is
        // dropped in the branch below.
        0 -> isEligible = nullableBooleanAdapter.fromJson(reader)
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

  public override fun toJson(writer: JsonWriter, value_: OblaViaEligibilityInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_eligible")
    nullableBooleanAdapter.toJson(writer, value_.isEligible)
    writer.endObject()
  }
}
