/*
 * Converts GetLinkedAccountsResponse to and from a JSON object with four snake_case keys. fromJson
 * reads the object once, matches each key against a fixed options table and passes the value to
 * one of two child adapters fetched from the Moshi instance at construction. toJson writes the
 * same keys back in a fixed order. Only linked_accounts is required, and it must also be non-null;
 * the three upsell strings may be null or absent.
 */
package com.eldarix.pelvofen.network.userv2

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetLinkedAccountsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetLinkedAccountsResponse>() {
  /**
   * The position of each name is the index that fromJson's branches match on: 0 is linked_accounts
   * and 3 is upsell_disclaimer. Reordering these names without changing the branches would fill
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linked_accounts", "upsell_title",
      "upsell_description", "upsell_disclaimer")

  private val listOfLinkedAccountAdapter: JsonAdapter<List<LinkedAccount>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, LinkedAccount::class.java),
      "linkedAccounts", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "upsellTitle", "adapter(...)")

  /**
   * 47 is the length of the literal that follows: 21 characters of "GeneratedJsonAdapter(", 25 of
   * the class name and 1 closing parenthesis.
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(GetLinkedAccountsResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetLinkedAccountsResponse {
    reader.beginObject()
    var linkedAccounts: List<LinkedAccount>? = null
    var upsellTitle: String? = null
    var upsellDescription: String? = null
    var upsellDisclaimer: String? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key; a key that appears
      // twice keeps its later value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown key: skip its name and value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected here with unexpectedNull, which is a different error from the
          // missing-key one raised below.
          linkedAccounts = listOfLinkedAccountAdapter.fromJson(reader)
          if (linkedAccounts == null) {
            throw Util.unexpectedNull("linkedAccounts", "linked_accounts", reader)
          }
        }
        1 -> upsellTitle = nullableStringAdapter.fromJson(reader)
        2 -> upsellDescription = nullableStringAdapter.fromJson(reader)
        3 -> upsellDisclaimer = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Checked only after endObject, so an empty object {} is fully consumed and then fails here.
    if (linkedAccounts == null) {
      throw Util.missingProperty("linkedAccounts", "linked_accounts", reader)
    }
    return GetLinkedAccountsResponse(
        linkedAccounts = linkedAccounts,
        upsellTitle = upsellTitle,
        upsellDescription = upsellDescription,
        upsellDisclaimer = upsellDisclaimer
    )
  }

  /**
   * All four keys are written every time; how a null upsell string appears is left to
   * nullableStringAdapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: GetLinkedAccountsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linked_accounts")
    listOfLinkedAccountAdapter.toJson(writer, value_.linkedAccounts)
    writer.name("upsell_title")
    nullableStringAdapter.toJson(writer, value_.upsellTitle)
    writer.name("upsell_description")
    nullableStringAdapter.toJson(writer, value_.upsellDescription)
    writer.name("upsell_disclaimer")
    nullableStringAdapter.toJson(writer, value_.upsellDisclaimer)
    writer.endObject()
  }
}
