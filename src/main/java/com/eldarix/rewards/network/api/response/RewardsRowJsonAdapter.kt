/*
 * Converts a JSON object to and from RewardsRow with Moshi, matching the snake_case keys in
 * options to constructor arguments. fromJson reads keys in any order into local nullables. It
 * rejects explicit nulls for required fields during the loop and absent required fields after the
 * object closes. A bit mask records which of the two optional keys appeared: when both did, the
 * plain constructor runs, otherwise a cached reflective constructor applies the data class
 * defaults. toJson writes all ten keys in declaration order.
 */
package com.eldarix.rewards.network.api.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [RewardsRow].
 */
public class RewardsRowJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsRow>() {
  /**
   * selectName returns the index of a key in this list, and the when branches in fromJson match
   * those indexes, so inserting or reordering a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("award_ari",
      "sufficient_points", "selected", "amount_off_formatted", "currency", "points_cost",
      "confirmation_screen", "confirmation_banner", "points_boost_factor",
      "original_points_cost")

  /**
   * Shared by award_ari, amount_off_formatted and currency, even though it is requested under the
   * awardAri name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "awardAri")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "sufficientPoints")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "pointsCost")

  private val confirmationScreenCopyAdapter: JsonAdapter<ConfirmationScreenCopy> =
      moshi.adapter<ConfirmationScreenCopy>(ConfirmationScreenCopy::class.java, emptySet(),
      "confirmationScreen")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter<AffirmCopy>(AffirmCopy::class.java, emptySet(), "confirmationBanner")

  @Volatile
  private var constructorRef: Constructor<RewardsRow>? = null

  /**
   * Looked up by boxed type, unlike the primitive lookups above, so this adapter and the next
   * accept and produce JSON null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "pointsBoostFactor")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "originalPointsCost")

  public override fun fromJson(reader: JsonReader): RewardsRow {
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

    // Starts with every bit set; bit 8 stands for pointsBoostFactor and bit 9 for
    // originalPointsCost, matching their parameter positions, and a bit still set makes the
    // defaults constructor use that parameter's declared default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1; a repeated key reassigns its local, so its last occurrence wins.
      when (reader.selectName(options)) {
      0 ->
      {
        // An explicit JSON null for a required field fails here, separately from the missing-key
        // error raised after the loop.
        awardAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardAri",
        "award_ari", reader)
      }
      1 ->
      {
        sufficientPoints = booleanAdapter.fromJson(reader) ?: throw
               Util.unexpectedNull("sufficientPoints", "sufficient_points", reader)
      }
      2 ->
      {
        selected = booleanAdapter.fromJson(reader) ?: throw
               Util.unexpectedNull("selected", "selected", reader)
      }
      3 ->
      {
        amountOffFormatted = stringAdapter.fromJson(reader) ?: throw
               Util.unexpectedNull("amountOffFormatted", "amount_off_formatted", reader)
      }
      4 ->
      {
        currency = stringAdapter.fromJson(reader) ?: throw
               Util.unexpectedNull("currency", "currency", reader)
      }
      5 ->
      {
        pointsCost = intAdapter.fromJson(reader) ?: throw
               Util.unexpectedNull("pointsCost", "points_cost", reader)
      }
      6 ->
      {
        confirmationScreen = confirmationScreenCopyAdapter.fromJson(reader) ?: throw
               Util.unexpectedNull("confirmationScreen", "confirmation_screen", reader)
      }
      7 ->
      {
        confirmationBanner = affirmCopyAdapter.fromJson(reader) ?: throw
               Util.unexpectedNull("confirmationBanner", "confirmation_banner", reader)
      }
      8 ->
      {
        // A null value is accepted and still counts as present: the bit is cleared either way, so
        // an explicit null skips the default.
        pointsBoostFactor = nullableFloatAdapter.fromJson(reader)
        mask = mask and 0xfffffeff.toInt()
      }
      9 ->
      {
        originalPointsCost = nullableIntAdapter.fromJson(reader)
        mask = mask and 0xfffffdff.toInt()
      }
      -1 ->
      {
        // The name and its value must both be consumed so the reader sits at the next key.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // 0xfffffcff is -1 with bits 8 and 9 cleared, meaning both optional keys appeared; a body with
    // only points_boost_factor leaves 0xfffffeff and takes the reflective path instead.
    if (mask == 0xfffffcff.toInt()) {
      // Missing required keys are reported only here, after endObject, once the whole object has
      // been consumed.
      return RewardsRow(
          awardAri = awardAri ?: throw Util.missingProperty("awardAri", "award_ari", reader),
          sufficientPoints = sufficientPoints ?: throw Util.missingProperty("sufficientPoints",
          "sufficient_points", reader),
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
          amountOffFormatted = amountOffFormatted ?: throw
              Util.missingProperty("amountOffFormatted", "amount_off_formatted", reader),
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
          pointsCost = pointsCost ?: throw Util.missingProperty("pointsCost", "points_cost",
          reader),
          confirmationScreen = confirmationScreen ?: throw
              Util.missingProperty("confirmationScreen", "confirmation_screen", reader),
          confirmationBanner = confirmationBanner ?: throw
              Util.missingProperty("confirmationBanner", "confirmation_banner", reader),
          pointsBoostFactor = pointsBoostFactor,
          originalPointsCost = originalPointsCost
      )
    }
    val localConstructor: Constructor<RewardsRow>? = constructorRef
    val constructorToUse: Constructor<RewardsRow>
    if (localConstructor == null) {
      // Ten property types, then an Int for the mask and the marker type; each primitive or boxed
      // choice must mirror the property's type or getDeclaredConstructor finds no match.
      val paramsDefinition = arrayOf(String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, ConfirmationScreenCopy::class.java,
          AffirmCopy::class.java, Float::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorToUse =
          RewardsRow::class.java.getDeclaredConstructor(*paramsDefinition)
      this.constructorRef = constructorToUse
    } else {
      constructorToUse = localConstructor
    }
    // The mask makes the constructor substitute the declared default, null, for each parameter
    // whose bit is still set; the trailing null fills the marker slot.
    return constructorToUse.newInstance(
        awardAri ?: throw Util.missingProperty("awardAri", "award_ari", reader),
        sufficientPoints ?: throw Util.missingProperty("sufficientPoints", "sufficient_points", reader),
        selected ?: throw Util.missingProperty("selected", "selected", reader),
        amountOffFormatted ?: throw Util.missingProperty("amountOffFormatted",
        "amount_off_formatted", reader),
        currency ?: throw Util.missingProperty("currency", "currency", reader),
        pointsCost ?: throw Util.missingProperty("pointsCost", "points_cost",
        reader),
        confirmationScreen ?: throw Util.missingProperty("confirmationScreen",
        "confirmation_screen", reader),
        confirmationBanner ?: throw Util.missingProperty("confirmationBanner",
        "confirmation_banner", reader),
        pointsBoostFactor,
        originalPointsCost,
        mask,
        null
    )
  }

  /**
   * A null row is refused; wrapping this adapter with nullSafe() handles null before this method
   * is reached.
   */
  public override fun toJson(writer: JsonWriter, value_: RewardsRow?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional keys are always named; for a null value the writer's serializeNulls setting decides
    // whether the pair appears in the output.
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
    nullableFloatAdapter.toJson(writer, value_.pointsBoostFactor)
    writer.name("original_points_cost")
    nullableIntAdapter.toJson(writer, value_.originalPointsCost)
    writer.endObject()
  }

  /**
   * Identifies this adapter by its target type in debugging output.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RewardsRow").append(')') }
}
