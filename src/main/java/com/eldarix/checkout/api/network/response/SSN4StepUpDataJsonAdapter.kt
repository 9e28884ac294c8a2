/*
 * Reads and writes SSN4StepUpData as JSON through Moshi, handing the single "copy" value to an
 * adapter for SSN4StepUpData.Copy that is fetched once at construction and used in both
 * directions.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SSN4StepUpDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SSN4StepUpData>() {

    /**
     * selectName returns 0 for "copy" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "copy"
    )
        private val copyAdapter: JsonAdapter<SSN4StepUpData.Copy> = MoshiAdapterLookup.adapterFor(moshi, SSN4StepUpData.Copy::class.java,
        "copy", "adapter(...)")

    /**
     * 36 equals the character count of the label string passed with it.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(36,
    "GeneratedJsonAdapter(SSN4StepUpData)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SSN4StepUpData {
    var copy: SSN4StepUpData.Copy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for copy fails at once, and if the key repeats, the last value wins.
          copy = copyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy",
              "copy", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is caught only here, after endObject, so a payload of {} throws
    // missingProperty.
    return SSN4StepUpData(
        copy = copy ?: throw Util.missingProperty("copy",
        "copy", reader)
    )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SSN4StepUpData?) {
      // Null is rejected rather than written as JSON null.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("copy")
      copyAdapter.toJson(writer, value_.copy)

      writer.endObject()
    }
}
