/*
 * Reads and writes VcnAction as a JSON object with the keys virtual_card_creation and type.
 * fromJson gathers both values in a single pass and rejects the object if either one is absent.
 * toJson writes both keys in the same order. The nested object is handled by the adapter looked up
 * for VirtualCardCreation.
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class VcnActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VcnAction>() {
  /**
   * Index 0 maps to virtual_card_creation and index 1 to type in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("virtual_card_creation", "type")

  private val virtualCardCreationAdapter: JsonAdapter<VirtualCardCreation> =
      MoshiAdapterLookup.adapterFor(moshi, VirtualCardCreation::class.java, "virtualCardCreation",
      "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "type", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(31, "GeneratedJsonAdapter(VcnAction)", "toString(...)")

  override fun fromJson(reader: JsonReader): VcnAction {
    var virtualCardCreation: VirtualCardCreation? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          virtualCardCreation = virtualCardCreationAdapter.fromJson(reader)
          if (virtualCardCreation == null) {
            // A JSON null for either field throws at this point, so neither value ever reaches the
            // constructor as null.
            throw Util.unexpectedNull("virtualCardCreation", "virtual_card_creation", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are caught only after endObject; unknown keys cannot affect this
    // outcome because they are skipped.
    if (virtualCardCreation == null) {
      throw Util.missingProperty("virtualCardCreation", "virtual_card_creation", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    return VcnAction(
        virtualCardCreation = virtualCardCreation,
        type = type
    )
  }

  /**
   * Throws for a null value; otherwise the nested object is written by the VirtualCardCreation
   * adapter between the two names.
   */
  override fun toJson(writer: JsonWriter, value_: VcnAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("virtual_card_creation")
    virtualCardCreationAdapter.toJson(writer, value_.virtualCardCreation)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
