/*
 * Reads and writes FeedResponse, passing the feed array to a List<FeedElement> adapter obtained
 * from Moshi. Decoding fails if feed is null or missing, and encoding rejects a null value.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feed")
  /**
   * FeedElement entries are decoded by whatever adapter this Moshi instance supplies, such as the
   * polymorphic one from moshiAdapters.
   */
  private val listOfFeedElementAdapter: JsonAdapter<List<FeedElement>> = moshi.adapter(Types.newParameterizedType(List::class.java, FeedElement::class.java), emptySet(), "feed")

  override fun toString(): String =
    buildString(34) { append("GeneratedJsonAdapter(FeedResponse)") }

  override fun fromJson(reader: JsonReader): FeedResponse {
    var feed: List<FeedElement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feed = listOfFeedElementAdapter.fromJson(reader)
          // An explicit "feed": null fails at once; a later duplicate feed key overwrites an
          // earlier one.
          if (feed == null) throw Util.unexpectedNull("feed", "feed", reader)}
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedResponse(
      feed = feed ?: throw Util.missingProperty("feed", "feed", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
                      value_: FeedResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("feed")
    listOfFeedElementAdapter.toJson(writer, value_.feed)
    writer.endObject()
  }
}
