/*
 * Converts PaymentAuthorizationDisclosureURLResponse to and from a JSON object whose single
 * required key is url. Other keys are skipped when reading, and writing emits only url.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentAuthorizationDisclosureURLResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentAuthorizationDisclosureURLResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(63,
      "GeneratedJsonAdapter(PaymentAuthorizationDisclosureURLResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): PaymentAuthorizationDisclosureURLResponse {
    reader.beginObject()
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // url must be a non-null string; an explicit null fails here, and if several url keys
        // appear, the last one wins.
        0 -> url = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Once the whole object has been consumed, a url key that never appeared raises
    // missingProperty, so {} fails.
    return PaymentAuthorizationDisclosureURLResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * value_ must be non-null, and the check runs before beginObject, so nothing is written when it
   * fails.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentAuthorizationDisclosureURLResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
