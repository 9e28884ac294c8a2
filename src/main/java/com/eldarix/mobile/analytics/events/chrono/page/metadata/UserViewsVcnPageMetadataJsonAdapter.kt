/*
 * Converts UserViewsVcnPageMetadata to and from a JSON object with the keys offline, merchant and
 * amount. fromJson reads the keys in any order into nullable locals and skips keys it does not
 * know. It builds the object only after the closing brace is consumed, so a JSON null or an absent
 * key makes it throw. toJson writes all three keys in a fixed order and refuses a null value.
 */
package com.eldarix.mobile.analytics.events.chrono.page.metadata

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserViewsVcnPageMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserViewsVcnPageMetadata>() {

  /**
   * selectName returns an index into this list, so the when branches 0, 1 and 2 in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offline", "merchant", "amount")
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi,
    Boolean::class.javaPrimitiveType!!, "offline", "adapter(...)")
  /**
   * One string adapter serves both merchant and amount.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
    String::class.java, "merchant", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(UserViewsVcnPageMetadata)", "toString(...)")

  override fun fromJson(reader: JsonReader): UserViewsVcnPageMetadata {
    reader.beginObject()
    var offline: Boolean? = null
    var merchant: String? = null
    var amount: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for a key not in options, so the name and its whole value are
          // skipped and extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with an explicit null throws at once. If a key repeats, the last
        // value wins.
        0 -> offline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offline", "offline",
            reader)
        1 -> merchant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant", "merchant",
            reader)
        2 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
      }
    }
    reader.endObject()
    // A key that was never seen is still null here and throws. For example,
    // {"offline":true,"merchant":"m"} fails on amount.
    return UserViewsVcnPageMetadata(
        offline = offline ?: throw Util.missingProperty("offline", "offline", reader),
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  /**
   * Keys are written in the same order every time, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: UserViewsVcnPageMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offline")
    booleanAdapter.toJson(writer, value_.offline)
    writer.name("merchant")
    stringAdapter.toJson(writer, value_.merchant)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
