/*
 * Turns the welcome bonus popup JSON into GetShowWelcomeBonusPopupResponse and back. fromJson
 * reads the fields in any order into locals and records in a bit mask which optional fields were
 * present. It then builds the object with the primary constructor when all of them were read, or
 * through a reflected defaults constructor otherwise. toJson writes all five fields in declaration
 * order.
 */
package com.eldarix.network.response.rewards

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetShowWelcomeBonusPopupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetShowWelcomeBonusPopupResponse>() {
  /**
   * Index order here is the index selectName returns, so it must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("should_show_popup", "granted_points",
      "welcome_bonus_popup", "was_granted", "points_to_grant")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "shouldShowPopUp")

  /**
   * Both grantedPoints and pointsToGrant are read and written through this one adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "grantedPoints")

  private val nullableWelcomeBonusPopUpResponseAdapter:
      JsonAdapter<WelcomeBonusPopUpResponse?> = moshi.adapter(WelcomeBonusPopUpResponse::class.java,
      emptySet(), "welcomeBonusPopUp")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "wasGranted")

  /**
   * The reflected defaults constructor is looked up once on first need and cached. Two threads
   * racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetShowWelcomeBonusPopupResponse>? = null

  override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("GetShowWelcomeBonusPopupResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetShowWelcomeBonusPopupResponse {
      var shouldShowPopUp: Boolean? = null
      var grantedPoints: Int? = null
      var welcomeBonusPopUp: WelcomeBonusPopUpResponse? = null
      var wasGranted: Boolean? = null
      var pointsToGrant: Int? = null
      // Starts with all bits set. Bits 1 to 4 stand for constructor parameters 1 to 4 and are
      // cleared when their field is read. Bit 0 (shouldShowPopUp) has no default and is never
      // cleared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns -1 for a name not in options, and that entry is skipped whole.
        when (reader.selectName(this.options)) {
          -1 -> {
              reader.skipName()
              reader.skipValue()
          }
          0 -> {
              // An explicit JSON null fails here. A missing key is caught only after the loop, by
              // missingProperty.
              shouldShowPopUp = this.booleanAdapter.fromJson(reader)
              if (shouldShowPopUp == null) {
                  throw Util.unexpectedNull("shouldShowPopUp",
                      "should_show_popup", reader)
              }
          }
          1 -> {
              grantedPoints = this.nullableIntAdapter.fromJson(reader)
              // The bit is cleared even when the value read is null, so an explicit null replaces
              // the default instead of being treated as absent.
              mask0 = mask0 and 0x00000002.inv()
          }
          2 -> {
              welcomeBonusPopUp = this.nullableWelcomeBonusPopUpResponseAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000004.inv()
          }
          3 -> {
              wasGranted = this.nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000008.inv()
          }
          4 -> {
              pointsToGrant = this.nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000010.inv()
          }
          else -> Unit
        }
      }
      // 0xffffffe1 is the mask with exactly bits 1 to 4 cleared, meaning all four defaulted fields
      // appeared in the JSON.
      reader.endObject()
      // Every defaulted property was read, so the primary constructor can be used directly
      if (mask0 == 0xffffffe1.toInt()) {
        return GetShowWelcomeBonusPopupResponse(
            shouldShowPopUp = shouldShowPopUp ?: throw Util.missingProperty("shouldShowPopUp",
                "should_show_popup", reader),
            grantedPoints = grantedPoints,
            welcomeBonusPopUp = welcomeBonusPopUp,
            wasGranted = wasGranted,
            pointsToGrant = pointsToGrant
        )
      }
      // Matches the Kotlin defaults constructor: the five properties, an Int mask and a marker
      // argument.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetShowWelcomeBonusPopupResponse> =
          this.constructorRef ?:
          GetShowWelcomeBonusPopupResponse::class.java.getDeclaredConstructor(Boolean::class.java,
          Int::class.javaObjectType, WelcomeBonusPopUpResponse::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 make Kotlin use the declared defaults. For example, with only
      // should_show_popup and granted_points present, the mask is 0xfffffffd, so welcomeBonusPopUp
      // and pointsToGrant become null and wasGranted becomes false.
      return localConstructor.newInstance(
          shouldShowPopUp ?: throw Util.missingProperty("shouldShowPopUp",
              "should_show_popup", reader),
          grantedPoints,
          welcomeBonusPopUp,
          wasGranted,
          pointsToGrant,
          mask0,
          null
      )
  }

  /**
   * Every property name is written each time, with null fields going through the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: GetShowWelcomeBonusPopupResponse?) {
      if (value_ == null) {
          // A null top-level value is rejected. Callers wanting null output must wrap this adapter
          // with nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("should_show_popup")
      this.booleanAdapter.toJson(writer, value_.shouldShowPopUp)
      writer.name("granted_points")
      this.nullableIntAdapter.toJson(writer, value_.grantedPoints)
      writer.name("welcome_bonus_popup")
      this.nullableWelcomeBonusPopUpResponseAdapter.toJson(writer, value_.welcomeBonusPopUp)
      writer.name("was_granted")
      this.nullableBooleanAdapter.toJson(writer, value_.wasGranted)
      writer.name("points_to_grant")
      this.nullableIntAdapter.toJson(writer, value_.pointsToGrant)
      writer.endObject()
  }
}
