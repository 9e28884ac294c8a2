/*
 * Converts CompleteTabData to and from a JSON object with two required keys, title and modules,
 * each handled by its own type's adapter. fromJson reads the object in one pass and skips unknown
 * keys. It checks that both fields are present only after the closing brace, so the constructor
 * never gets null. toJson writes title and then modules.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class CompleteTabDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompleteTabData>() {
  /**
   * Index 0 is title and index 1 is modules; this order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "modules")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  private val completeLoansTabModulesAdapter: JsonAdapter<CompleteLoansTabModules> =
      MoshiAdapterLookup.adapterFor(moshi, CompleteLoansTabModules::class.java, "modules", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(CompleteTabData)"

  @Suppress("UNCHECKED_CAST") override fun fromJson(reader: JsonReader): CompleteTabData {
    reader.beginObject()
    var title: AffirmCopy? = null
    var modules: CompleteLoansTabModules? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present but null title fails here with unexpectedNull, separately from the
        // missingProperty error raised when the key is absent.
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> modules = completeLoansTabModulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules",
            "modules", reader)
      }
    }
    reader.endObject()
    // For example, {"title": {...}} with no modules gets through the loop and then throws
    // missingProperty for modules.
    return CompleteTabData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )}

  /**
   * Null input is rejected; wrap this adapter with nullSafe() to write a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: CompleteTabData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("modules")
    completeLoansTabModulesAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
