package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CheckoutPfResponse_CheckoutPfPendingSmsLinkResponse_PendingSmsLinkDataJsonAdapter(moshi: Moshi):
    JsonAdapter<CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.PendingSmsLinkData>() {

  /**
   * Indices follow this order: "header" is 0, "body" is 1 and "resend_cta" is 2. "header" and
   * "resend_cta" share the String adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header",
      "body",
      "resend_cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * The parameterized List<String> type makes Moshi resolve a collection adapter for "body".
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "body")

  override fun toString(): String = "GeneratedJsonAdapter(CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.PendingSmsLinkData)"

  override fun fromJson(reader: JsonReader):
      CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.PendingSmsLinkData {
    var header_: String? = null
    var body: List<String>? = null
    var resendCta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null values throw immediately. Each of the three keys must also be present, or
        // missingProperty throws once the whole object has been read. An empty "body" array is
        // accepted.
        0 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
            "body", reader)
        2 -> resendCta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendCta",
            "resend_cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.PendingSmsLinkData(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        resendCta = resendCta ?: throw Util.missingProperty("resendCta", "resend_cta", reader)
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.PendingSmsLinkData?) {
    // Null is rejected because every field is non-null. Callers wanting null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    listOfStringAdapter.toJson(writer, value_.body)
    writer.name("resend_cta")
    stringAdapter.toJson(writer, value_.resendCta)
    writer.endObject()
  }
}
