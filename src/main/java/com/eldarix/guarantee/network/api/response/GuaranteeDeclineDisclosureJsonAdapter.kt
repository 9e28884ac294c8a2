/*
 * Reads and writes GuaranteeDeclineDisclosure JSON with Moshi, matching the keys header and body
 * through a prebuilt options table. header may be absent or null and then stays null, while body
 * must be present and non-null. Unknown keys are skipped. Writing always emits both keys, and a
 * null value passed to toJson throws.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class GuaranteeDeclineDisclosureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteeDeclineDisclosure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "header")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi builds a List<AffirmCopy> adapter
   * rather than a raw List one.
   */
  private val listOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>> = moshi.adapter(Types.newParameterizedType(List::class.java, AffirmCopy::class.java), emptySet(), "body")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("GuaranteeDeclineDisclosure").append(')')
  }

  override fun fromJson(reader: JsonReader): GuaranteeDeclineDisclosure {
    var header: String? = null
    var body: List<AffirmCopy>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // header
          header = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // body
          body = listOfAffirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
      }
    }
    reader.endObject()
    // The elvis branch runs only when the body key never appeared, and Util.missingProperty raises
    // an error that names body.
    return GuaranteeDeclineDisclosure(header, body ?: throw Util.missingProperty("body", "body", reader))
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteeDeclineDisclosure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)

    writer.name("body")
    listOfAffirmCopyAdapter.toJson(writer, value_.body)

    writer.endObject()
  }
}
