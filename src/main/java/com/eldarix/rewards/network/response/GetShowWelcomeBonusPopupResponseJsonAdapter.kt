/*
 * Converts between JSON objects and GetShowWelcomeBonusPopupResponse with Moshi. fromJson reads
 * the required should_show_popup through a primitive boolean adapter and the four optional fields
 * through nullable adapters, clearing one mask bit for each optional key it sees. If all four
 * appeared, it calls the constructor directly. Otherwise it uses a reflectively found defaults
 * constructor, cached across calls, so absent fields take their declared defaults.
 */
package com.eldarix.rewards.network.response

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class GetShowWelcomeBonusPopupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetShowWelcomeBonusPopupResponse>() {
  /**
   * Indexes returned by selectName follow this order, so branches 0 to 4 depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("should_show_popup", "granted_points",
      "welcome_bonus_popup", "was_granted", "points_to_grant")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType, "shouldShowPopUp", "adapter(...)")

  /**
   * Shared by granted_points and points_to_grant.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "grantedPoints", "adapter(...)")

  private val nullableWelcomeBonusPopUpResponseAdapter: JsonAdapter<WelcomeBonusPopUpResponse?> =
      MoshiAdapterLookup.adapterFor(moshi, WelcomeBonusPopUpResponse::class.java, "welcomeBonusPopUp", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "wasGranted", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<GetShowWelcomeBonusPopupResponse>? = null

  override fun fromJson(reader: JsonReader): GetShowWelcomeBonusPopupResponse {
    reader.beginObject()
    var shouldShowPopUp: Boolean? = null
    var grantedPoints: Int? = null
    var welcomeBonusPopUp: WelcomeBonusPopUpResponse? = null
    var wasGranted: Boolean? = null
    var pointsToGrant: Int? = null
    // Bits 1 to 4 stand for the four defaulted parameters; bit 0 is never cleared because
    // shouldShowPopUp has no default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          shouldShowPopUp = booleanAdapter.fromJson(reader)
          // A null result fails here; an absent key is only caught after the loop by
          // missingProperty.
          if (shouldShowPopUp == null) {
            throw Util.unexpectedNull("shouldShowPopUp", "should_show_popup", reader)
          }
        }
        1 -> {
          grantedPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          welcomeBonusPopUp = nullableWelcomeBonusPopUpResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null still clears the bit, so wasGranted becomes null rather than its
          // default of false.
          wasGranted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pointsToGrant = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared. Example: JSON holding only should_show_popup and
    // granted_points leaves 0xfffffffd, so the else branch runs and the other three fields take
    // their defaults.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetShowWelcomeBonusPopupResponse(
          shouldShowPopUp = shouldShowPopUp ?: throw Util.missingProperty("shouldShowPopUp", "should_show_popup",
              reader),
          grantedPoints = grantedPoints,
          welcomeBonusPopUp = welcomeBonusPopUp,
          wasGranted = wasGranted,
          pointsToGrant = pointsToGrant
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, may throw for missing non-null primitives
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetShowWelcomeBonusPopupResponse> =
          constructorRef ?:
              GetShowWelcomeBonusPopupResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Int::class.javaObjectType, WelcomeBonusPopUpResponse::class.java,
              Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            constructorRef = it
          }
      // mask0 tells the defaults constructor which parameters to default, and null fills the
      // marker slot; the required boolean is checked first, so its absence throws missingProperty.
      return localConstructor.newInstance(
          shouldShowPopUp ?: throw Util.missingProperty("shouldShowPopUp", "should_show_popup", reader),
          grantedPoints,
          welcomeBonusPopUp,
          wasGranted,
          pointsToGrant,
           mask0,
           null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: GetShowWelcomeBonusPopupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named, in the options order, so fromJson can read this output back.
    writer.beginObject()
    writer.name("should_show_popup")
    booleanAdapter.toJson(writer, value_.shouldShowPopUp)
    writer.name("granted_points")
    nullableIntAdapter.toJson(writer, value_.grantedPoints)
    writer.name("welcome_bonus_popup")
    nullableWelcomeBonusPopUpResponseAdapter.toJson(writer, value_.welcomeBonusPopUp)
    writer.name("was_granted")
    nullableBooleanAdapter.toJson(writer, value_.wasGranted)
    writer.name("points_to_grant")
    nullableIntAdapter.toJson(writer, value_.pointsToGrant)
    writer.endObject()
  }

  /**
   * The capacity 54 equals the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(54,
      "GeneratedJsonAdapter(GetShowWelcomeBonusPopupResponse)", "toString(...)")
}
