/*
 * Converts a GetTelmeTecWebResponse to and from a JSON object of seven required fields: two copy
 * objects, three lists, an attempt id and transaction limits. Each field has its own delegate
 * adapter, built once from the Moshi instance at construction, so nested objects and list elements
 * are handled by those delegates. fromJson collects each recognised key into a nullable local and
 * skips unknown keys. It builds the response only after the whole object is consumed, throwing if
 * any field is absent or null. toJson writes all seven keys in the order of the options table.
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

class GetTelmeTecWebResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecWebResponse>() {
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(49,
      "GeneratedJsonAdapter(GetTelmeTecWebResponse)", "toString(...)")

  /**
   * The index of each name here is the selectName result handled in fromJson. Reordering this list
   * without renumbering the when branches would decode values with the wrong adapter; for example,
   * moving attempt_id would feed it to a list adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deposit_form_copies",
      "confirmation_screen_copies",
      "instruments",
      "frequencies",
      "attempt_id",
      "quick_amount_options",
      "transaction_limits")

  /**
   * Delegate adapters are resolved once per instance, at construction, and reused for every read
   * and write. Each lookup is also given the property name it serves.
   */
  private val getTelmeTecWebResponseDepositFormCopiesAdapter:
      JsonAdapter<GetTelmeTecWebResponseDepositFormCopies> =
      MoshiAdapterLookup.adapterFor(moshi, GetTelmeTecWebResponseDepositFormCopies::class.java,
      "depositFormCopies", "adapter(...)")

  private val getTelmeTecWebResponseConfirmationScreenCopiesAdapter:
      JsonAdapter<GetTelmeTecWebResponseConfirmationScreenCopies> =
      MoshiAdapterLookup.adapterFor(moshi, GetTelmeTecWebResponseConfirmationScreenCopies::class.java,
      "confirmationScreenCopies", "adapter(...)")

  /**
   * List fields need a parameterized List<WebInstrument> type so the resolved adapter knows the
   * element type, which a raw List class loses to erasure.
   */
  private val listOfWebInstrumentAdapter: JsonAdapter<List<WebInstrument>> =
      AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, WebInstrument::class.java),
      "instruments", "adapter(...)")

  private val listOfFrequencyItemAdapter: JsonAdapter<List<FrequencyItem>> =
      AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, FrequencyItem::class.java),
      "frequencies", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "attemptId", "adapter(...)")

  private val listOfGetTelmeTecWebResponseQuickAmountOptionAdapter:
      JsonAdapter<List<GetTelmeTecWebResponseQuickAmountOption>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      GetTelmeTecWebResponseQuickAmountOption::class.java), "quickAmountOptions",
      "adapter(...)")

  private val getTelmeTecWebResponseTransactionLimitsAdapter:
      JsonAdapter<GetTelmeTecWebResponseTransactionLimits> =
      MoshiAdapterLookup.adapterFor(moshi, GetTelmeTecWebResponseTransactionLimits::class.java,
      "transactionLimits", "adapter(...)")

  /**
   * Every field starts null, so after the loop a null means the key never appeared. The locals are
   * independent, so keys may arrive in any order.
   */
  override fun fromJson(reader: JsonReader): GetTelmeTecWebResponse {
    var depositFormCopies: GetTelmeTecWebResponseDepositFormCopies? = null
    var confirmationScreenCopies: GetTelmeTecWebResponseConfirmationScreenCopies? = null
    var instruments: List<WebInstrument>? = null
    var frequencies: List<FrequencyItem>? = null
    var attemptId: String? = null
    var quickAmountOptions: List<GetTelmeTecWebResponseQuickAmountOption>? = null
    var transactionLimits: GetTelmeTecWebResponseTransactionLimits? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val _index = reader.selectName(options)
      when (_index) {
        // Each branch decodes the value at the reader's current position. A null result is
        // rejected immediately, so a JSON null and a missing key produce different errors.
        0 -> depositFormCopies =
            getTelmeTecWebResponseDepositFormCopiesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("depositFormCopies", "deposit_form_copies", reader)
        1 -> confirmationScreenCopies =
            getTelmeTecWebResponseConfirmationScreenCopiesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("confirmationScreenCopies", "confirmation_screen_copies",
            reader)
        2 -> instruments = listOfWebInstrumentAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("instruments", "instruments", reader)
        3 -> frequencies = listOfFrequencyItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("frequencies", "frequencies", reader)
        4 -> attemptId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("attemptId", "attempt_id", reader)
        5 -> quickAmountOptions =
            listOfGetTelmeTecWebResponseQuickAmountOptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quickAmountOptions", "quick_amount_options", reader)
        6 -> transactionLimits =
            getTelmeTecWebResponseTransactionLimitsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transactionLimits", "transaction_limits", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned after this response
    // for any enclosing adapter.
    reader.endObject()
    // Required-field checks run in argument order. When several fields are missing, the error
    // names the first one; with only attempt_id present, it reports deposit_form_copies.
    return GetTelmeTecWebResponse(
        depositFormCopies = depositFormCopies ?: throw Util.missingProperty("depositFormCopies",
            "deposit_form_copies", reader),
        confirmationScreenCopies = confirmationScreenCopies ?:
            throw Util.missingProperty("confirmationScreenCopies", "confirmation_screen_copies",
            reader),
        instruments = instruments ?: throw Util.missingProperty("instruments", "instruments", reader),
        frequencies = frequencies ?: throw Util.missingProperty("frequencies", "frequencies", reader),
        attemptId = attemptId ?: throw Util.missingProperty("attemptId", "attempt_id", reader),
        quickAmountOptions = quickAmountOptions ?: throw Util.missingProperty("quickAmountOptions",
            "quick_amount_options", reader),
        transactionLimits = transactionLimits ?:
            throw Util.missingProperty("transactionLimits", "transaction_limits", reader)
        )
  }

  /**
   * A null value is refused instead of being emitted as JSON null, and fromJson likewise never
   * returns null.
   */
  override fun toJson(writer: JsonWriter, value_: GetTelmeTecWebResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, with each name immediately before
    // its value, as JsonWriter requires.
    writer.beginObject()
    writer.name("deposit_form_copies")
    getTelmeTecWebResponseDepositFormCopiesAdapter.toJson(writer, value_.depositFormCopies)
    writer.name("confirmation_screen_copies")
    getTelmeTecWebResponseConfirmationScreenCopiesAdapter.toJson(writer,
        value_.confirmationScreenCopies)
    writer.name("instruments")
    listOfWebInstrumentAdapter.toJson(writer, value_.instruments)
    writer.name("frequencies")
    listOfFrequencyItemAdapter.toJson(writer, value_.frequencies)
    writer.name("attempt_id")
    stringAdapter.toJson(writer, value_.attemptId)
    writer.name("quick_amount_options")
    listOfGetTelmeTecWebResponseQuickAmountOptionAdapter.toJson(writer,
        value_.quickAmountOptions)
    writer.name("transaction_limits")
    getTelmeTecWebResponseTransactionLimitsAdapter.toJson(writer, value_.transactionLimits)
    writer.endObject()
  }
}
