/*
 * Converts GetTelmeTecMobileInstrument to and from JSON using Moshi's streaming reader and writer.
 * The property adapters are fetched once in the constructor and reused on every call. fromJson
 * fills local variables key by key and builds the object only after the JSON object closes, so
 * missing required keys are reported at the end.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTelmeTecMobileInstrumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTelmeTecMobileInstrument>() {
  /**
   * The order of keys here sets the indexes in fromJson's when: instrument_ari is 0 and
   * plaid_item_id is 6, so reordering this list shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari",
      "title", "subtitle", "icon", "available_balance_in_cents", "action", "plaid_item_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "instrumentAri")

  /**
   * The boxed Integer class is requested so the adapter yields null for a JSON null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "availableBalanceInCents")

  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
      moshi.adapter(SymeDorCTA::class.java, emptySet(), "action")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "plaidItemId")

  override fun toString(): String = buildString(capacity = 54) {
      append("GeneratedJsonAdapter(").append("GetTelmeTecMobileInstrument").append(')') }

  @Suppress("UPPER_BOUND_VIOLATED")
  override fun fromJson(reader: JsonReader): GetTelmeTecMobileInstrument {
    reader.beginObject()
    var instrumentAri: String? = null
    var title: String? = null
    var subtitle: String? = null
    var icon: String? = null
    var availableBalanceInCents: Int? = null
    var action: SymeDorCTA? = null
    var plaidItemId: String? = null
    // Keys may arrive in any order, and a duplicate key overwrites the earlier one, so the last
    // value wins.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not in the table.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once; an absent key is caught
        // only after the loop.
        0 -> instrumentAri = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("instrumentAri", "instrument_ari", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
            reader)
        3 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        // A null or absent balance stays null with no error.
        4 -> availableBalanceInCents = nullableIntAdapter.fromJson(reader)
        5 -> action = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        6 -> plaidItemId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values, nested ones included, so extra
          // fields do not break decoding.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here means its key never appeared; missingProperty
    // reports both the Kotlin name and the JSON name.
    return GetTelmeTecMobileInstrument(
        instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        availableBalanceInCents = availableBalanceInCents,
        action = action ?: throw Util.missingProperty("action", "action", reader),
        plaidItemId = plaidItemId
    )
  }

  /**
   * Writes all seven keys in declaration order; a null value throws rather than being written as
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetTelmeTecMobileInstrument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentAri)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("available_balance_in_cents")
    nullableIntAdapter.toJson(writer, value_.availableBalanceInCents)
    writer.name("action")
    symeDorCTAAdapter.toJson(writer, value_.action)
    writer.name("plaid_item_id")
    nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.endObject()
  }
}
