/*
 * Converts DirectDepositMagicMomentButtonCta to and from a JSON object with the keys "copy" and
 * "action", through one nullable String adapter shared by both. fromJson leaves any absent key
 * null and builds the object after the closing brace. toJson writes both keys in a fixed order.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DirectDepositMagicMomentButtonCtaJsonAdapter(moshi: Moshi) :
  JsonAdapter<DirectDepositMagicMomentButtonCta>() {
  /**
   * Indices 0 and 1 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("copy", "action")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "copy")

  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("DirectDepositMagicMomentButtonCta").append(')')
  }

  override fun fromJson(reader: JsonReader): DirectDepositMagicMomentButtonCta {
    var copy_: String? = null
    var action_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Key order in the input does not matter: for {"action": "x", "copy": null}, action_ is set
      // through index 1 and copy_ stays null.
      when (reader.selectName(options)) {
        0 -> copy_ = nullableStringAdapter.fromJson(reader)
        1 -> action_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectDepositMagicMomentButtonCta(
        copy = copy_,
        action = action_
    )
  }

  override fun toJson(writer: JsonWriter, value_: DirectDepositMagicMomentButtonCta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    nullableStringAdapter.toJson(writer, value_.copy)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
