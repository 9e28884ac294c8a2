/*
 * Reads and writes GetPelvoFenSuperAppResponse JSON. It uses one String adapter, one Int adapter
 * shared by both amount fields, and a List<Transaction> adapter resolved from the Moshi instance.
 * fromJson collects each known key into a nullable local and skips unknown keys. It builds the
 * response only after the object closes, so all four keys are required but may come in any order.
 * toJson writes the four keys in a fixed order.
 */
package com.eldarix.pelvofen.network.widget

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetPelvoFenSuperAppResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPelvoFenSuperAppResponse>() {

  /**
   * Positions 0 to 3 drive the when branches below, so reordering these names means reordering the
   * branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency_code", "available_balance", "available_to_split", "transactions")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")

  /**
   * Looked up for the primitive int class, and used for both available_balance and
   * available_to_split.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "availableBalance", "adapter(...)")

  /**
   * Elements are typed as the Transaction interface, which moshiAdapters() maps to concrete
   * subtypes by their type field.
   */
  private val listOfTransactionAdapter: JsonAdapter<List<GetPelvoFenSuperAppResponse.Transaction>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, GetPelvoFenSuperAppResponse.Transaction::class.java), "transactions", "adapter(...)")


  override fun toString(): String  {
    return SentryMessageHelper.buildWithCapacity(50, "GeneratedJsonAdapter(GetPelvoFenSuperAppResponse)", "toString(...)")

  }
  override fun fromJson(reader: JsonReader): GetPelvoFenSuperAppResponse {
    var currencyCode: String? = null
    var availableBalance: Int? = null
    var availableToSplit: Int? = null
    var transactions: List<GetPelvoFenSuperAppResponse.Transaction>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        }
        1 -> {
          // A JSON null for either amount throws here instead of defaulting to 0.
          availableBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBalance", "available_balance", reader)
        }
        2 -> {
          availableToSplit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableToSplit", "available_to_split", reader)
        }

        3 -> {
          transactions = listOfTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions", "transactions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object missing both currency_code and transactions
    // reports currency_code first.
    return GetPelvoFenSuperAppResponse(
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
            availableBalance = availableBalance ?: throw Util.missingProperty("availableBalance", "available_balance", reader),
            availableToSplit = availableToSplit ?: throw Util.missingProperty("availableToSplit", "available_to_split", reader),
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader))

  }
  override fun toJson(writer: JsonWriter, value_: GetPelvoFenSuperAppResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("available_balance")
    intAdapter.toJson(writer, value_.availableBalance)
    writer.name("available_to_split")
    intAdapter.toJson(writer, value_.availableToSplit)
    writer.name("transactions")
    listOfTransactionAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }
}
