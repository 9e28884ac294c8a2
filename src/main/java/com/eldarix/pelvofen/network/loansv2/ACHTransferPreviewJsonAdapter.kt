/*
 * Reads and writes ACHTransferPreview as a JSON object. fromJson matches each key to an index in
 * the options table and decodes the value with the adapter for that field's type into a nullable
 * local. Only after the object closes does it check that every required local was set, and then it
 * calls the constructor. toJson writes the same seven keys in the same order. The field adapters
 * are resolved from the given Moshi instance when this adapter is built, and the String adapter is
 * shared by accountName, currencyCode and uuid.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ACHTransferPreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ACHTransferPreview>() {
  @Volatile
  private var constructorRef: Constructor<ACHTransferPreview>? = null

  /**
   * The indices here are what selectName returns and must stay in step with the when branches in
   * fromJson; activity_type is not listed, so that key is skipped on read like any unknown name.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "account_name", "amount", "currency_code", "created_at", "transfer_date",
      "transfer_type", "uuid"
    )

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "accountName", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "createdAt", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "transferType", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(ACHTransferPreview)", "toString(...)")

  override fun fromJson(reader: JsonReader): ACHTransferPreview {
    var accountName: String? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var createdAt: Date? = null
    var transferDate: Date? = null
    var transferType: String? = null
    var uuid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with an explicit null fails at once through unexpectedNull, while a key that
      // never appears is only reported later through missingProperty when the object is built.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountName", "account_name", reader)
        }

        1 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }

        2 -> {
          currencyCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        }

        3 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        }

        4 -> {
          transferDate = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transferDate", "transfer_date", reader)
        }

        5 -> {
          // transfer_type is the only optional field: absent and null both leave it null without
          // error.
          transferType = nullableStringAdapter.fromJson(reader)
        }

        6 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        }
      }
    }
    reader.endObject()

    // For example, an object lacking uuid reads through cleanly but throws here; if a key repeats,
    // the last value read is the one kept.
    return ACHTransferPreview(
      accountName = accountName ?: throw Util.missingProperty("accountName", "account_name", reader),
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
      currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
      createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
      transferDate = transferDate ?: throw Util.missingProperty("transferDate", "transfer_date", reader),
      transferType = transferType,
      uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: ACHTransferPreview?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_name")
    stringAdapter.toJson(writer, value_.accountName)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("transfer_date")
    dateAdapter.toJson(writer, value_.transferDate)
    // activityType is never emitted, and with a writer that does not serialize nulls, a null
    // transferType drops the transfer_type key as well.
    writer.name("transfer_type")
    nullableStringAdapter.toJson(writer, value_.transferType)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }  
}
