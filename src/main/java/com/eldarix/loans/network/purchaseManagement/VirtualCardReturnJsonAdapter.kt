/*
 * Converts VirtualCardReturn to and from a JSON object with one key, "data", and hands the nested
 * value to a VirtualCardReturnData adapter that is looked up from Moshi at construction. Reading
 * fails if that key is null or absent, and writing emits only that key.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VirtualCardReturnJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualCardReturn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val virtualCardReturnDataAdapter: JsonAdapter<VirtualCardReturnData> =
      MoshiAdapterLookup.adapterFor(moshi, VirtualCardReturnData::class.java, "data", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
      "GeneratedJsonAdapter(VirtualCardReturn)", "toString(...)")

  @Volatile
  private var constructorRef: Constructor<VirtualCardReturn>? = null


  override fun fromJson(reader: JsonReader): VirtualCardReturn {
    var data: VirtualCardReturnData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys give -1, and skipping both the name and the value keeps the reader
          // positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = virtualCardReturnDataAdapter.fromJson(reader)
          // An explicit JSON null fails here, separately from a missing key.
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    // A null value after the loop means the key never appeared, as in {} or {"other":1}.
    if (data == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return VirtualCardReturn(data = data)
  }

  override fun toJson(writer: JsonWriter, value_: VirtualCardReturn?) {
    // A null top-level value is rejected, and the message points to nullSafe() for writing
    // nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    virtualCardReturnDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

}
