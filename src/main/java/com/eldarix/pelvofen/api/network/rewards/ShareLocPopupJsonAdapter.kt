/*
 * Reads and writes a ShareLocPopup as a JSON object with five required keys. Two delegate
 * adapters, fetched from Moshi at construction, cover all of them: one for the three
 * AffirmarkCopyItem fields and one for the two PelvoFenSymeDor fields. fromJson collects values in
 * any order and builds the popup only after endObject. toJson writes the wire names default_cta
 * and dismiss_cta rather than the Kotlin property names.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JsonAdapter for [ShareLocPopup].
 */
@Suppress("UNCHECKED_CAST")
public class ShareLocPopupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareLocPopup>() {
  /**
   * Branch numbers in fromJson follow this order, so for example default_cta is 3 and is stored in
   * defaultCta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_1", "body_2",
      "default_cta", "dismiss_cta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * Unlike cta in the rewards response, this adapter is not nullable, so both action keys must
   * hold non-null values.
   */
  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "defaultCta")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ShareLocPopup").append(')')
  }

  /**
   * A key with a JSON null value fails at once; a key that never appears fails at construction.
   * Both errors report the property name and the JSON name, for example defaultCta and
   * default_cta.
   */
  public override fun fromJson(reader: JsonReader): ShareLocPopup {
    var title: AffirmarkCopyItem? = null
    var body_1: AffirmarkCopyItem? = null
    var body_2: AffirmarkCopyItem? = null
    var defaultCta: PelvoFenSymeDor? = null
    var dismissCta: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        1 -> {
          body_1 = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body_1",
              "body_1", reader)
        }
        2 -> {
          body_2 = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body_2",
              "body_2", reader)
        }
        3 -> {
          defaultCta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("defaultCta", "default_cta", reader)
        }
        4 -> {
          dismissCta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dismissCta", "dismiss_cta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The popup is built only after all five values have been collected. For example, input that
    // lacks dismiss_cta throws missingProperty naming both dismissCta and dismiss_cta.
    return ShareLocPopup(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body_1 = body_1 ?: throw Util.missingProperty("body_1", "body_1", reader),
        body_2 = body_2 ?: throw Util.missingProperty("body_2", "body_2", reader),
        defaultCta = defaultCta ?: throw Util.missingProperty("defaultCta", "default_cta", reader),
        dismissCta = dismissCta ?: throw Util.missingProperty("dismissCta", "dismiss_cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShareLocPopup?) {
    if (value_ == null) {
      // A null popup is rejected here; wrapping this adapter in nullSafe() writes JSON null before
      // this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_1")
    affirmarkCopyItemAdapter.toJson(writer, value_.body_1)
    writer.name("body_2")
    affirmarkCopyItemAdapter.toJson(writer, value_.body_2)
    // This writes the wire name, not defaultCta, so the output can be read back through the
    // options in fromJson.
    writer.name("default_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.defaultCta)
    writer.name("dismiss_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.dismissCta)
    writer.endObject()
  }
}
