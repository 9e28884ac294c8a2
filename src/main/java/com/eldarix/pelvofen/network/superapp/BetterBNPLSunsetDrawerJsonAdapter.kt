/*
 * Maps BetterBNPLSunsetDrawer to and from a three-key JSON object. Both copy keys share one
 * delegate adapter, and cta has its own. Reading accepts the keys in any order and skips unknown
 * ones; writing emits all three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetterBNPLSunsetDrawerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetterBNPLSunsetDrawer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta")

  /**
   * A single adapter serves both title and description because the two properties share the
   * NonNullableAffirmarkCopyItem type.
   */
  private val nonNullableAffirmarkCopyItemAdapter: JsonAdapter<NonNullableAffirmarkCopyItem> = MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> = MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "cta", "adapter(...)")

  /**
   * 44 equals the label's length: 21 characters of prefix, 22 of class name, and 1 closing
   * parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(BetterBNPLSunsetDrawer)", "toString(...)")

  /**
   * Missing keys leave their property null, and a duplicate key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): BetterBNPLSunsetDrawer {
    var title: NonNullableAffirmarkCopyItem? = null
    var description: NonNullableAffirmarkCopyItem? = null
    var cta: PelvoFenSymeDor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the options list: title is 0, description is 1 and cta is 2.
      when (reader.selectName(options)) {
        0 -> title = nonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> description = nonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> cta = pelvoFenSymeDorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetterBNPLSunsetDrawer(
        title,
        description,
        cta)
  }

  /**
   * Throws on a null drawer unless the caller wraps the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: BetterBNPLSunsetDrawer?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    nonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
