/*
 * Reads and writes GuaranteeDeclineDisclosure as JSON through Moshi. fromJson collects header and
 * body in any order, skipping unknown names, then builds the object directly. With no defaulted
 * properties there is no mask or reflective constructor, so a missing required value fails
 * instead.
 */
package com.eldarix.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GuaranteeDeclineDisclosureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteeDeclineDisclosure>() {
  /**
   * Index 0 is header and index 1 is body, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "header")

  private val listOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, AffirmCopy::class.java), emptySet(), "body")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GuaranteeDeclineDisclosure").append(')') }

  public override fun fromJson(reader: JsonReader): GuaranteeDeclineDisclosure {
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
        0 -> header = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null body throws at once, while an absent body is caught only after the
        // object closes.
        1 -> body = listOfAffirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
      }
    }
    reader.endObject()
    // header may stay null whether it was absent or null in the input. body left null means the
    // name never appeared, which throws missingProperty.
    return GuaranteeDeclineDisclosure(
        header = header,
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuaranteeDeclineDisclosure?) {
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
