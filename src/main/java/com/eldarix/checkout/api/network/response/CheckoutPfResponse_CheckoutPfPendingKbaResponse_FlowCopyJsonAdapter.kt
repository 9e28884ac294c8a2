/*
 * Converts FlowCopy between JSON and its three AffirmCopy fields, header, body and cta. One
 * AffirmCopy adapter is shared by all three fields. fromJson fills locals by option index, skips
 * unknown keys and requires every field once the object closes. toJson writes header, body and cta
 * in that order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutPfResponse_CheckoutPfPendingKbaResponse_FlowCopyJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutPfResponse.CheckoutPfPendingKbaResponse.FlowCopy>() {
  /**
   * The indexes 0, 1 and 2 map to header, body and cta; keep this order in step with the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "cta")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java,
      "header", "adapter(...)")

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.CheckoutPfPendingKbaResponse.FlowCopy {
    var header: AffirmCopy? = null
    var body: AffirmCopy? = null
    var cta: AffirmCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors for this key report the property as header_, while the JSON name is header.
        0 -> header = affirmCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("header_", "header", reader)
        1 -> body = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> cta = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are required: for example, an object with only header and body fails here
    // on cta.
    return CheckoutPfResponse.CheckoutPfPendingKbaResponse.FlowCopy(header =
        header ?: throw Util.missingProperty("header_", "header", reader), body =
        body ?: throw Util.missingProperty("body", "body", reader), cta =
        cta ?: throw Util.missingProperty("cta", "cta", reader))
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.CheckoutPfPendingKbaResponse.FlowCopy?) {
    // Null input throws; wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmCopyAdapter.toJson(writer, value_.header)
    writer.name("body")
    affirmCopyAdapter.toJson(writer, value_.body)
    writer.name("cta")
    affirmCopyAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }

  /**
   * The capacity 78 equals the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(78,
      "GeneratedJsonAdapter(CheckoutPfResponse.CheckoutPfPendingKbaResponse.FlowCopy)", "toString(...)")
}
