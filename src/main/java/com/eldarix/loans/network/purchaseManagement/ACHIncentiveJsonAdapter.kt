/*
 * Converts ACHIncentive to and from a JSON object whose only key is data. The nested object is
 * delegated to the ACHIncentiveData adapter. The transient name is never read or written, so every
 * decoded instance carries its default.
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

// Code written by Moshi.
// DO NOT modify content of this class.
class ACHIncentiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ACHIncentive>(){
  /**
   * Index 0 is data, and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val aCHIncentiveDataAdapter: JsonAdapter<ACHIncentiveData> =
      MoshiAdapterLookup.adapterFor(moshi, ACHIncentiveData::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ACHIncentive>? = null

  /**
   * The capacity 34 equals 21 for "GeneratedJsonAdapter(", plus 12 for "ACHIncentive", plus 1 for
   * ")".
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(" +
      "ACHIncentive" + ")", "toString(...)")

  override fun fromJson(reader: JsonReader): ACHIncentive {
    var data: ACHIncentiveData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The errors name the property data_ while the JSON key is data. Both an explicit null
          // here and an absent key end the read with an exception.
          data = aCHIncentiveDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is not passed, so it takes ActionName.ACH_INCENTIVE from the constructor default.
    return ACHIncentive (
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ACHIncentive?) {
    if (value_== null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Only data is emitted, and name never appears in the output.
    aCHIncentiveDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
