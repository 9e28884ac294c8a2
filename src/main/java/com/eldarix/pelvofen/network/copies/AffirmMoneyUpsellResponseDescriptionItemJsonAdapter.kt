/*
 * Reads and writes AffirmMoneyUpsellResponseDescriptionItem as a JSON object with three required
 * string keys: icon, title and description. One String adapter serves all three fields. fromJson
 * rejects a key given as null while it reads. After the object closes it rejects any key that
 * never appeared. toJson writes all three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class AffirmMoneyUpsellResponseDescriptionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AffirmMoneyUpsellResponseDescriptionItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon",
      "title",
      "description")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java,
      "icon", "adapter(...)")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AffirmMoneyUpsellResponseDescriptionItem").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AffirmMoneyUpsellResponseDescriptionItem {
    var icon: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Positions in options drive these branches: "icon" is 0, "title" is 1, "description" is 2,
      // and any other name is -1.
      when (reader.selectName(options)) {
        // An explicit null fails at once, so {"icon":null} throws here before the other keys are
        // read.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is caught here, so {"icon":"a","title":"b"} gets through the loop
    // but throws missingProperty for description.
    return AffirmMoneyUpsellResponseDescriptionItem(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AffirmMoneyUpsellResponseDescriptionItem?) {
    // Null is refused rather than written as JSON null; callers that need null support wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
