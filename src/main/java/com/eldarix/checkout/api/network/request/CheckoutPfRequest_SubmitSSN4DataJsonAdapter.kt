/*
 * Converts CheckoutPfRequest.SubmitSSN4Data to and from a JSON object holding a single required
 * string under the key ssn4, which matches the Kotlin property name. fromJson ignores other keys
 * and fails when ssn4 is null or absent. toJson writes that one key.
 */
package com.eldarix.checkout.api.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckoutPfRequest_SubmitSSN4DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfRequest.SubmitSSN4Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssn4")

  private val stringAdapter: JsonAdapter<kotlin.String> = MoshiAdapterLookup.adapterFor(moshi, kotlin.String::class.java, "ssn4", "adapter(...)")

  public override fun toString(): kotlin.String = SentryMessageHelper.buildWithCapacity(54, "GeneratedJsonAdapter(CheckoutPfRequest.SubmitSSN4Data)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CheckoutPfRequest.SubmitSSN4Data {
    var ssn4: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The string is taken as given, with no length or format check here, so any non-null
          // string is accepted.
          ssn4 = stringAdapter.fromJson(reader)
          if (ssn4 == null) {
            throw Util.unexpectedNull("ssn4", "ssn4", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If ssn4 appears more than once, the last value wins; an object without it throws here.
    return CheckoutPfRequest.SubmitSSN4Data(
      ssn4 = ssn4 ?: throw Util.missingProperty("ssn4", "ssn4", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckoutPfRequest.SubmitSSN4Data?) {
    // Null is rejected; nullSafe() is needed to emit a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssn4")
    stringAdapter.toJson(writer, value.ssn4)
    writer.endObject()
  }
}
