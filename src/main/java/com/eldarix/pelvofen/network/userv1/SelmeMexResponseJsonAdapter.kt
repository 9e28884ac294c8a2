/*
 * Reads and writes a SelmeMexResponse as a JSON object with thirteen optional keys. fromJson
 * starts every field at null, matches each key against options and reads its value through one of
 * three shared adapters. As a result, absent keys and JSON nulls both end up as null, and no
 * missing-field error is raised. When reading, keys may arrive in any order. toJson writes all
 * thirteen keys in the options order and passes null properties through to the adapters.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SelmeMexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelmeMexResponse>() {

  /**
   * Each name's position, 0 to 12, is the value selectName returns and must match the branch of
   * the when in fromJson that stores it.
   */
  private val options = JsonReader.Options.of("show_prompt", "prompt_type", "title", "body", "secondary_title", "secondary_body", "impression_event", "primary_cta", "secondary_cta", "show_add_money_prompt", "logo_url", "logo_subtext", "identifier")

  /**
   * The boxed Boolean type lets this adapter carry null; it serves both show_prompt and
   * show_add_money_prompt.
   */
  private val nullableBooleanAdapter = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "showPrompt", "adapter(...)")

  /**
   * This one String adapter is reused for all nine string fields.
   */
  private val nullableStringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "promptType", "adapter(...)")

  /**
   * Shared by primary_cta and secondary_cta, each read as a nested value.
   */
  private val nullablePelvoFenSymeDorAdapter = MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "primaryCta", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(SelmeMexResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): SelmeMexResponse {
    // Each local stays null when its key never appears, and that null is passed into the result.
    var showPrompt: Boolean? = null
    var promptType: String? = null
    var title: String? = null
    var body: String? = null
    var secondaryTitle: String? = null
    var secondaryBody: String? = null
    var impressionEvent: String? = null
    var primaryCta: PelvoFenSymeDor? = null
    var secondaryCta: PelvoFenSymeDor? = null
    var showAddMoneyPrompt: Boolean? = null
    var logoUrl: String? = null
    var logoSubtext: String? = null
    var identifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys give -1; skipping both the name and the value leaves the reader at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // There is no null check here, unlike the required fields in the card PIN adapter: a
          // JSON null is simply stored.
          showPrompt = nullableBooleanAdapter.fromJson(reader)

        }
        1 -> {
          promptType = nullableStringAdapter.fromJson(reader)

        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)

        }
        3 -> {
          body = nullableStringAdapter.fromJson(reader)

        }
        4 -> {
          secondaryTitle = nullableStringAdapter.fromJson(reader)

        }
        5 -> {
          secondaryBody = nullableStringAdapter.fromJson(reader)

        }
        6 -> {
          impressionEvent = nullableStringAdapter.fromJson(reader)

        }
        7 -> {
          primaryCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)

        }
        8 -> {
          secondaryCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)

        }
        9 -> {
          showAddMoneyPrompt = nullableBooleanAdapter.fromJson(reader)

        }
        10 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)

        }
        11 -> {
          logoSubtext = nullableStringAdapter.fromJson(reader)

        }
        12 -> {
          identifier = nullableStringAdapter.fromJson(reader)

        }
      }
    }
    reader.endObject()
    // For {"title":"Hi","extra":1} the result has title "Hi", the extra key is skipped, and the
    // other twelve properties are null; a repeated key keeps its last value.
    return SelmeMexResponse(
        showPrompt = showPrompt,
        promptType = promptType,
        title = title,
        body = body,
        secondaryTitle = secondaryTitle,
        secondaryBody = secondaryBody,
        impressionEvent = impressionEvent,
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        showAddMoneyPrompt = showAddMoneyPrompt,
        logoUrl = logoUrl,
        logoSubtext = logoSubtext,
        identifier = identifier
    )
  }

  override fun toJson(
      writer: JsonWriter,
      value_: SelmeMexResponse?
  ) {
    // Only a null response object is rejected; null properties inside it are still passed on to
    // the adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, with one name before each value.
    writer.beginObject()
    writer.name("show_prompt")
    nullableBooleanAdapter.toJson(writer, value_.showPrompt)
    writer.name("prompt_type")
    nullableStringAdapter.toJson(writer, value_.promptType)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("secondary_title")
    nullableStringAdapter.toJson(writer, value_.secondaryTitle)
    writer.name("secondary_body")
    nullableStringAdapter.toJson(writer, value_.secondaryBody)
    writer.name("impression_event")
    nullableStringAdapter.toJson(writer, value_.impressionEvent)
    writer.name("primary_cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.primaryCta)
    writer.name("secondary_cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.secondaryCta)
    writer.name("show_add_money_prompt")
    nullableBooleanAdapter.toJson(writer, value_.showAddMoneyPrompt)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("logo_subtext")
    nullableStringAdapter.toJson(writer, value_.logoSubtext)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.endObject()
  }
}
