/*
 * Converts NetworkBusinessHoursInfo to and from JSON with Moshi, passing each field to an adapter
 * obtained from the Moshi instance at construction. Reading matches object names against a fixed
 * options table and collects values in local variables until the object ends; writing emits the
 * three fields in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkBusinessHoursInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBusinessHoursInfo>() {
  /**
   * Positions 0, 1 and 2 select the branches in fromJson, so reordering these names means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isActive",
      "businessHours")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  /**
   * Entries are decoded by whatever adapter Moshi resolves for BusinessHours.
   */
  private val listOfNetworkBusinessHoursAdapter: JsonAdapter<List<BusinessHours>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BusinessHours::class.java),
      emptySet(), "businessHours")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkBusinessHoursInfo").append(')') }

  override fun fromJson(reader: JsonReader): NetworkBusinessHoursInfo {
    reader.beginObject()
    var name: String? = null
    var isActive: Boolean? = null
    var businessHours: List<BusinessHours>? = null
    while (reader.hasNext()) {
      // A JSON null for any known field throws rather than leaving it unset, and a repeated name
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isActive", "isActive", reader)
        2 -> businessHours = listOfNetworkBusinessHoursAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("businessHours", "businessHours", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field missing from the object fails here, so all three are required; for example,
    // {"name":"x","isActive":true} throws for businessHours.
    return NetworkBusinessHoursInfo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        businessHours = businessHours ?: throw Util.missingProperty("businessHours", "businessHours", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkBusinessHoursInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("businessHours")
    listOfNetworkBusinessHoursAdapter.toJson(writer, value.businessHours)
    writer.endObject()
  }
}
