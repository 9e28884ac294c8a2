/*
 * Converts FTUEChecklistPageCopy to and from JSON with Moshi. Three delegate adapters are fetched
 * from the Moshi instance in the constructor, and one nullable AffirmarkCopyItem adapter serves
 * description, terms and countdown. fromJson collects values in any key order and skips unknown
 * keys. It checks that title and page_name were present only after the object closes. toJson
 * writes all five keys in a fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FTUEChecklistPageCopyJsonAdapter(moshi: Moshi) :
    JsonAdapter<FTUEChecklistPageCopy>() {
  /**
   * Positions 0 to 4 are the branch numbers in fromJson; reordering this list without changing the
   * when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "terms",
      "countdown", "page_name")

  /**
   * Non-null delegate used only for title; the optional copy fields use the nullable adapter
   * below.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pageName")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FTUEChecklistPageCopy").append(')')
  }

  /**
   * Absent optional keys stay null, and a later duplicate key overwrites an earlier one.
   */
  public override fun fromJson(reader: JsonReader): FTUEChecklistPageCopy {
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var terms: AffirmarkCopyItem? = null
    var countdown: AffirmarkCopyItem? = null
    var pageName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title fails immediately, while a missing title fails only after
        // endObject.
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> terms = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> countdown = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        // The error pairs the Kotlin name pageName with the JSON key page_name, so messages show
        // both.
        4 -> pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageName",
            "page_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key's whole value, nested or not, so parsing continues at the next
          // key; e.g. an extra "footer": {...} is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title": {...}} with no page_name gets through the loop but throws missingProperty
    // for pageName here.
    return FTUEChecklistPageCopy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        terms = terms,
        countdown = countdown,
        pageName = pageName ?: throw Util.missingProperty("pageName", "page_name", reader)
    )
  }

  /**
   * Null input is rejected; null description, terms or countdown still go through the nullable
   * adapter, and whether their keys appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FTUEChecklistPageCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("terms")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.terms)
    writer.name("countdown")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.countdown)
    // The JSON key is page_name rather than the property name, which matches options.
    writer.name("page_name")
    stringAdapter.toJson(writer, value_.pageName)
    writer.endObject()
  }
}
