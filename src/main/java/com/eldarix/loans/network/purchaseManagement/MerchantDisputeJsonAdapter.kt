/*
 * Reads and writes MerchantDispute as a JSON object whose one key, data, holds a
 * MerchantDisputeData handled by the adapter looked up in the constructor. Reading loops over all
 * keys, keeps data and drops everything else, then fails if data never appeared. Writing emits
 * only that single key.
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

class MerchantDisputeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDispute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val merchantDisputeDataAdapter: JsonAdapter<MerchantDisputeData> =
      MoshiAdapterLookup.adapterFor(moshi, MerchantDisputeData::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<MerchantDispute>? = null

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(MerchantDispute)", "toString(...)")

  override fun fromJson(reader: JsonReader): MerchantDispute {
    var data: MerchantDisputeData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for data fails here, before the missing-key check after the loop is
        // reached.
        0 -> data = merchantDisputeDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is dropped here, including a name label such as the one the polymorphic
          // factory in MoshiAdapters keys on, if the object still carries it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantDispute(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantDispute?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    merchantDisputeDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
