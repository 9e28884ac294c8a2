/*
 * Converts the JSON object for a full-screen takeover popup to and from its Kotlin value, with all
 * eight fields optional. Reading matches each key against a fixed name table and hands its value
 * to one of five delegate adapters obtained from Moshi at construction, so a key absent from the
 * JSON leaves its field null. Writing emits all eight keys in table order and passes null fields
 * to the delegates too.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FullScreenTakeoverPopupJsonAdapter(moshi: Moshi) : JsonAdapter<FullScreenTakeoverPopup>() {
  /**
   * selectName returns a position in this list, and the when branches 0 to 7 in fromJson depend on
   * it, so adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "info_bullets", "cta_1", "cta_2", "disclaimer", "variant", "page_name",
      "exit_action_name")

  /**
   * Shared by title and disclaimer; the last argument only labels the property in Moshi's error
   * messages and does not limit which fields use it.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = moshi.adapter(
        AffirmCopy::class.java, emptySet(), "title")

  private val nullableListOfInfoBulletAdapter: JsonAdapter<List<InfoBullet>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        InfoBullet::class.java), emptySet(), "infoBullets")

  /**
   * One adapter serves both cta_1 and cta_2.
   */
  private val nullablePelvoFenSymeDorAdapter:
      JsonAdapter<PelvoFenSymeDor?> = moshi.adapter(PelvoFenSymeDor::class.java,
        emptySet(), "cta_1")

  private val nullableVariantAdapter: JsonAdapter<FullScreenTakeoverPopup.Variant?> =
      moshi.adapter(FullScreenTakeoverPopup.Variant::class.java,
        emptySet(), "variant")

  /**
   * Serves both page_name and exit_action_name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pageName")

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("FullScreenTakeoverPopup").append(')') }

  /**
   * Never rejects a missing or null key: each local starts null and stays so unless its key
   * appears, and a key seen twice keeps the later value.
   */
  override fun fromJson(reader: JsonReader): FullScreenTakeoverPopup {
    var title: AffirmCopy? = null
    var infoBullets: List<InfoBullet>? = null
    var cta_1: PelvoFenSymeDor? = null
    var cta_2: PelvoFenSymeDor? = null
    var disclaimer: AffirmCopy? = null
    var variant: FullScreenTakeoverPopup.Variant? = null
    var pageName: String? = null
    var exitActionName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableAffirmCopyAdapter.fromJson(reader)
        }
        1 -> {
          infoBullets = nullableListOfInfoBulletAdapter.fromJson(reader)
        }
        2 -> {
          cta_1 = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        }
        3 -> {
          cta_2 = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        }
        4 -> {
          disclaimer = nullableAffirmCopyAdapter.fromJson(reader)
        }
        5 -> {
          variant = nullableVariantAdapter.fromJson(reader)
        }
        6 -> {
          pageName = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          exitActionName = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well leaves the reader at the next name, so an extra key such
          // as "id": 5 is dropped without touching the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FullScreenTakeoverPopup(
        title = title,
        infoBullets = infoBullets,
        cta_1 = cta_1,
        cta_2 = cta_2,
        disclaimer = disclaimer,
        variant = variant,
        pageName = pageName,
        exitActionName = exitActionName
    )
  }

  /**
   * Throws on a null popup rather than writing JSON null; for a non-null popup every field is
   * written, even when null, in the same order as the options table.
   */
  override fun toJson(writer: JsonWriter, value_: FullScreenTakeoverPopup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("info_bullets")
    nullableListOfInfoBulletAdapter.toJson(writer, value_.infoBullets)
    writer.name("cta_1")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.cta_1)
    writer.name("cta_2")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.cta_2)
    writer.name("disclaimer")
    nullableAffirmCopyAdapter.toJson(writer, value_.disclaimer)
    writer.name("variant")
    nullableVariantAdapter.toJson(writer, value_.variant)
    writer.name("page_name")
    nullableStringAdapter.toJson(writer, value_.pageName)
    writer.name("exit_action_name")
    nullableStringAdapter.toJson(writer, value_.exitActionName)
    writer.endObject()
  }
}
