/*
 * Reads and writes AutopayAction as a JSON object holding only "data", and hands the nested
 * contents to the AutopayActionData adapter. The name property is never read or written, so every
 * decoded instance gets its constructor default, ActionName.AUTOPAY. Unknown keys are skipped, a
 * null "data" fails during the scan, and a missing one fails after endObject.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutopayActionJsonAdapter(moshi: Moshi) : JsonAdapter<AutopayAction>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")
  /**
   * Obtained once in the constructor and reused, so each nested "data" object goes through the
   * same adapter on every call.
   */
  private val autopayActionDataAdapter: JsonAdapter<AutopayActionData> = MoshiAdapterLookup.adapterFor(moshi, AutopayActionData::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<AutopayAction>? = null

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(AutopayAction)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): AutopayAction {
    var data: AutopayActionData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            // The nested object is read in full by the data adapter before the loop moves on to
            // the next key, so its inner keys never reach this when.
            data = autopayActionDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
      }
    }
    reader.endObject()
    return AutopayAction(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutopayAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    autopayActionDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
