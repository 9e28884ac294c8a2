/*
 * Reads and writes SelectTermData as a JSON object with one required key, term_ari. The property
 * has no default, so fromJson needs no mask or reflected constructor and always calls the
 * constructor directly after the object closes.
 */
package com.eldarix.checkout.api.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.SelectTermData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckoutPfRequest_SelectTermDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectTermData>() {
  /**
   * Only term_ari matches, at index 0; any other key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("term_ari")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "termAri","adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(54,
      "GeneratedJsonAdapter(CheckoutPfRequest.SelectTermData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): SelectTermData {
    var termAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here; if term_ari repeats, the last value wins.
        0 -> termAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termAri", "term_ari", reader)
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with termAri null and throws missingProperty.
    return SelectTermData(
      termAri = termAri ?: throw Util.missingProperty("termAri", "term_ari", reader)
    )
  }

  /**
   * Writes exactly one key; a null value throws rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: SelectTermData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term_ari")
    stringAdapter.toJson(writer, value_.termAri)
    writer.endObject()
  }
}
