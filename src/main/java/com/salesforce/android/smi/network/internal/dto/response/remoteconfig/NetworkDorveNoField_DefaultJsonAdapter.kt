/*
 * Moshi adapter that turns a JSON object into a Default field and back. Unlike the ChoiceList
 * adapter, it reads type from the payload through the enum adapter and has no choiceListId.
 * fromJson collects values into nullable locals in one pass over the keys. It then checks that
 * each required key was seen before it builds the object.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class NetworkDorveNoField_DefaultJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkDorveNoField.Default>() {
  /**
   * Indexes 0 to 5 must match the when branches in fromJson: 3 is type, 4 is required and 5 is
   * maxLength.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "type",
      "required", "maxLength")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val nullableNetworkDorveNoLabelsAdapter:
      JsonAdapter<NetworkDorveNoLabels?> = moshi.adapter(NetworkDorveNoLabels::class.java, emptySet(),
      "labels")

  private val networkDorveNoFieldTypeAdapter: JsonAdapter<NetworkDorveNoFieldType> =
      moshi.adapter(NetworkDorveNoFieldType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "required")

  /**
   * The capacity of 49 equals the length of the result: 21 + 27 + 1.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NetworkDorveNoField.Default").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkDorveNoField.Default {
    var name: String? = null
    var order: Int? = null
    var labels: NetworkDorveNoLabels? = null
    var type: NetworkDorveNoFieldType? = null
    var required: Boolean? = null
    var maxLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key keeps its last value, and a key not in
      // options returns -1.
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader)
            if (name == null) {
                throw Util.unexpectedNull("name", "name", reader)
            }
        }
        1 -> {
            order = intAdapter.fromJson(reader)
            if (order == null) {
                throw Util.unexpectedNull("order", "order", reader)
            }
        }
        // labels alone may be null or absent without an error.
        2 -> labels = nullableNetworkDorveNoLabelsAdapter.fromJson(reader)
        3 -> {
            // A string that names no constant makes the enum adapter throw, so the whole field
            // fails to parse.
            type = networkDorveNoFieldTypeAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }
        4 -> {
            required = booleanAdapter.fromJson(reader)
            if (required == null) {
                throw Util.unexpectedNull("required", "required", reader)
            }
        }
        5 -> {
            maxLength = intAdapter.fromJson(reader)
            if (maxLength == null) {
                throw Util.unexpectedNull("maxLength", "maxLength", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unknown key's whole value, including a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so {"name":"x","order":1} fails on type, the first required
    // key that is missing.
    return NetworkDorveNoField.Default(
        name ?: throw Util.missingProperty("name", "name", reader),
        order ?: throw Util.missingProperty("order", "order", reader),
        labels,
        type ?: throw Util.missingProperty("type", "type", reader),
        required ?: throw Util.missingProperty("required", "required", reader),
        maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkDorveNoField.Default?) {
    // A null value throws here rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("labels")
    nullableNetworkDorveNoLabelsAdapter.toJson(writer, value_.labels)
    // type is written by constant name through the enum adapter, so fromJson can read the output
    // back.
    writer.name("type")
    networkDorveNoFieldTypeAdapter.toJson(writer, value_.type)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.endObject()
  }
}
