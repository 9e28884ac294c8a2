/*
 * Converts one bullet point, made of a logo string and a nested copy text item, to and from a JSON
 * object. The logo goes through a String adapter and the copy through the copy-item adapter, both
 * fetched once at construction, so a bullet's JSON nests a second object under copy. Neither key
 * is required.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class SavingsAccount_BulletPointWithLogoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccount.BulletPointWithLogo>() {
  /**
   * logo is index 0 and copy is index 1 for the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo", "copy")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "logo", "adapter(...)")

  private val nullableAffirmarkCopyItemAdapter:
      JsonAdapter<SavingsAccount.AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, SavingsAccount.AffirmarkCopyItem::class.java, "copy",
      "adapter(...)")

  /**
   * 56 is the label's length: 22 for the wrapper text and parentheses plus 34 for the qualified
   * type name.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(56,
      "GeneratedJsonAdapter(SavingsAccount.BulletPointWithLogo)", "toString(...)")

  override fun fromJson(reader: JsonReader): SavingsAccount.BulletPointWithLogo {
    var logo: String? = null
    var copy: SavingsAccount.AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> logo = nullableStringAdapter.fromJson(reader)
        // The copy value is an object, so its braces are consumed by the item adapter, not by this
        // loop's beginObject and endObject.
        1 -> copy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SavingsAccount.BulletPointWithLogo(
        logo = logo,
        copy = copy
        )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsAccount.BulletPointWithLogo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("copy")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
