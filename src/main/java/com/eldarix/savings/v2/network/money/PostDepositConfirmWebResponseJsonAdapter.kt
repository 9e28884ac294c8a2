/*
 * Converts the response to and from JSON. fromJson dispatches each known name through the options
 * table to a shared String adapter or a list adapter and skips unknown names. It requires all
 * three fields once the object closes. toJson writes title, items and cta1 in that order and
 * throws on a null value.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PostDepositConfirmWebResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDepositConfirmWebResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "items", "cta1")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The element type is passed as a parameterized List type so that Moshi can resolve an adapter
   * for each text item.
   */
  private val listOfPostDepositConfirmWebResponseTextItemAdapter:
      JsonAdapter<List<PostDepositConfirmWebResponseTextItem>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, PostDepositConfirmWebResponseTextItem::class.java), emptySet(), "items")

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("PostDepositConfirmWebResponse").append(')') }

  override fun fromJson(reader: JsonReader): PostDepositConfirmWebResponse {
    var title: String? = null
    var items: List<PostDepositConfirmWebResponseTextItem>? = null
    var cta1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("title", "title",
            reader)
        // An empty array is accepted and gives an empty list; only a JSON null or a missing key
        // fails.
        1 -> items = listOfPostDepositConfirmWebResponseTextItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        2 -> cta1 = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cta1", "cta1", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in argument order, so when both title and items are absent the
    // error names title.
    return PostDepositConfirmWebResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostDepositConfirmWebResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfPostDepositConfirmWebResponseTextItemAdapter.toJson(writer, value_.items)
    writer.name("cta1")
    stringAdapter.toJson(writer, value_.cta1)
    writer.endObject()
  }
}
