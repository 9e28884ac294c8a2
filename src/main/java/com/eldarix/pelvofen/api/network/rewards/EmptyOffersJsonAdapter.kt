/*
 * Maps EmptyOffers to and from a JSON object with the keys title and body, using one
 * AffirmarkCopyItem adapter for both. Reading tolerates extra keys and any key order, but fails if
 * either value is null or absent. Writing always emits title, then body.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EmptyOffersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmptyOffers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * A capacity of 33 is the exact length of the text: 21 prefix characters, 11 for the name and 1
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EmptyOffers").append(')') }

  public override fun fromJson(reader: JsonReader): EmptyOffers {
    var title: AffirmarkCopyItem? = null
    var body: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> body = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("body", "body", reader)
      }
    }
    reader.endObject()
    // title is checked before body, so an object missing both reports title.
    return EmptyOffers(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EmptyOffers?) {
    // Null input is rejected outright; callers that need null output must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body")
    affirmarkCopyItemAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
