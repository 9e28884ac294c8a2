/*
 * Converts GetFAQsResponse to and from a JSON object with the keys title, faqs and terms using
 * Moshi. The adapters are built once in init and shared by both directions. fromJson rejects an
 * explicit null for any of the three keys as soon as it is read, skips unknown keys, and after the
 * object closes fails if any key never appeared. state is neither read nor written, so every
 * decoded instance carries its constructor default.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetFAQsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetFAQsResponse>() {

  @Volatile
  private var constructorRef: Constructor<GetFAQsResponse>? = null

  /**
   * The order of the names gives the indices matched in fromJson: 0 is title, 1 is faqs and 2 is
   * terms.
   */
  private val options: JsonReader.Options
  /**
   * One adapter serves both title and terms, since both fields are AffirmarkCopyItem.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem>
  private val listOfCreditFAQAdapter: JsonAdapter<List<CreditFAQ>>

  init {
    // Non-transient constructor parameters
    options = JsonReader.Options.of("title", "faqs", "terms")

    // Non-transient constructor parameters
    affirmarkCopyItemAdapter = moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")
    listOfCreditFAQAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, CreditFAQ::class.java), emptySet(), "faqs")
  }

  override fun toString() = buildString(37) {
      append("GeneratedJsonAdapter(")
      append("GetFAQsResponse")
      append(')')
  }

  /**
   * All three fields are required, so each local stays null only when its key is absent. Explicit
   * nulls throw unexpectedNull inside the loop.
   */
  override fun fromJson(reader: JsonReader): GetFAQsResponse {
    var title: AffirmarkCopyItem? = null
    var faqs: List<CreditFAQ>? = null
    var terms: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Title
          title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          // FAQS
          faqs = listOfCreditFAQAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqs", "faqs", reader)
        }
        2 -> {
          // Terms
          terms = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)
        }
      }
    }
    reader.endObject()
    // state is not passed here, so it always takes its default of "eligible". A response with only
    // title and faqs throws missingProperty for terms.
    return GetFAQsResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        faqs = faqs ?: throw Util.missingProperty("faqs", "faqs", reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
    )
  }

  /**
   * Writes only the three non-transient fields. A null top-level value throws unless the adapter
   * is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetFAQsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("faqs")
    listOfCreditFAQAdapter.toJson(writer, value_.faqs)
    writer.name("terms")
    affirmarkCopyItemAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }
}
