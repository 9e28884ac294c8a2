/*
 * Decodes the account tab response by matching the wire names show_money_tab and aan_copy to the
 * properties showTelreTix and aanCopy, and encodes with the same names. The nested aan_copy object
 * goes to the adapter Moshi resolves for Copy, so that adapter's own field rules apply inside it.
 * Both values are held in nullable locals during the scan and checked once the object ends.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetShowTelreTixResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetShowTelreTixResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show_money_tab", "aan_copy")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java,
      emptySet(), "showTelreTix")

  private val copyAdapter: JsonAdapter<Copy> = moshi.adapter(
      Copy::class.java,
      emptySet(), "aanCopy")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetShowTelreTixResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetShowTelreTixResponse {
    var showTelreTix: Boolean? = null
    var aanCopy: Copy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Option indexes follow the order in options: 0 is show_money_tab and 1 is aan_copy. A JSON
      // null for either one throws immediately.
      when (reader.selectName(options)) {
        0 -> showTelreTix = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "showTelreTix", "show_money_tab", reader)
        1 -> aanCopy = copyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aanCopy",
            "aan_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key is absent, missingProperty throws and names both the Kotlin property and the
    // JSON key.
    return GetShowTelreTixResponse(
        showTelreTix = showTelreTix ?:
            throw Util.missingProperty("showTelreTix", "show_money_tab", reader),
        aanCopy = aanCopy ?:
            throw Util.missingProperty("aanCopy", "aan_copy", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetShowTelreTixResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_money_tab")
    booleanAdapter.toJson(writer, value_.showTelreTix)
    writer.name("aan_copy")
    copyAdapter.toJson(writer, value_.aanCopy)
    writer.endObject()
  }
}
