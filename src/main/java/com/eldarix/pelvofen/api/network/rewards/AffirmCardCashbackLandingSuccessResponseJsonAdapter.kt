/*
 * Moshi adapter that maps the snake_case JSON keys of AffirmCardCashbackLandingSuccessResponse to
 * its properties. fromJson reads keys in any order into local nullables and skips unknown keys. It
 * then requires title, body_texts and primary_cta to be present and non-null, while secondary_cta
 * may be null or absent. toJson writes all four keys but never state, which keeps its default.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AffirmCardCashbackLandingSuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmCardCashbackLandingSuccessResponse>() {

  /**
   * Each name's position in this list is the selectName index handled in fromJson, so reordering
   * the names requires renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_texts", "primary_cta", "secondary_cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val listOfAffirmarkCopyItemAdapter: JsonAdapter<List<AffirmarkCopyItem>> = moshi.adapter<List<AffirmarkCopyItem>>(Types.newParameterizedType(List::class.java, AffirmarkCopyItem::class.java), emptySet(), "bodyTexts")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> = moshi.adapter<PelvoFenSymeDor>(PelvoFenSymeDor::class.java, emptySet(), "primaryCta")

  /**
   * Only the secondary_cta branch uses this adapter, and it is the one branch that skips the null
   * check.
   */
  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> = moshi.adapter<PelvoFenSymeDor?>(PelvoFenSymeDor::class.java, emptySet(), "secondaryCta")

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(")
    append("AffirmCardCashbackLandingSuccessResponse")
    append(')')
  }

  override fun fromJson(reader: JsonReader): AffirmCardCashbackLandingSuccessResponse {
    var title: String? = null
    var bodyTexts: List<AffirmarkCopyItem>? = null
    var primaryCta: PelvoFenSymeDor? = null
    var secondaryCta: PelvoFenSymeDor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit null for a required key fails here with unexpectedNull, which is distinct
          // from the missingProperty error raised after the loop when the key is absent.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          bodyTexts = listOfAffirmarkCopyItemAdapter.fromJson(reader)
          if (bodyTexts == null) {
            throw Util.unexpectedNull("bodyTexts", "body_texts", reader)
          }
        }
        2 -> {
          primaryCta = pelvoFenSymeDorAdapter.fromJson(reader)
          if (primaryCta == null) {
            throw Util.unexpectedNull("primaryCta", "primary_cta", reader)
          }
        }
        3 -> {
          secondaryCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run in this order, so when both title and body_texts are absent, the error
    // names title.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (bodyTexts == null) {
      throw Util.missingProperty("bodyTexts", "body_texts", reader)
    }
    if (primaryCta == null) {
      throw Util.missingProperty("primaryCta", "primary_cta", reader)
    }
    return AffirmCardCashbackLandingSuccessResponse(
      title = title,
      bodyTexts = bodyTexts,
      primaryCta = primaryCta,
      secondaryCta = secondaryCta,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffirmCardCashbackLandingSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body_texts")
    listOfAffirmarkCopyItemAdapter.toJson(writer, value_.bodyTexts)
    writer.name("primary_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.primaryCta)
    // secondary_cta is always passed to the writer, with null when the value has none.
    writer.name("secondary_cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.secondaryCta)
    writer.endObject()
  }
}
