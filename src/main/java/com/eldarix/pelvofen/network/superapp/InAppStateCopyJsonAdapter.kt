/*
 * Converts InAppStateCopy to and from a JSON object with the keys title, description, cta, logo,
 * logo_color, theme and action. Each value goes to one of three nullable delegate adapters, which
 * are looked up from Moshi when this adapter is built. fromJson matches each incoming name to an
 * index in options and stores the decoded value in a local. It builds the object only after the
 * whole JSON object has been consumed. toJson writes all seven keys in the same order as options.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InAppStateCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InAppStateCopy>() {
  /**
   * The when branches in fromJson depend on this order. Index 4 is logo_color and fills logoColor,
   * so inserting or moving a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta",
      "logo", "logo_color", "theme", "action")

  /**
   * Shared by title, description and cta, since all three are AffirmarkCopyItem values.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "logo", "adapter(...)")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "action",
          "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(36,
      "GeneratedJsonAdapter(InAppStateCopy)", "toString(...)")

  public override fun fromJson(reader: JsonReader): InAppStateCopy {
    // Every local starts null, so a key absent from the JSON yields null in the result. If a key
    // repeats, the later value overwrites the earlier one.
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var logo: String? = null
    var logoColor: String? = null
    var theme: String? = null
    var action: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unlisted name without consuming it, which is why that branch
      // must skip the name before its value.
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> logo = nullableStringAdapter.fromJson(reader)
        4 -> logoColor = nullableStringAdapter.fromJson(reader)
        5 -> theme = nullableStringAdapter.fromJson(reader)
        6 -> action = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppStateCopy(
        title = title,
        description = description,
        cta = cta,
        logo = logo,
        logoColor = logoColor,
        theme = theme,
        action = action,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InAppStateCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("logo_color")
    nullableStringAdapter.toJson(writer, value_.logoColor)
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.name("action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
