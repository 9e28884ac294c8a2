/*
 * Converts the actions object of a pending KBA response, which holds a single PfUrl for submitting
 * answers. fromJson keeps only the submit_kba_v2 key and skips every other key. It throws if that
 * key is absent or null. toJson writes the single key back.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutPfResponse_CheckoutPfPendingKbaResponse_PendingKbaActionsJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutPfResponse.CheckoutPfPendingKbaResponse.PendingKbaActions>() {
  /**
   * Only the exact name submit_kba_v2 matches; an object that carries submit_kba instead gets -1,
   * is skipped, and then fails as missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_kba_v2")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
      "submitKba", "adapter(...)")

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.CheckoutPfPendingKbaResponse.PendingKbaActions {
    var submitKba: PfUrl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> submitKba = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submitKba", "submit_kba_v2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs after endObject, so the whole object has been consumed before a missing key
    // is reported.
    return CheckoutPfResponse.CheckoutPfPendingKbaResponse.PendingKbaActions(submitKba =
        submitKba ?: throw Util.missingProperty("submitKba", "submit_kba_v2", reader))
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutPfResponse.CheckoutPfPendingKbaResponse.PendingKbaActions?) {
    // Null input throws; use nullSafe for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_kba_v2")
    pfUrlAdapter.toJson(writer, value_.submitKba)
    writer.endObject()
  }

  /**
   * The capacity 87 equals the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(87,
      "GeneratedJsonAdapter(CheckoutPfResponse.CheckoutPfPendingKbaResponse.PendingKbaActions)",
      "toString(...)")
}
