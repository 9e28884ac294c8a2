/*
 * Converts CalvafenCampaignIneligibleResponse to and from a JSON object with the keys state and
 * _moshiWarningFix. Both properties have defaults, so fromJson tracks each in its own bit of
 * mask0. It uses the direct constructor only when both keys appear, and otherwise a lazily cached
 * reflective constructor. toJson always writes both keys.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [CalvafenCampaignIneligibleResponse].
 * This was generated with Moshi Kotlin Codegen.
 */
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier")
internal class CalvafenCampaignIneligibleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalvafenCampaignIneligibleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state", "_moshiWarningFix")

  private val nullableStateAdapter: JsonAdapter<CalvafenCampaignIneligibleResponse.State?> =
      MoshiAdapterLookup.adapterFor(moshi,
      CalvafenCampaignIneligibleResponse.State::class.java,
      "state", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaObjectType, "_moshiWarningFix", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<CalvafenCampaignIneligibleResponse>? = null

  override fun fromJson(reader: JsonReader): CalvafenCampaignIneligibleResponse {
    var state: CalvafenCampaignIneligibleResponse.State? = null
    var _moshiWarningFix: Boolean? = null
    // Bit 0 is state and bit 1 is _moshiWarningFix; each bit stays set while its key is missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is accepted and still clears the bit, so {"state": null} yields a
          // null state rather than the ineligible default.
          state = nullableStateAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
      }
    }
    reader.endObject()
    // -4 has bits 0 and 1 cleared, meaning both keys were read; a body with only a state key
    // leaves mask0 at -2 and takes the reflective path.
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return CalvafenCampaignIneligibleResponse(
          state,
          _moshiWarningFix
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CalvafenCampaignIneligibleResponse> =
          this.constructorRef ?: CalvafenCampaignIneligibleResponse::class.java.getDeclaredConstructor(
          CalvafenCampaignIneligibleResponse.State::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask0 at -2, bit 1 is still set, so the constructor substitutes null for
      // _moshiWarningFix and keeps the parsed state.
      return localConstructor.newInstance(
          state,
          _moshiWarningFix,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null instance instead of writing JSON null; the caller must wrap the adapter with
   * nullSafe to allow nulls.
   */
  override fun toJson(writer: JsonWriter, value_: CalvafenCampaignIneligibleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableStateAdapter.toJson(writer, value_.state)
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(55,
      "GeneratedJsonAdapter(CalvafenCampaignIneligibleResponse)", "toString(...)")}
