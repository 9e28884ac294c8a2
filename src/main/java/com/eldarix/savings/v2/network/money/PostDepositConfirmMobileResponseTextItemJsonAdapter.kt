/*
 * Converts a PostDepositConfirmMobileResponseTextItem to and from a JSON object with two string
 * keys, title and value. A single String adapter, fetched at construction, handles both fields.
 * Reading accepts the keys in any order and ignores unknown ones, and writing always puts title
 * before value.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostDepositConfirmMobileResponseTextItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDepositConfirmMobileResponseTextItem>() {
  /**
   * selectName returns 0 for title and 1 for value, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.javaObjectType, "title", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(62, "GeneratedJsonAdapter(PostDepositConfirmMobileResponseTextItem)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): PostDepositConfirmMobileResponseTextItem {
    reader.beginObject()

    var title: String? = null
    // Named value_ because value is already used as the JSON key and the constructor parameter.
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are skipped with their values, so extra server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        // A null value fails immediately, and a missing value key fails after the loop.
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)

        else -> continue
      }
    }
    reader.endObject()
    // For example, {"title":"Amount"} parses its title, then throws a missing-property error for
    // value.
    return PostDepositConfirmMobileResponseTextItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: PostDepositConfirmMobileResponseTextItem?): Unit {
    // The output must be an object, so null input throws unless the adapter is wrapped in
    // nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
