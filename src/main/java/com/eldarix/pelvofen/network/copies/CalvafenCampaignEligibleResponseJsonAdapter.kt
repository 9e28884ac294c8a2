/*
 * Converts CalvafenCampaignEligibleResponse to and from a JSON object with snake_case keys,
 * handing each field to a per-type adapter taken from the Moshi instance at construction. fromJson
 * reads the object in one pass and records in mask0 whether state appeared. The mask then picks
 * either the direct constructor or a cached reflective one that supplies the default. toJson
 * writes all five keys in a fixed order.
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
 * [JsonAdapter] for [CalvafenCampaignEligibleResponse].
 * This was generated with Moshi Kotlin Codegen.
 */
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier")
internal class CalvafenCampaignEligibleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalvafenCampaignEligibleResponse>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches: 0 is
   * state and 4 is takeover_copy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "tulip_run_id",
      "tulip_incentive_name", "popup_copy", "takeover_copy")

  private val stateAdapter: JsonAdapter<CalvafenCampaignEligibleResponse.State> =
      MoshiAdapterLookup.adapterFor(moshi,
      CalvafenCampaignEligibleResponse.State::class.java, "state", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "tulipRunId", "adapter(...)")

  private val calvafenPopupCopyAdapter: JsonAdapter<CalvafenPopupCopy> =
      MoshiAdapterLookup.adapterFor(moshi,
      CalvafenPopupCopy::class.java, "popupCopy", "adapter(...)")

  private val nullableCalvafenTakeoverCopyAdapter: JsonAdapter<CalvafenTakeoverCopy?> =
      MoshiAdapterLookup.adapterFor(moshi,
      CalvafenTakeoverCopy::class.java, "takeoverCopy", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<CalvafenCampaignEligibleResponse>? = null

  override fun fromJson(reader: JsonReader): CalvafenCampaignEligibleResponse {
    var state: CalvafenCampaignEligibleResponse.State? = null
    var tulipRunId: String? = null
    var tulipIncentiveName: String? = null
    var popupCopy: CalvafenPopupCopy? = null
    var takeoverCopy: CalvafenTakeoverCopy? = null
    // Bit 0 tracks state: a set bit means the key was absent, so its default applies, and -1
    // starts with every bit set.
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
              val _value = stateAdapter.fromJson(reader)
              // An explicit null is rejected rather than replaced by the default, since state is
              // non-null.
              if (_value == null) {
                  throw Util.unexpectedNull("state", "state", reader)
              } else {
                  state = _value
              }
              mask0 = mask0 and -2
          }
        1 -> {
          tulipRunId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          tulipIncentiveName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          val _value = calvafenPopupCopyAdapter.fromJson(reader)
          // popup_copy has no default and is not tracked in the mask; a null value fails here, and
          // a missing key fails when the object is built.
          if (_value == null) {
              throw Util.unexpectedNull("popupCopy", "popup_copy", reader)
          } else {
              popupCopy = _value
          }
        }
        4 -> {
          takeoverCopy = nullableCalvafenTakeoverCopyAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Only state has a default, so -2 means it was read and the cast cannot fail; a body without
    // state keeps -1 and takes the reflective path.
    if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      return CalvafenCampaignEligibleResponse(
          state as CalvafenCampaignEligibleResponse.State,
          tulipRunId,
          tulipIncentiveName,
          popupCopy ?: throw Util.missingProperty("popupCopy", "popup_copy", reader),
          takeoverCopy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CalvafenCampaignEligibleResponse> =
          this.constructorRef ?: CalvafenCampaignEligibleResponse::class.java.getDeclaredConstructor(
          CalvafenCampaignEligibleResponse.State::class.java,
          String::class.java,
          String::class.java,
          CalvafenPopupCopy::class.java,
          CalvafenTakeoverCopy::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace, here setting state to
      // eligible when bit 0 is set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          state,
          tulipRunId,
          tulipIncentiveName,
          popupCopy ?: throw Util.missingProperty("popupCopy", "popup_copy", reader),
          takeoverCopy,
          mask0,
          null
      )
    }
  }

  /**
   * Null fields still go through their adapters; whether their keys appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CalvafenCampaignEligibleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("tulip_run_id")
    nullableStringAdapter.toJson(writer, value_.tulipRunId)
    writer.name("tulip_incentive_name")
    nullableStringAdapter.toJson(writer, value_.tulipIncentiveName)
    writer.name("popup_copy")
    calvafenPopupCopyAdapter.toJson(writer, value_.popupCopy)
    writer.name("takeover_copy")
    nullableCalvafenTakeoverCopyAdapter.toJson(writer, value_.takeoverCopy)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(53,
      "GeneratedJsonAdapter(CalvafenCampaignEligibleResponse)", "toString(...)")}
