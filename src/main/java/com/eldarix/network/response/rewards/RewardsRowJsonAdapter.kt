/*
 * Converts JSON objects to RewardsRow values and back using Moshi. fromJson matches each
 * snake_case key against a fixed options table and decodes its value with a delegate adapter built
 * once in the constructor. It collects the results in locals. Eight fields must be present and
 * non-null, while the two nullable fields record whether they appeared in a bitmask. When both
 * nullable fields appear, the primary constructor runs; otherwise a reflected default-aware
 * constructor is looked up, cached and given the mask. toJson writes all ten keys back in the same
 * order.
 */
package com.eldarix.network.response.rewards

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class RewardsRowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsRow>() {
  /**
   * Each name's index here is the case number in fromJson's when, so reordering a name would route
   * its value to the wrong field; for example, points_boost_factor is index 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("award_ari", "sufficient_points",
      "selected", "amount_off_formatted", "currency", "points_cost", "confirmation_screen",
      "confirmation_banner", "points_boost_factor", "original_points_cost")

  /**
   * One String adapter serves award_ari, amount_off_formatted and currency; the last argument only
   * names the property for Moshi's adapter lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "awardAri")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "sufficientPoints")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "pointsCost")

  private val confirmationScreenCopyAdapter: JsonAdapter<ConfirmationScreenCopy> =
      moshi.adapter<ConfirmationScreenCopy>(ConfirmationScreenCopy::class.java, emptySet(),
      "confirmationScreen")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter<AffirmCopy>(AffirmCopy::class.java, emptySet(), "confirmationBanner")

  /**
   * The boxed Float type lets a JSON null decode to null instead of failing; the boxed Int adapter
   * below works the same way for original_points_cost.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "pointsBoostFactor")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "originalPointsCost")

  @Volatile
  private var constructorRef: Constructor<RewardsRow>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RewardsRow)"

  override fun fromJson(reader: JsonReader): RewardsRow {
    var awardAri: String? = null
    var sufficientPoints: Boolean? = null
    var selected: Boolean? = null
    var amountOffFormatted: String? = null
    var currency: String? = null
    var pointsCost: Int? = null
    var confirmationScreen: ConfirmationScreenCopy? = null
    var confirmationBanner: AffirmCopy? = null
    var pointsBoostFactor: Float? = null
    var originalPointsCost: Int? = null
    // All bits start set; bit 8 (0x100) and bit 9 (0x200) are cleared when points_boost_factor and
    // original_points_cost appear, so a bit that stays set tells the constructor to use that
    // argument's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the payload do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for a required key throws here, during the loop; a key that never
          // appears is caught after the loop by missingProperty instead.
          awardAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardAri",
              "award_ari", reader)
        }
        1 -> {
          sufficientPoints = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sufficientPoints", "sufficient_points", reader)
        }
        2 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
        }
        3 -> {
          amountOffFormatted = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("amountOffFormatted", "amount_off_formatted", reader)
        }
        4 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
        }
        5 -> {
          pointsCost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsCost",
              "points_cost", reader)
        }
        6 -> {
          confirmationScreen = confirmationScreenCopyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("confirmationScreen", "confirmation_screen", reader)
        }
        7 -> {
          confirmationBanner = affirmCopyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("confirmationBanner", "confirmation_banner", reader)
        }
        8 -> {
          // A JSON null still clears the bit, so the field becomes null rather than taking its
          // declared default.
          pointsBoostFactor = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          originalPointsCost = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0x300.inv() is -1 with bits 8 and 9 cleared, meaning both optional keys were seen; if only
    // points_boost_factor appears, mask is 0x100.inv(), bit 9 is still set, and the else branch
    // gives original_points_cost its default.
    if (mask == 0x300.inv()) {
      // Both properties with defaults were present, so the constructor is called directly
      return RewardsRow(
          awardAri = awardAri ?: throw Util.missingProperty("awardAri", "award_ari", reader),
          sufficientPoints = sufficientPoints ?: throw Util.missingProperty("sufficientPoints",
              "sufficient_points", reader),
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
          amountOffFormatted = amountOffFormatted ?: throw
              Util.missingProperty("amountOffFormatted", "amount_off_formatted", reader),
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
          pointsCost = pointsCost ?: throw Util.missingProperty("pointsCost", "points_cost", reader),
          confirmationScreen = confirmationScreen ?: throw
              Util.missingProperty("confirmationScreen", "confirmation_screen", reader),
          confirmationBanner = confirmationBanner ?: throw
              Util.missingProperty("confirmationBanner", "confirmation_banner", reader),
          pointsBoostFactor = pointsBoostFactor,
          originalPointsCost = originalPointsCost
      )
    } else {
      // Reflection with a bitmask marking the absent arguments that take their defaults
      val localConstructor: Constructor<RewardsRow> = this.constructorRef ?:
          RewardsRow::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, ConfirmationScreenCopy::class.java,
              AffirmCopy::class.java, Float::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter list looked up above: the ten values, then the mask, then
      // null for the marker; required values are still checked first, so a missing required key
      // throws missingProperty on this path too.
      return localConstructor.newInstance(
          awardAri ?: throw Util.missingProperty("awardAri", "award_ari", reader),
          sufficientPoints ?: throw Util.missingProperty("sufficientPoints", "sufficient_points",
              reader),
          selected ?: throw Util.missingProperty("selected", "selected", reader),
          amountOffFormatted ?: throw Util.missingProperty("amountOffFormatted", "amount_off_formatted",
              reader),
          currency ?: throw Util.missingProperty("currency", "currency", reader),
          pointsCost ?: throw Util.missingProperty("pointsCost", "points_cost", reader),
          confirmationScreen ?: throw Util.missingProperty("confirmationScreen", "confirmation_screen",
              reader),
          confirmationBanner ?: throw Util.missingProperty("confirmationBanner", "confirmation_banner",
              reader),
          pointsBoostFactor,
          originalPointsCost,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property under its JSON name in the same order as options; a null RewardsRow is
   * refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RewardsRow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("award_ari")
    stringAdapter.toJson(writer, value_.awardAri)
    writer.name("sufficient_points")
    booleanAdapter.toJson(writer, value_.sufficientPoints)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("amount_off_formatted")
    stringAdapter.toJson(writer, value_.amountOffFormatted)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("points_cost")
    intAdapter.toJson(writer, value_.pointsCost)
    writer.name("confirmation_screen")
    confirmationScreenCopyAdapter.toJson(writer, value_.confirmationScreen)
    writer.name("confirmation_banner")
    affirmCopyAdapter.toJson(writer, value_.confirmationBanner)
    writer.name("points_boost_factor")
    // The nullable adapters accept a null field and emit a JSON null for it, while the non-null
    // adapters above are only ever given non-null properties.
    nullableFloatAdapter.toJson(writer, value_.pointsBoostFactor)
    writer.name("original_points_cost")
    nullableIntAdapter.toJson(writer, value_.originalPointsCost)
    writer.endObject()
  }
}
