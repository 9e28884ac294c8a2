package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CheckoutPfResponse_DeclinationCopyDataV2ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutPfResponse.DeclinationCopyDataV2Response>() {

  /**
   * Index 0 is "header", 1 is "body" and 2 is "primary_cta". header and primary_cta both decode as
   * AffirmCopy through one shared adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body",
      "primary_cta")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java, emptySet(),
      "header")

  /**
   * "body" is a JSON array of AffirmCopy objects. An empty array passes and a null one throws.
   */
  private val listOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AffirmCopy::class.java),
      emptySet(), "body")

  override fun toString(): String = "GeneratedJsonAdapter(CheckoutPfResponse.DeclinationCopyDataV2Response)"

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.DeclinationCopyDataV2Response {
    var header: AffirmCopy? = null
    var body: List<AffirmCopy>? = null
    var primaryCta: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once. An absent key throws only after endObject, when the
        // constructor arguments are checked. Later duplicates overwrite earlier ones.
        0 -> header =
            affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
                reader)
        1 -> body =
            listOfAffirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                reader)
        2 -> primaryCta =
            affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryCta",
                "primary_cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutPfResponse.DeclinationCopyDataV2Response(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        primaryCta = primaryCta ?: throw Util.missingProperty("primaryCta", "primary_cta", reader)
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutPfResponse.DeclinationCopyDataV2Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmCopyAdapter.toJson(writer, value_.header)
    writer.name("body")
    listOfAffirmCopyAdapter.toJson(writer, value_.body)
    writer.name("primary_cta")
    affirmCopyAdapter.toJson(writer, value_.primaryCta)
    writer.endObject()
  }
}
