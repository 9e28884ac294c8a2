/*
 * Converts ListSavingsAccountResponse to and from JSON with Moshi, expecting one object whose
 * accounts key holds an array. Each element is decoded by the SavingsAccount adapter obtained from
 * the Moshi instance, and all other keys are skipped.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The [JsonAdapter] for [ListSavingsAccountResponse].
 */
public class ListSavingsAccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListSavingsAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  /**
   * Built from a parameterized List<SavingsAccount> type, so Moshi resolves the element adapter
   * when this adapter is constructed.
   */
  private val listOfSavingsAccountAdapter: JsonAdapter<List<SavingsAccount>> =
      moshi.adapter<List<SavingsAccount>>(Types.newParameterizedType(List::class.java, SavingsAccount::class.java),
      emptySet(), "accounts")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ListSavingsAccountResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): ListSavingsAccountResponse {
    var accounts: List<SavingsAccount>? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for accounts throws unexpectedNull; an empty array is accepted and
        // yields an empty list.
        0 ->
          accounts = listOfSavingsAccountAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull(
              "accounts", "accounts", reader
          )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing accounts key throws missingProperty, so the response never carries a null list.
    return ListSavingsAccountResponse(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts",
      reader)
    )
  }

  /**
   * Throws on a null value rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ListSavingsAccountResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    listOfSavingsAccountAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
