/*
 * Converts a Merchant to and from a JSON object with one required key, name, whose value goes
 * through an adapter looked up in the constructor. fromJson skips unknown keys and throws if name
 * is null or absent. toJson rejects a null Merchant and writes only name.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Merchant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmCopy::class.java, "name", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(30, "GeneratedJsonAdapter(Merchant)", "toString(...)")

  override fun fromJson(reader: JsonReader): Merchant {
    var name: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If name appears more than once, the last value wins; a JSON null fails at once instead
        // of reaching the missing-property check after the loop.
        0 -> name = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Merchant(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Merchant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    affirmCopyAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
