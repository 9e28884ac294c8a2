/*
 * Converts a scheduled-transfer summary between JSON objects with snake_case keys and
 * GetMelmeRenMobileResponse. fromJson reads keys in any order into nullable locals, then builds
 * the response, failing if a required field is missing. toJson writes all six keys in a fixed
 * order. Both id fields may be null or absent, while title, items, cancel_transfer_cta and
 * cancel_transfer_modal are required. The JSON key scheduled_transfer_intent_id maps to the
 * melmeRenIntentId property.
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

public class GetMelmeRenMobileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMelmeRenMobileResponse>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches 0 to 5 in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recurring_transfer_id",
      "scheduled_transfer_intent_id", "title", "items", "cancel_transfer_cta",
      "cancel_transfer_modal")

  /**
   * Shared by both id fields, so JSON null is accepted for either of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "recurringTransferId", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  /**
   * Built from a parameterized List type so that the element type GetMelmeRenMobileResponseItem is
   * known when the list is read and written.
   */
  private val listOfGetMelmeRenMobileResponseItemAdapter:
      JsonAdapter<List<GetMelmeRenMobileResponseItem>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      GetMelmeRenMobileResponseItem::class.java), "items", "adapter(...)")

  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
      MoshiAdapterLookup.adapterFor(moshi, SymeDorCTA::class.java, "cancelTransferCta", "adapter(...)")

  private val getMelmeRenMobileResponseCancelTransferModalAdapter:
      JsonAdapter<GetMelmeRenMobileResponseCancelTransferModal> =
      MoshiAdapterLookup.adapterFor(moshi, GetMelmeRenMobileResponseCancelTransferModal::class.java,
      "cancelTransferModal", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(56,
      "GeneratedJsonAdapter(GetMelmeRenMobileResponse)", "toString(...)")

  /**
   * Each local stays null until its key is read, and a repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): GetMelmeRenMobileResponse {
    var recurringTransferId: String? = null
    var melmeRenIntentId: String? = null
    var title: String? = null
    var items: List<GetMelmeRenMobileResponseItem>? = null
    var cancelTransferCta: SymeDorCTA? = null
    var cancelTransferModal: GetMelmeRenMobileResponseCancelTransferModal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key and an explicit JSON null both leave the id as null.
        0 -> recurringTransferId = nullableStringAdapter.fromJson(reader)
        1 -> melmeRenIntentId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent key is caught only after the loop by missingProperty.
        2 -> title = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("title", "title", reader)
        3 -> items = listOfGetMelmeRenMobileResponseItemAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("items", "items", reader)
        4 -> cancelTransferCta = symeDorCTAAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("cancelTransferCta", "cancel_transfer_cta", reader)
        5 -> cancelTransferModal =
            getMelmeRenMobileResponseCancelTransferModalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cancelTransferModal", "cancel_transfer_modal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader stays on the next key, so
          // unknown fields are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the required checks, so that errors are reported only after
    // the whole object has been read.
    reader.endObject()
    // For example, the input {"title":"x","items":[]} gets past the loop but throws
    // missingProperty for cancelTransferCta here.
    return GetMelmeRenMobileResponse(
      recurringTransferId = recurringTransferId,
      melmeRenIntentId = melmeRenIntentId,
      title = title ?: throw Util.missingProperty("title", "title", reader),
      items = items ?: throw Util.missingProperty("items", "items", reader),
      cancelTransferCta = cancelTransferCta ?: throw Util.missingProperty("cancelTransferCta",
          "cancel_transfer_cta", reader),
      cancelTransferModal = cancelTransferModal ?: throw
          Util.missingProperty("cancelTransferModal", "cancel_transfer_modal", reader)
    )
  }

  /**
   * Keys are written under the same JSON names that fromJson reads, so the output can be read back
   * by this adapter.
   */
  public override fun toJson(writer: JsonWriter, `value_`: GetMelmeRenMobileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recurring_transfer_id")
    nullableStringAdapter.toJson(writer, value_.recurringTransferId)
    writer.name("scheduled_transfer_intent_id")
    nullableStringAdapter.toJson(writer, value_.melmeRenIntentId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfGetMelmeRenMobileResponseItemAdapter.toJson(writer, value_.items)
    writer.name("cancel_transfer_cta")
    symeDorCTAAdapter.toJson(writer, value_.cancelTransferCta)
    writer.name("cancel_transfer_modal")
    getMelmeRenMobileResponseCancelTransferModalAdapter.toJson(writer,
        value_.cancelTransferModal)
    writer.endObject()
  }
}
