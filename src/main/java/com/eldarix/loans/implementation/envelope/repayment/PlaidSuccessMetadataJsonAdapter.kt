/*
 * Converts PlaidSuccessMetadata to and from JSON objects through Moshi, with one adapter per field
 * type. Reading collects values by key and skips unknown keys. It builds the object only after the
 * closing brace, so required fields are checked once the whole object is read. Writing emits all
 * three names in declaration order.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PlaidSuccessMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidSuccessMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkSessionID", "accounts",
      "institution")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "linkSessionID")
  /**
   * Built for List of PlaidAccount, so each element goes through the PlaidAccount adapter.
   */
  private val accountsAdapter: JsonAdapter<List<PlaidAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaidAccount::class.java),
      emptySet(), "accounts")
  private val institutionAdapter: JsonAdapter<PlaidInstitution?> =
      moshi.adapter(PlaidInstitution::class.java, emptySet(), "institution")

  override fun fromJson(reader: JsonReader): PlaidSuccessMetadata {
    var linkSessionID: String? = null
    var accounts: List<PlaidAccount>? = null
    var institution: PlaidInstitution? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here with unexpectedNull, before the rest of the
        // object is read.
        0 -> linkSessionID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkSessionID", "linkSessionID",
            reader)
        1 -> accounts = accountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "accounts",
            reader)
        // institution may be null or absent; both leave it null.
        2 -> institution = institutionAdapter.fromJson(reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // A required key that never appeared is still null here and fails with missingProperty. With
    // duplicate keys, the last value read wins.
    return PlaidSuccessMetadata(
        linkSessionID = linkSessionID ?: throw Util.missingProperty("linkSessionID", "linkSessionID", reader),
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
        institution = institution)
  }

  override fun toJson(writer: JsonWriter, value: PlaidSuccessMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkSessionID")
    stringAdapter.toJson(writer, value.linkSessionID)
    writer.name("accounts")
    accountsAdapter.toJson(writer, value.accounts)
    writer.name("institution")
    institutionAdapter.toJson(writer, value.institution)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
 			append("GeneratedJsonAdapter(").append("PlaidSuccessMetadata").append(')') 
		}
}
