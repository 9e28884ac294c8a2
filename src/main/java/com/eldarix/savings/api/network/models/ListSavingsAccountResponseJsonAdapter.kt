/*
 * Converts ListSavingsAccountResponse to and from a JSON object whose only required key, accounts,
 * holds an array that the SavingsAccount adapter from Moshi decodes element by element. Unknown
 * keys are consumed by skipName then skipValue so the reader stays aligned. A null array fails
 * during the loop, and a missing one fails after endObject.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ListSavingsAccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListSavingsAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  private val listOfSavingsAccountAdapter: JsonAdapter<List<SavingsAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavingsAccount::class.java),
      emptySet(), "accounts")

  /**
   * Capacity 48 fits exactly: 21 for the prefix, 26 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ListSavingsAccountResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ListSavingsAccountResponse {
    reader.beginObject()
    var accounts: List<SavingsAccount>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accounts = listOfSavingsAccountAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accounts", "accounts", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListSavingsAccountResponse(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null, so callers that need nulls wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ListSavingsAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    listOfSavingsAccountAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
