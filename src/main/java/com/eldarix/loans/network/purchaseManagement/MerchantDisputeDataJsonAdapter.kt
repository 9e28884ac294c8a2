/*
 * Converts MerchantDisputeData to and from a JSON object by handing each field to a per-type
 * adapter that is looked up once, in the constructor. fromJson accepts keys in any order and reads
 * them into local variables, matching each key against a fixed option list. It builds the data
 * class only after the whole object is consumed. toJson writes all seven keys in declaration
 * order. The three non-null fields must be present and non-null or reading fails, while the four
 * nullable fields fall back to null. The instance keeps no per-call state beyond its adapter
 * fields.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantDisputeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDisputeData>() {
  /**
   * Positions in this list are the indices selectName returns, so the branches in fromJson depend
   * on this order: inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "type",
      "merchantDisputeType", "deferred", "captureDate", "merchantName", "purchaseAmount")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

  private val paymentIntentTypeAdapter: JsonAdapter<PaymentIntentType> =
      MoshiAdapterLookup.adapterFor(moshi, PaymentIntentType::class.java, "type", "adapter(...)")

  private val merchantDisputeTypeAdapter: JsonAdapter<MerchantDisputeType> =
      MoshiAdapterLookup.adapterFor(moshi, MerchantDisputeType::class.java, "merchantDisputeType", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "deferred", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "captureDate", "adapter(...)")

  private val nullableMerchantAdapter: JsonAdapter<Merchant?> =
      MoshiAdapterLookup.adapterFor(moshi, Merchant::class.java, "merchantName", "adapter(...)")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      MoshiAdapterLookup.adapterFor(moshi, Float::class.javaObjectType, "purchaseAmount", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(MerchantDisputeData)", "toString(...)")

  override fun fromJson(reader: JsonReader): MerchantDisputeData {
    // Locals start as null, so after the loop a still-null required value means its key never
    // appeared; an explicit JSON null for a required key is caught earlier, inside the loop.
    var ari: String? = null
    var type: PaymentIntentType? = null
    var merchantDisputeType: MerchantDisputeType? = null
    var deferred: Boolean? = null
    var captureDate: String? = null
    var merchantName: Merchant? = null
    var purchaseAmount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // Util.unexpectedNull builds a JsonDataException that names the property and the reader's
        // current path, which is thrown here when the JSON value is null.
        0 ->
            ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> type = paymentIntentTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> merchantDisputeType = merchantDisputeTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("merchantDisputeType", "merchantDisputeType", reader)
        // For the optional fields, an explicit null and an absent key both end as null, so later
        // code cannot tell the two apart.
        3 -> deferred = nullableBooleanAdapter.fromJson(reader)
        4 -> captureDate = nullableStringAdapter.fromJson(reader)
        5 -> merchantName = nullableMerchantAdapter.fromJson(reader)
        6 -> purchaseAmount = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName discards the unknown key's whole value whatever its nesting,
          // so an extra field such as {"extra":{"a":1}} is ignored instead of failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in the order ari, type, merchantDisputeType; for input
    // {"ari":"x"}, construction fails on type with a missing-property error.
    return MerchantDisputeData(
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        merchantDisputeType = merchantDisputeType ?: throw Util.missingProperty("merchantDisputeType",
            "merchantDisputeType", reader),
        deferred = deferred,
        captureDate = captureDate,
        merchantName = merchantName,
        purchaseAmount = purchaseAmount
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantDisputeData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; what ends up in the output for a null then
    // rests on the nullable adapter and the writer's settings.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value.ari)
    writer.name("type")
    paymentIntentTypeAdapter.toJson(writer, value.type)
    writer.name("merchantDisputeType")
    merchantDisputeTypeAdapter.toJson(writer, value.merchantDisputeType)
    writer.name("deferred")
    nullableBooleanAdapter.toJson(writer, value.deferred)
    writer.name("captureDate")
    nullableStringAdapter.toJson(writer, value.captureDate)
    writer.name("merchantName")
    nullableMerchantAdapter.toJson(writer, value.merchantName)
    writer.name("purchaseAmount")
    nullableFloatAdapter.toJson(writer, value.purchaseAmount)
    writer.endObject()
  }
}
