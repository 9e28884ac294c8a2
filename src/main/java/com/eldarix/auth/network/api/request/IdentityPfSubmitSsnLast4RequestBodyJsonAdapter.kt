/*
 * Converts IdentityPfSubmitSsnLast4RequestBody to and from a JSON object with a single key,
 * ssn_last_four. It uses a String adapter obtained once from the Moshi instance when the adapter
 * is constructed. Reading walks the object key by key, keeps the last string seen for that key,
 * and builds the body only after the object closes. Writing emits the same key with the body's
 * value.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfSubmitSsnLast4RequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfSubmitSsnLast4RequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssn_last_four")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "ssnLast4", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(57,
      "GeneratedJsonAdapter(IdentityPfSubmitSsnLast4RequestBody)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitSsnLast4RequestBody {
    var ssnLast4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here fails at once. If the key appears twice, the later value
        // replaces the earlier one.
        0 -> ssnLast4 = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("ssnLast4", "ssn_last_four", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This point is reached only after the whole object is consumed, so a missing key is reported
    // here. For example, {"other":1} skips other and then fails on ssn_last_four.
    return IdentityPfSubmitSsnLast4RequestBody(
        ssnLast4 = ssnLast4 ?: throw Util.missingProperty("ssnLast4", "ssn_last_four", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitSsnLast4RequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssn_last_four")
    stringAdapter.toJson(writer, value_.ssnLast4)
    writer.endObject()
  }
}
