/*
 * Reads and writes ListSavingsAccountResponse as a JSON object whose only recognised key is
 * "accounts". fromJson scans each name, passes the "accounts" array to accountsAdapter and
 * discards everything else. The response is created only after endObject, once the key is known to
 * have appeared. toJson writes the single key through the same adapter.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListSavingsAccountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListSavingsAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  private val accountsAdapter: JsonAdapter<List<SavingsAccount>> =
      MoshiAdapterLookup.adapterFor(
          moshi, Types.newParameterizedType(List::class.java, SavingsAccount::class.java), "accounts",
          "moshi.adapter(Types.newP\u2026  emptySet(), \"accounts\")")

  override fun toString(): String = "GeneratedJsonAdapter(ListSavingsAccountResponse)"

  override fun fromJson(reader: JsonReader): ListSavingsAccountResponse {
    var accounts: List<SavingsAccount>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"meta":1,"accounts":[]} gives -1 for "meta", whose name and value are
      // skipped. It then gives 0 for "accounts", which yields an empty list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accounts =
              accountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "accounts", reader)
        }
      }
    }
    reader.endObject()
    return ListSavingsAccountResponse(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader))
  }

  override fun toJson(writer: JsonWriter, value: ListSavingsAccountResponse?) {
    // Non-null input is required here. Wrapping this adapter with nullSafe() lets a null value be
    // written as JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    accountsAdapter.toJson(writer, value.accounts)
    writer.endObject()
  }
}
