/*
 * Reads and writes CoreJaldelinPfApprovedResponseData as a JSON object whose one required key,
 * jaldelin_info, is handed whole to a JaldelinInfo adapter in both directions. fromJson keeps the
 * nested value in a nullable local while scanning the object, discards any other key together with
 * its value, and builds the data class once the object is closed. toJson writes exactly that one
 * key, and a null value_ throws before anything is written to the writer.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CoreJaldelinPfApprovedResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreJaldelinPfApprovedResponseData>() {
  /**
   * Index 0 in the when below is jaldelin_info; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jaldelin_info")

  private val jaldelinInfoAdapter: JsonAdapter<JaldelinInfo> =
      MoshiAdapterLookup.adapterFor(moshi, JaldelinInfo::class.java, "jaldelinInfo", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(55,
      "GeneratedJsonAdapter(CoreJaldelinPfApprovedResponseData)", "toString(...)")

  override fun fromJson(reader: JsonReader): CoreJaldelinPfApprovedResponseData {
    var jaldelinInfo: JaldelinInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null jaldelin_info fails immediately instead of being treated as absent.
        0 -> jaldelinInfo = jaldelinInfoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("jaldelinInfo", "jaldelin_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so an unknown key of any shape
          // leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if jaldelin_info never appeared in the object.
    return CoreJaldelinPfApprovedResponseData(
        jaldelinInfo = jaldelinInfo ?: throw Util.missingProperty("jaldelinInfo", "jaldelin_info",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoreJaldelinPfApprovedResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jaldelin_info")
    jaldelinInfoAdapter.toJson(writer, value_.jaldelinInfo)
    writer.endObject()
  }
}
