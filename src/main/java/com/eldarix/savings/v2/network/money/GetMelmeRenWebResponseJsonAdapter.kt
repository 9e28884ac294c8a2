/*
 * Maps a transfer response with two ids, a title, an item list, a cancel call-to-action and a
 * cancel modal onto GetMelmeRenWebResponse and back. Each field type has a delegate adapter that
 * is fetched from the Moshi instance once, at construction, and reused on every call. fromJson
 * gathers values into locals while it walks the object. It validates the required ones only after
 * the object closes, then builds the response. toJson emits all six keys in the same order as the
 * options list.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Reads and writes GetMelmeRenWebResponse. The two id fields may be absent or null. The
 * title, items, cancel_transfer_cta and cancel_transfer_modal fields must be present and non-null.
 */
public class GetMelmeRenWebResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetMelmeRenWebResponse>() {
  /**
   * Positions 0 to 5 in this list are the when branches in fromJson. Inserting a key anywhere but
   * the end shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recurring_transfer_id",
      "scheduled_transfer_intent_id", "title", "items", "cancel_transfer_cta",
      "cancel_transfer_modal")

  /**
   * Both id fields share this adapter. Its result may be null, so branches 0 and 1 assign it
   * without a check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "recurringTransferId", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  /**
   * Types.newParameterizedType asks for List<GetMelmeRenWebResponseItem> rather than a raw List,
   * so the element type is kept for every entry.
   */
  private val listOfGetMelmeRenWebResponseItemAdapter:
      JsonAdapter<List<GetMelmeRenWebResponseItem>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      GetMelmeRenWebResponseItem::class.java), "items", "adapter(...)")

  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
      MoshiAdapterLookup.adapterFor(moshi, SymeDorCTA::class.java, "cancelTransferCta",
      "adapter(...)")

  private val getMelmeRenWebResponseCancelTransferModalAdapter:
      JsonAdapter<GetMelmeRenWebResponseCancelTransferModal> =
      MoshiAdapterLookup.adapterFor(moshi, GetMelmeRenWebResponseCancelTransferModal::class.java,
      "cancelTransferModal", "adapter(...)")


  override fun toString(): String = SentryMessageHelper.buildWithCapacity(53,
      "GeneratedJsonAdapter(GetMelmeRenWebResponse)", "toString(...)")


  override fun fromJson(reader: JsonReader): GetMelmeRenWebResponse {
    var recurringTransferId: String? = null
    var melmeRenIntentId: String? = null
    var title: String? = null
    var items: List<GetMelmeRenWebResponseItem>? = null
    var cancelTransferCta: SymeDorCTA? = null
    var cancelTransferModal: GetMelmeRenWebResponseCancelTransferModal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null and an absent key both leave this id null, so the two cases can't be told
        // apart afterwards.
        0 -> recurringTransferId = nullableStringAdapter.fromJson(reader)
        // The JSON key scheduled_transfer_intent_id fills melmeRenIntentId. The property and JSON
        // names differ, and toJson repeats the same pairing.
        1 -> melmeRenIntentId = nullableStringAdapter.fromJson(reader)
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        // An empty array is accepted and gives an empty list. Only a null value or a missing key
        // fails.
        3 -> {
          items = listOfGetMelmeRenWebResponseItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
        }
        4 -> {
          cancelTransferCta = symeDorCTAAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cancelTransferCta", "cancel_transfer_cta", reader)
        }
        5 -> {
          cancelTransferModal =
              getMelmeRenWebResponseCancelTransferModalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cancelTransferModal", "cancel_transfer_modal", reader)
        }
      }
    }
    reader.endObject()
    var result: GetMelmeRenWebResponse? = null
    // The four required fields are checked in this order, and the first failure throws. An object
    // missing both title and items therefore reports title only.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (items == null) {
      throw Util.missingProperty("items", "items", reader)
    }
    if (cancelTransferCta == null) {
      throw Util.missingProperty("cancelTransferCta", "cancel_transfer_cta", reader)
    }
    if (cancelTransferModal == null) {
      throw Util.missingProperty("cancelTransferModal", "cancel_transfer_modal", reader)
    }
    result = GetMelmeRenWebResponse(
        recurringTransferId = recurringTransferId,
        melmeRenIntentId = melmeRenIntentId,
        title = title,
        items = items,
        cancelTransferCta = cancelTransferCta,
        cancelTransferModal = cancelTransferModal
    )
    return result
  }

  /**
   * The keys are written in the options order no matter what order they were read in. The two ids
   * are passed to the nullable adapter even when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: GetMelmeRenWebResponse?) {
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
    listOfGetMelmeRenWebResponseItemAdapter.toJson(writer, value_.items)
    writer.name("cancel_transfer_cta")
    symeDorCTAAdapter.toJson(writer, value_.cancelTransferCta)
    writer.name("cancel_transfer_modal")
    getMelmeRenWebResponseCancelTransferModalAdapter.toJson(writer,
        value_.cancelTransferModal)
    writer.endObject()
  }
}
