/*
 * Converts LinkedAccount to and from a JSON object with Moshi. fromJson reads keys in any order,
 * matches each to its index in options, and stores the value in a local variable. Unknown keys are
 * skipped. After the loop it builds the data class and throws if a required key was absent or
 * null. toJson writes all nine keys in a fixed order. The delegate adapters are fetched once from
 * the Moshi instance at construction and reused on every call.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LinkedAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkedAccount>() {
  /**
   * Order matters: selectName returns the position of the matched key, and the when branches in
   * fromJson rely on these positions (for example, available_balance is 8).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_account_id",
      "plaid_item_id", "plaid_account_mask", "bank_name", "bank_logo", "connection_status",
      "plaid_account_type", "selected_plaid_account", "available_balance")

  /**
   * One adapter is shared by all six nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "plaidAccountId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "plaidAccountType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "selectedPlaidAccount")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can decode to null instead
   * of failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availableBalance")

  /**
   * 35 is only a capacity hint; the result is GeneratedJsonAdapter(LinkedAccount).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LinkedAccount").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one, because each branch simply
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): LinkedAccount {
    var plaidAccountId: String? = null
    var plaidItemId: String? = null
    var plaidAccountMask: String? = null
    var bankName: String? = null
    var bankLogo: String? = null
    var connectionStatus: String? = null
    // Required fields start as nullable locals so their absence can be detected after the loop.
    var plaidAccountType: String? = null
    var selectedPlaidAccount: Boolean? = null
    var availableBalance: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match selectName consumes the key; on -1 the name is still unread.
      when (reader.selectName(options)) {
        0 -> plaidAccountId = nullableStringAdapter.fromJson(reader)
        1 -> plaidItemId = nullableStringAdapter.fromJson(reader)
        2 -> plaidAccountMask = nullableStringAdapter.fromJson(reader)
        3 -> bankName = nullableStringAdapter.fromJson(reader)
        4 -> bankLogo = nullableStringAdapter.fromJson(reader)
        5 -> connectionStatus = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required key fails at once, and the error names both the
        // Kotlin property and the JSON key.
        6 -> plaidAccountType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("plaidAccountType", "plaid_account_type", reader)
        7 -> selectedPlaidAccount = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selectedPlaidAccount", "selected_plaid_account", reader)
        8 -> availableBalance = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too; otherwise the next selectName would read it as a key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, leaving the reader positioned after the object.
    reader.endObject()
    // For example, an object that has plaid_account_type but no selected_plaid_account passes the
    // loop and then fails here through missingProperty.
    return LinkedAccount(
        plaidAccountId = plaidAccountId,
        plaidItemId = plaidItemId,
        plaidAccountMask = plaidAccountMask,
        bankName = bankName,
        bankLogo = bankLogo,
        connectionStatus = connectionStatus,
        plaidAccountType = plaidAccountType ?: throw Util.missingProperty("plaidAccountType",
            "plaid_account_type", reader),
        selectedPlaidAccount = selectedPlaidAccount ?: throw
            Util.missingProperty("selectedPlaidAccount", "selected_plaid_account", reader),
        availableBalance = availableBalance
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkedAccount?) {
    // This method never writes a top-level null itself; that case is left to a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null values go through the nullable adapters, so whether null keys appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("plaid_account_id")
    nullableStringAdapter.toJson(writer, value_.plaidAccountId)
    writer.name("plaid_item_id")
    nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.name("plaid_account_mask")
    nullableStringAdapter.toJson(writer, value_.plaidAccountMask)
    writer.name("bank_name")
    nullableStringAdapter.toJson(writer, value_.bankName)
    writer.name("bank_logo")
    nullableStringAdapter.toJson(writer, value_.bankLogo)
    writer.name("connection_status")
    nullableStringAdapter.toJson(writer, value_.connectionStatus)
    writer.name("plaid_account_type")
    stringAdapter.toJson(writer, value_.plaidAccountType)
    writer.name("selected_plaid_account")
    booleanAdapter.toJson(writer, value_.selectedPlaidAccount)
    writer.name("available_balance")
    nullableIntAdapter.toJson(writer, value_.availableBalance)
    writer.endObject()
  }
}
