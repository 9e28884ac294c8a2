/*
 * Converts CashflowInstrument to and from a JSON object by matching each key against a fixed
 * option list and sending it to a string, nullable string or boolean adapter. fromJson gathers
 * values into local nullables while it scans, then builds the instance after endObject. So
 * required keys are checked only once the whole object has been read. toJson writes all seven keys
 * in a fixed order, whatever keys were present when read. The three adapters are fetched once at
 * construction and shared by every call.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class CashflowInstrumentJsonAdapter(moshi: Moshi) : JsonAdapter<CashflowInstrument>() {
  /**
   * Order matters here: selectName returns a key's index in this list, and fromJson's branches 0
   * to 6 depend on it. Adding or moving a key here means renumbering its branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "instrument_ari",
    "title",
    "icon",
    "plaid_item_id",
    "is_connected",
    "selected",
    "description",
  )

  /**
   * Shared by title, icon and description as well as instrumentAri.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "instrumentAri", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "plaidItemId", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
    MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "isConnected", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(CashflowInstrument)", "toString(...)")

  override fun fromJson(reader: JsonReader): CashflowInstrument {
    reader.beginObject()

    var instrumentAri: String? = null
    var title: String? = null
    var icon: String? = null
    var plaidItemId: String? = null
    var isConnected: Boolean? = null
    var selected: Boolean? = null
    var description: String? = null

    // A key that appears twice overwrites the earlier value. A key that never appears leaves its
    // local null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          instrumentAri = stringAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("instrumentAri", "instrument_ari", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          icon = stringAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("icon", "icon", reader)
          }
        }
        3 -> {
          // There is no null check here, so both a JSON null and an absent plaid_item_id leave the
          // property null.
          plaidItemId = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          isConnected = booleanAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("isConnected", "is_connected", reader)
          }
        }
        5 -> {
          selected = booleanAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("selected", "selected", reader)
          }
        }
        6 -> {
          description = stringAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        -1 -> {
          // Unknown keys are dropped, name first and then value, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Named arguments are evaluated in the order written. If both instrument_ari and title are
    // missing, the exception names instrument_ari.
    return CashflowInstrument(
      instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
      plaidItemId = plaidItemId,
      isConnected = isConnected ?: throw Util.missingProperty("isConnected", "is_connected", reader),
      selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CashflowInstrument?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentAri)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("plaid_item_id")
    // plaid_item_id is named even when the value is null. Whether a null literal follows is left
    // to the writer and nullableStringAdapter.
    nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.name("is_connected")
    booleanAdapter.toJson(writer, value_.isConnected)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
