/*
 * Reads and writes AccountRelinkingRequest as a JSON object whose only required key is
 * bank_vendor. fromJson walks the keys through the options table and fills one local per field.
 * After endObject it builds the request, failing if bank_vendor never arrived, while toJson writes
 * all six keys in table order. One adapter per value type is looked up at construction, so the
 * string adapter serves three fields and the boolean adapter two.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountRelinkingRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountRelinkingRequest>() {
  /**
   * Positions 0 to 5 here are the numbers the when branches in fromJson test, so this list and
   * those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_vendor", "institution",
      "use_superapp_package", "use_plaid_update_mode", "plaid_item_id", "plaid_account_id")

  private val bankVendorNameAdapter: JsonAdapter<BankVendorName> =
      MoshiAdapterLookup.adapterFor(moshi, BankVendorName::class.java, "bankVendor", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "institution", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "useSuperappPackage", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(AccountRelinkingRequest)", "toString(...)")

  override fun fromJson(reader: JsonReader): AccountRelinkingRequest {
    var bankVendor: BankVendorName? = null
    var institution: String? = null
    var useSuperappPackage: Boolean? = null
    var usePlaidUpdateMode: Boolean? = null
    var plaidItemId: String? = null
    var plaidAccountId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for bank_vendor fails at once with unexpectedNull, while the other
        // five fields accept null.
        0 -> {
          bankVendor = bankVendorNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankVendor",
              "bank_vendor", reader)
        }
        1 -> institution = nullableStringAdapter.fromJson(reader)
        2 -> useSuperappPackage = nullableBooleanAdapter.fromJson(reader)
        3 -> usePlaidUpdateMode = nullableBooleanAdapter.fromJson(reader)
        4 -> plaidItemId = nullableStringAdapter.fromJson(reader)
        5 -> plaidAccountId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing bank_vendor is reported only here, after the whole object has been consumed, so
    // {"institution":"x"} reads through to endObject and then throws missingProperty.
    return AccountRelinkingRequest(
        bankVendor = bankVendor ?: throw Util.missingProperty("bankVendor", "bank_vendor", reader),
        institution = institution,
        useSuperappPackage = useSuperappPackage,
        usePlaidUpdateMode = usePlaidUpdateMode,
        plaidItemId = plaidItemId,
        plaidAccountId = plaidAccountId
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountRelinkingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // bankVendor is non-null in the data class, so its adapter always receives a value; the five
    // nullable fields are named whether or not they hold one, and their null output follows the
    // writer's null handling.
    writer.beginObject()
    writer.name("bank_vendor")
    bankVendorNameAdapter.toJson(writer, value_.bankVendor)
    writer.name("institution")
    nullableStringAdapter.toJson(writer, value_.institution)
    writer.name("use_superapp_package")
    nullableBooleanAdapter.toJson(writer, value_.useSuperappPackage)
    writer.name("use_plaid_update_mode")
    nullableBooleanAdapter.toJson(writer, value_.usePlaidUpdateMode)
    writer.name("plaid_item_id")
    nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.name("plaid_account_id")
    nullableStringAdapter.toJson(writer, value_.plaidAccountId)
    writer.endObject()
  }
}
