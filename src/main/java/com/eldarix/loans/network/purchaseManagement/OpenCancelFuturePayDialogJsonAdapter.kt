/*
 * Reads and writes OpenCancelFuturePayDialog as a JSON object whose single "data" key holds the
 * nested OpenCancelFuturePayDialogData, which is handed to the adapter looked up for that type.
 * fromJson loops over the names, skips unknown ones and requires "data" to be present and
 * non-null. toJson writes just that one key.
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

class OpenCancelFuturePayDialogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenCancelFuturePayDialog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val openCancelFuturePayDialogDataAdapter: JsonAdapter<OpenCancelFuturePayDialogData> =
      MoshiAdapterLookup.adapterFor(moshi, OpenCancelFuturePayDialogData::class.java, "data",
          "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<OpenCancelFuturePayDialog>? = null

  /**
   * 47 matches the literal's length: 21 prefix characters, 25 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(OpenCancelFuturePayDialog)", "toString(...)")

  override fun fromJson(reader: JsonReader): OpenCancelFuturePayDialog {
    var data_: OpenCancelFuturePayDialogData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "data" value fails at once, and if "data" repeats, the last occurrence wins.
        0 -> data_ = openCancelFuturePayDialogDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after endObject, so a missing "data" key throws here rather than inside
    // the loop.
    return OpenCancelFuturePayDialog(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenCancelFuturePayDialog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    openCancelFuturePayDialogDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
