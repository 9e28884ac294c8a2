/*
 * Converts FTUEChecklistPayNowStory to and from JSON with Moshi, and all three fields are
 * required. The page list adapter is built for the parameterized type
 * List<FTUEChecklistPayNowStoryPage>, so Moshi hands each element to its adapter for that page
 * type. fromJson reads keys in any order and skips unknown ones. It raises an error at once for a
 * null value, or after the object closes for a missing key. toJson writes cta, pages and title in
 * that order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FTUEChecklistPayNowStoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<FTUEChecklistPayNowStory>() {
  /**
   * Index order is 0 for cta, 1 for pay_now_story_pages and 2 for title, matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta", "pay_now_story_pages",
      "title")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  /**
   * Types.newParameterizedType keeps the element type, which a raw List::class.java would lose to
   * erasure, so elements are read as pages rather than generic maps.
   */
  private val listOfFTUEChecklistPayNowStoryPageAdapter:
      JsonAdapter<List<FTUEChecklistPayNowStoryPage>> =
      moshi.adapter(
      Types.newParameterizedType(List::class.java,
      FTUEChecklistPayNowStoryPage::class.java), emptySet(), "payNowStoryPages")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FTUEChecklistPayNowStory").append(')')
  }

  public override fun fromJson(reader: JsonReader): FTUEChecklistPayNowStory {
    var cta: PelvoFenSymeDor? = null
    var payNowStoryPages: List<FTUEChecklistPayNowStoryPage>? = null
    var title: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
            reader)
        // An empty array is accepted and gives an empty list; only a JSON null or a missing key is
        // an error.
        1 -> payNowStoryPages =
            listOfFTUEChecklistPayNowStoryPageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payNowStoryPages", "pay_now_story_pages", reader)
        2 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in the order cta, pages, title, so when all three are missing the error names
    // cta.
    return FTUEChecklistPayNowStory(
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        payNowStoryPages = payNowStoryPages ?: throw Util.missingProperty("payNowStoryPages",
            "pay_now_story_pages", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  /**
   * Throws on a null story instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: FTUEChecklistPayNowStory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.name("pay_now_story_pages")
    // The page adapter writes each element inside a JSON array.
    listOfFTUEChecklistPayNowStoryPageAdapter.toJson(writer, value_.payNowStoryPages)
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
