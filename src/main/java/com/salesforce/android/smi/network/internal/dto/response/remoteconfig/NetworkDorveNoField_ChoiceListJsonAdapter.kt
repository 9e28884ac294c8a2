/*
 * Moshi adapter that turns a JSON object into a ChoiceList field and back. fromJson reads the
 * object's keys in one pass and keeps each known value in a nullable local. It builds the object
 * only after the whole object is read. toJson writes the six properties in a fixed order. The
 * nested adapters come from the Moshi instance passed in, so labels is handled by whatever adapter
 * that instance provides for NetworkDorveNoLabels.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class NetworkDorveNoField_ChoiceListJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkDorveNoField.ChoiceList>() {
  /**
   * The key order sets the index that selectName returns, and the when branches in fromJson depend
   * on it. Reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "order", "labels", "required", "maxLength", "choiceListId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by order and maxLength.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val nullableNetworkDorveNoLabelsAdapter:
      JsonAdapter<NetworkDorveNoLabels?> = moshi.adapter(NetworkDorveNoLabels::class.java, emptySet(),
      "labels")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "required")

  /**
   * The capacity of 52 is the exact length of the result: 21 for the prefix, 30 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NetworkDorveNoField.ChoiceList").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkDorveNoField.ChoiceList {
    var name: String? = null
    var order: Int? = null
    var labels: NetworkDorveNoLabels? = null
    var required: Boolean? = null
    var maxLength: Int? = null
    var choiceListId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A "type" key is not among the options, so it
      // falls into the -1 branch and is skipped.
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
        // This is the only property with no null check, so an explicit null and an absent key both
        // leave labels null.
        2 -> labels = nullableNetworkDorveNoLabelsAdapter.fromJson(reader)
        3 -> {
            required = booleanAdapter.fromJson(reader)
            if (required == null) {
                throw Util.unexpectedNull("required", "required", reader)
            }
        }
        4 -> {
            maxLength = intAdapter.fromJson(reader)
            if (maxLength == null) {
                throw Util.unexpectedNull("maxLength", "maxLength", reader)
            }
        }
        5 -> {
            choiceListId = stringAdapter.fromJson(reader)
            if (choiceListId == null) {
                throw Util.unexpectedNull("choiceListId", "choiceListId", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so skipName must run before
          // skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Explicit nulls were already rejected in the loop; here a required key that never appeared
    // throws missingProperty. For example, an object with no choiceListId fails even when every
    // other key is present.
    return NetworkDorveNoField.ChoiceList(
        name ?: throw Util.missingProperty("name", "name", reader),
        order ?: throw Util.missingProperty("order", "order", reader),
        labels,
        required ?: throw Util.missingProperty("required", "required", reader),
        maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
        choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkDorveNoField.ChoiceList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    // No type key is written, so a round trip keeps only the six keys this adapter reads.
    writer.name("labels")
    nullableNetworkDorveNoLabelsAdapter.toJson(writer, value_.labels)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.name("choiceListId")
    stringAdapter.toJson(writer, value_.choiceListId)
    writer.endObject()
  }
}
