/*
 * Maps the actions object of a jaldelin application prompt response between JSON and Kotlin. It
 * hands the single member's value to a PfUrl adapter that is obtained once at construction and
 * reused by both directions.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes an actions object whose only member, "check_jaldelin", must be present and
 * non-null.
 */
class GuaranteePfResponse_GuaranteePfJaldelinApplicationPromptResponse_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse.Actions>() {
  /**
   * With a one-entry list, selectName can only return 0 or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("check_jaldelin")

  /**
   * The nested URL object is parsed and written entirely by this delegate, so its own format rules
   * apply inside the member.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> =
      MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "checkJaldelin", "adapter(...)")

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse.Actions {
    var checkJaldelin: PfUrl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "check_jaldelin". Any other name returns -1 and is skipped, so unknown fields
      // are tolerated.
      when (reader.selectName(options)) {
        // A repeated "check_jaldelin" overwrites the earlier value. An explicit JSON null throws
        // here instead of waiting for the end of the object.
        0 -> {
          checkJaldelin = pfUrlAdapter.fromJson(reader)
          if (checkJaldelin == null) {
            throw Util.unexpectedNull("checkJaldelin", "check_jaldelin", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reached only after the closing brace, so an object without the member fails with a
    // missing-property error, not an unexpected-null one.
    if (checkJaldelin == null) {
      throw Util.missingProperty("checkJaldelin", "check_jaldelin", reader)
    }

    // No defaults mask or reflected constructor is needed, because the one parameter is always
    // supplied by this point.
    return GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse.Actions(checkJaldelin)
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("check_jaldelin")
    // The member name is always written, so the output carries the field that fromJson requires.
    pfUrlAdapter.toJson(writer, value_.checkJaldelin)
    writer.endObject()
  }

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(93, "GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse.Actions)", "toString(...)")
}
