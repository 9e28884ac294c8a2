/*
 * Converts the RenleVelPresentationalData object between JSON and its Kotlin type, using one
 * adapter per member built once from the Moshi instance. fromJson reads members in any order into
 * local variables and records in a bit mask which optional members were present. It then builds
 * the object either through the primary constructor or through the Kotlin synthetic defaults
 * constructor, which is found by reflection and cached. schumer_box_section and term_items are
 * required and fail the read when absent or null, while the other seven members fall back to their
 * declared defaults only when absent. toJson writes all nine names back in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Adapter generated from [RenleVelPresentationalData] */
class RenleVelPresentationalDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenleVelPresentationalData>() {
  @Volatile
  private var constructorRef: Constructor<RenleVelPresentationalData>? = null

  /**
   * The position of each name here is the branch number matched in fromJson, so reordering or
   * inserting names requires renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of(
          "schumer_box_section",
          "terms_section_title",
          "term_items",
          "x_off_loan",
          "back_is_valid",
          "rewards_selected",
          "payment_section",
          "next_steps_title",
          "next_steps_body",
      )

  private val schumerBoxSectionAdapter:
      JsonAdapter<RenleVelPresentationalData.SchumerBoxSection> =
      MoshiAdapterLookup.adapterFor(moshi, RenleVelPresentationalData.SchumerBoxSection::class.java,
          "schumerBoxSection", "adapter(...)")

  /**
   * One adapter serves three members, terms_section_title, next_steps_title and next_steps_body,
   * both when reading and when writing.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "termsSectionTitle", "adapter(...)")

  private val termItemsAdapter: JsonAdapter<RenleVelPresentationalData.TermItems> =
      MoshiAdapterLookup.adapterFor(moshi, RenleVelPresentationalData.TermItems::class.java,
          "termItems", "adapter(...)")

  /**
   * The JSON key x_off_loan is read into the gardaRo member, and its adapter is looked up by the
   * GardaRo class.
   */
  private val nullableGardaRoAdapter: JsonAdapter<GardaRo?> =
      MoshiAdapterLookup.adapterFor(moshi, GardaRo::class.java, "gardaRo", "adapter(...)")

