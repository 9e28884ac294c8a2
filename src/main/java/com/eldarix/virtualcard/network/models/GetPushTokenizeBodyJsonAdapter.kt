/*
 * Converts GetPushTokenizeBody to and from a JSON object with four string keys. Reading walks the
 * object once and matches each key against a prebuilt options table. It sends every value through
 * one shared String adapter into a local variable, then builds the data class after the object
 * closes. Writing emits all four keys in a fixed order, and both directions reject nulls.
 */
package com.eldarix.virtualcard.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetPushTokenizeBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPushTokenizeBody>() {
  /**
   * Indices 0 to 3 here must match the branches in fromJson, so reordering these names would route
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_type",
      "wallet_account_id", "device_id", "provisioning_app_version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device_type")

  /**
   * Capacity 41 is the exact result length: 21 chars of prefix, 19 of the class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetPushTokenizeBody").append(')') }

  public override fun fromJson(reader: JsonReader): GetPushTokenizeBody {
    var device_type: String? = null
    var wallet_account_id: String? = null
    var device_id: String? = null
    var provisioning_app_version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, since each branch just reassigns
      // its local.
      when (reader.selectName(options)) {
        // A JSON null here throws at once, unlike an absent key, which is only caught after the
        // loop.
        0 -> device_type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("device_type", "device_type", reader)
        1 -> wallet_account_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("wallet_account_id", "wallet_account_id", reader)
        2 -> device_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("device_id", "device_id", reader)
        3 -> provisioning_app_version = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("provisioning_app_version", "provisioning_app_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so construction throws a missing-property error
    // naming that key.
    return GetPushTokenizeBody(
        device_type = device_type ?: throw Util.missingProperty("device_type", "device_type",
            reader),
        wallet_account_id = wallet_account_id ?: throw
            Util.missingProperty("wallet_account_id", "wallet_account_id", reader),
        device_id = device_id ?: throw Util.missingProperty("device_id", "device_id", reader),
        provisioning_app_version = provisioning_app_version ?: throw
            Util.missingProperty("provisioning_app_version", "provisioning_app_version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPushTokenizeBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_type")
    stringAdapter.toJson(writer, value_.device_type)
    writer.name("wallet_account_id")
    stringAdapter.toJson(writer, value_.wallet_account_id)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.device_id)
    writer.name("provisioning_app_version")
    stringAdapter.toJson(writer, value_.provisioning_app_version)
    writer.endObject()
  }
}
