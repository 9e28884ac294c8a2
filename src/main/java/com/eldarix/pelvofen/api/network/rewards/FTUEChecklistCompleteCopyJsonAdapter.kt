/*
 * Converts FTUEChecklistCompleteCopy to and from a JSON object with Moshi, mapping snake_case keys
 * such as page_name onto the class's properties. Reading fills one local per property in a single
 * pass over the object, then builds the instance. It fails when title, description, cta or
 * page_name is absent or null, while icon, lottie_animation_json_string and secondary_cta may be
 * missing or null. Writing emits all seven keys in a fixed order and hands nested values to
 * adapters obtained from the Moshi instance at construction.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FTUEChecklistCompleteCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FTUEChecklistCompleteCopy>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson are
   * keyed by those positions, so inserting a name here shifts every later branch.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "icon",
      "lottie_animation_json_string",
      "title",
      "description",
      "cta",
      "secondary_cta",
      "page_name",
    )

  /**
   * One nullable adapter serves both icon and lottie_animation_json_string, just as
   * affirmarkCopyItemAdapter below serves both title and description.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "icon")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
    moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
    moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "secondaryCta")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "pageName")

  override fun toString(): String =
    buildString(47) { append("GeneratedJsonAdapter(FTUEChecklistCompleteCopy)") }

  override fun fromJson(reader: JsonReader): FTUEChecklistCompleteCopy {
    var icon: String? = null
    var lottieAnimationJsonString: String? = null
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: PelvoFenSymeDor? = null
    var secondaryCta: PelvoFenSymeDor? = null
    var pageName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not in options gives -1, and both its name and its value are skipped, so a
      // payload with an extra key still parses. A key that repeats overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> lottieAnimationJsonString = nullableStringAdapter.fromJson(reader)
        // A key present with a JSON null throws here, naming both the property and the JSON key.
        // An absent key is caught after the loop by missingProperty instead.
        2 -> title =
          affirmarkCopyItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> description =
          affirmarkCopyItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        4 -> cta =
          pelvoFenSymeDorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cta", "cta", reader)
        5 -> secondaryCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        6 -> pageName =
          stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pageName", "page_name", reader)
      }
    }
    reader.endObject()
    return FTUEChecklistCompleteCopy(
      icon = icon,
      lottieAnimationJsonString = lottieAnimationJsonString,
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
      secondaryCta = secondaryCta,
      pageName = pageName ?: throw Util.missingProperty("pageName", "page_name", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: FTUEChecklistCompleteCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, including icon and secondary_cta when they are null; whether a null
    // value reaches the output is left to the writer.
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("lottie_animation_json_string")
    nullableStringAdapter.toJson(writer, value_.lottieAnimationJsonString)
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.name("secondary_cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.secondaryCta)
    writer.name("page_name")
    stringAdapter.toJson(writer, value_.pageName)
    writer.endObject()
  }
}
