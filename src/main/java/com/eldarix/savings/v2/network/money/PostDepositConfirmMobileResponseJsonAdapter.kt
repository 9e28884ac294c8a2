/*
 * Converts a PostDepositConfirmMobileResponse to and from a JSON object with the keys title, items
 * and close_cta. Each field has its own delegate: a String adapter for the title, a parameterized
 * List adapter for the items, and a SymeDorCTA adapter for close_cta. The items adapter defers
 * each element to the item type's own adapter. All three keys are required and non-null when
 * reading, and they are written in the order title, items, close_cta.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class PostDepositConfirmMobileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDepositConfirmMobileResponse>() {
  /**
   * The positions in this list match the when branches in fromJson: 0 is title, 1 is items and 2
   * is close_cta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "close_cta")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.javaObjectType, "title", "adapter(...)")

  /**
   * The List type is built with Types.newParameterizedType so the element type is kept and the
   * elements are decoded as text items rather than generic maps.
   */
  private val listOfPostDepositConfirmMobileResponseTextItemAdapter: JsonAdapter<List<PostDepositConfirmMobileResponseTextItem>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.javaObjectType, PostDepositConfirmMobileResponseTextItem::class.javaObjectType),
      "items", "adapter(...)")

  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> = MoshiAdapterLookup.adapterFor(moshi,
      SymeDorCTA::class.javaObjectType, "closeCta", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(54, "GeneratedJsonAdapter(PostDepositConfirmMobileResponse)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): PostDepositConfirmMobileResponse {
    reader.beginObject()

    var title: String? = null
    // Each local stays null until its key is read; a repeated key overwrites the earlier value.
    var items: List<PostDepositConfirmMobileResponseTextItem>? = null
    var closeCta: SymeDorCTA? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in the option table are dropped, including whole nested arrays or objects.
          reader.skipName()
          reader.skipValue()
        }

        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        // An empty JSON array is accepted and gives an empty list; only a JSON null for items
        // fails.
        1 -> items = listOfPostDepositConfirmMobileResponseTextItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)

        2 -> closeCta = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeCta",
            "close_cta", reader)

        else -> continue
      }
    }
    reader.endObject()
    // The checks run in argument order, so a body missing both title and items reports title
    // first.
    return PostDepositConfirmMobileResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        closeCta = closeCta ?: throw Util.missingProperty("closeCta", "close_cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostDepositConfirmMobileResponse?): Unit {
    // Null is refused; wrap the adapter with nullSafe() to write null.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfPostDepositConfirmMobileResponseTextItemAdapter.toJson(writer, value_.items)
    writer.name("close_cta")
    symeDorCTAAdapter.toJson(writer, value_.closeCta)
    writer.endObject()
  }
}
