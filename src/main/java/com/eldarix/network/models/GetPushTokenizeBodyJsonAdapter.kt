/*
 * Converts GetPushTokenizeBody to and from a JSON object with four string fields, all required and
 * non-null. Reading walks the object's keys once and matches each key against the options table by
 * index. Values go into local nullable variables, and the object is built only after endObject.
 * Unknown keys are skipped. Writing emits the four keys in fixed order through the one shared
 * string adapter.
 */
package com.eldarix.network.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class GetPushTokenizeBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPushTokenizeBody>() {

  /**
   * The position of each name here fixes its branch number, 0 to 3, in fromJson, so reordering
   * this list without changing the when would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_type",
      "wallet_account_id", "device_id", "provisioning_app_version")

  /**
   * This one String adapter is shared by all four fields, even though it is looked up under the
   * first field's name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device_type")

  override fun fromJson(reader: JsonReader): GetPushTokenizeBody {
    reader.beginObject()

    var device_type: String? = null
    var wallet_account_id: String? = null
    var device_id: String? = null
    var provisioning_app_version: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null value fails here at once rather than counting as absent.
        // A repeated key simply overwrites the earlier value.
        0 -> device_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_type",
            "device_type", reader)
        1 -> wallet_account_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "wallet_account_id", "wallet_account_id", reader)
        2 -> device_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_id",
            "device_id", reader)
        3 -> provisioning_app_version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "provisioning_app_version", "provisioning_app_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its variable null and throws missingProperty. For example, a body
    // with only device_type and device_id fails on wallet_account_id, the first missing field
    // checked.
    return GetPushTokenizeBody(
        device_type = device_type ?: throw Util.missingProperty("device_type", "device_type", reader),
        wallet_account_id = wallet_account_id ?: throw Util.missingProperty("wallet_account_id",
            "wallet_account_id", reader),
        device_id = device_id ?: throw Util.missingProperty("device_id", "device_id", reader),
        provisioning_app_version = provisioning_app_version ?: throw Util.missingProperty(
            "provisioning_app_version", "provisioning_app_version", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
    value_: GetPushTokenizeBody?) {
    // Null can't be written as this object, so callers wanting null output must wrap the adapter
    // with nullSafe().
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

  override fun toString(): String = "GeneratedJsonAdapter(GetPushTokenizeBody)"
}