  /**
   * Uses the boxed Boolean class, matching the nullable backIsValid member and the Boolean object
   * parameter type given to getDeclaredConstructor below.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "backIsValid", "adapter(...)")

  private val nullableRewardsSelectedResponseAdapter: JsonAdapter<RewardsSelectedResponse?> =
      MoshiAdapterLookup.adapterFor(moshi, RewardsSelectedResponse::class.java, "rewardsSelectedResponse",
          "adapter(...)")

  private val nullableRenleVelPaymentSectionAdapter:
      JsonAdapter<RenleVelPaymentSection?> =
      MoshiAdapterLookup.adapterFor(moshi, RenleVelPaymentSection::class.java, "paymentSection",
          "adapter(...)")

  override fun fromJson(reader: JsonReader): RenleVelPresentationalData {
    var schumerBoxSection: RenleVelPresentationalData.SchumerBoxSection? = null
    var termsSectionTitle: AffirmCopy? = null
    var termItems: RenleVelPresentationalData.TermItems? = null
    var gardaRo: GardaRo? = null
    var backIsValid: Boolean? = null
    var rewardsSelectedResponse: RewardsSelectedResponse? = null
    var paymentSection: RenleVelPaymentSection? = null
    var nextStepsTitle: AffirmCopy? = null
    var nextStepsBody: AffirmCopy? = null
    // Starts with every bit set. Reading an optional member clears the bit at that member's
    // constructor position (1 and 3 to 8), while the required members at positions 0 and 2 never
    // touch it. A member sent as an explicit JSON null still clears its bit, so it becomes null
    // instead of taking its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value throws unexpectedNull here, while an absent key
        // is reported later by missingProperty; a repeated key simply overwrites the earlier
        // value.
        0 -> {
          // schumer_box_section
          schumerBoxSection = schumerBoxSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "schumerBoxSection",
              "schumer_box_section",
              reader,
          )
        }

        1 -> {
          // terms_section_title
          termsSectionTitle = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0b10.inv()
        }

        2 -> {
          // term_items
          termItems = termItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "termItems",
              "term_items",
              reader,
          )
        }

        3 -> {
          // x_off_loan
          gardaRo = nullableGardaRoAdapter.fromJson(reader)
          mask0 = mask0 and 0b1000.inv()
        }

        4 -> {
          // back_is_valid
          backIsValid = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0b10000.inv()
        }

        5 -> {
          // rewards_selected
          rewardsSelectedResponse = nullableRewardsSelectedResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0b100000.inv()
        }

        6 -> {
          // payment_section
          paymentSection = nullableRenleVelPaymentSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0b1000000.inv()
        }

        7 -> {
          // next_steps_title
          nextStepsTitle = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0b10000000.inv()
        }

        8 -> {
          // next_steps_body
          nextStepsBody = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0b100000000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader is left after this object for whatever
    // adapter called this one.
    reader.endObject()
    // The mask equals -507 only when all seven optional members were read, which leaves just bits
    // 0 and 2 and the unused high bits set. Any absent optional member leaves its bit set and
    // sends construction to the reflective branch.
    if (mask0 == 0b111111010.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RenleVelPresentationalData(
          schumerBoxSection = schumerBoxSection ?: throw Util.missingProperty("schumerBoxSection",
              "schumer_box_section", reader),
          termsSectionTitle = termsSectionTitle,
          termItems = termItems ?: throw Util.missingProperty("termItems", "term_items", reader),
          gardaRo = gardaRo,
          backIsValid = backIsValid,
          rewardsSelectedResponse = rewardsSelectedResponse,
          paymentSection = paymentSection,
          nextStepsTitle = nextStepsTitle,
          nextStepsBody = nextStepsBody,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<RenleVelPresentationalData> = this.constructorRef ?:
          RenleVelPresentationalData::class.java.getDeclaredConstructor(
              RenleVelPresentationalData.SchumerBoxSection::class.java,
              AffirmCopy::class.java, RenleVelPresentationalData.TermItems::class.java,
              GardaRo::class.java, Boolean::class.javaObjectType,
              RewardsSelectedResponse::class.java,
              RenleVelPaymentSection::class.java, AffirmCopy::class.java,
              AffirmCopy::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Each bit still set makes the constructor use that parameter's declared default. For
      // example, if only x_off_loan is absent, mask0 is 0b111110010.inv() (-499) and only gardaRo
      // gets its default. Missing required fields throw while the arguments are evaluated, before
      // newInstance runs.
      return localConstructor.newInstance(
          schumerBoxSection ?: throw Util.missingProperty("schumerBoxSection", "schumer_box_section",
              reader),
          termsSectionTitle,
          termItems ?: throw Util.missingProperty("termItems", "term_items", reader),
          gardaRo,
          backIsValid,
          rewardsSelectedResponse,
          paymentSection,
          nextStepsTitle,
          nextStepsBody,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every member name even when its value is null, in the same order as the options list;
   * what a null member produces is left to that member's nullable adapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: RenleVelPresentationalData?) {
    if (value_ == null) {
      // A null top-level value is rejected here; a caller that may hold null must use the nullSafe
      // wrapper, which handles null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schumer_box_section")
    schumerBoxSectionAdapter.toJson(writer, value_.schumerBoxSection)
    writer.name("terms_section_title")
    nullableAffirmCopyAdapter.toJson(writer, value_.termsSectionTitle)
    writer.name("term_items")
    termItemsAdapter.toJson(writer, value_.termItems)
    writer.name("x_off_loan")
    nullableGardaRoAdapter.toJson(writer, value_.gardaRo)
    writer.name("back_is_valid")
    nullableBooleanAdapter.toJson(writer, value_.backIsValid)
    writer.name("rewards_selected")
    nullableRewardsSelectedResponseAdapter.toJson(writer, value_.rewardsSelectedResponse)
    writer.name("payment_section")
    nullableRenleVelPaymentSectionAdapter.toJson(writer, value_.paymentSection)
    writer.name("next_steps_title")
    nullableAffirmCopyAdapter.toJson(writer, value_.nextStepsTitle)
    writer.name("next_steps_body")
    nullableAffirmCopyAdapter.toJson(writer, value_.nextStepsBody)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type, built through the shared helper with the
   * capacity hint passed as its first argument.
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(54, "GeneratedJsonAdapter(RenleVelPresentationalData)", "toString(...)")
}
