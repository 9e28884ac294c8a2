/*
 * Converts CardTabUnlinkedVirtualCardCta to and from a JSON object with the optional keys message
 * and value. Both adapters are looked up once, when this adapter is built, and are reused on every
 * call. fromJson leaves any key it does not meet as null, so an empty object yields both
 * properties null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "CONFLICTING_INHERITED_MEMBERS",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class CardTabUnlinkedVirtualCardCtaJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTabUnlinkedVirtualCardCta>() {
  /**
   * selectName returns the position of the name in this list, so 0 is message and 1 is value, and
   * the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "value")

  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> = moshi.adapter(
      NonNullableAffirmarkCopyItem::class.java, emptySet(), "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  public override fun toString(): String =
      buildString(51) {
        append("GeneratedJsonAdapter(").append("CardTabUnlinkedVirtualCardCta").append(')')
      }

  public override fun fromJson(reader: JsonReader): CardTabUnlinkedVirtualCardCta {
    var message: NonNullableAffirmarkCopyItem? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key and skipValue the whole value, nested objects
          // included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTabUnlinkedVirtualCardCta(
        message = message,
        value = value,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardTabUnlinkedVirtualCardCta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.message)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
