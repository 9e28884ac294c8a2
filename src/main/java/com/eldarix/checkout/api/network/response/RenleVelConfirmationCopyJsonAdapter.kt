/*
 * Reads and writes RenleVelConfirmationCopy as a JSON object with seven AffirmCopy-valued keys.
 * fromJson collects each key into a local variable and tracks in a bitmask which optional keys
 * were seen. After endObject it calls either the primary constructor or the Kotlin
 * default-argument constructor, so absent optional keys take their declared defaults. Required and
 * optional fields use separate adapters, so only the required fields reject null. toJson writes
 * all seven keys in declaration order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [RenleVelConfirmationCopy].
 */
class RenleVelConfirmationCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenleVelConfirmationCopy>() {

  /**
   * Option indices 0 to 6 follow the constructor parameter order, and each index is also the bit
   * position used in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "total_payments_title", "terms_section_tip", "payment_schedule_review",
      "confirmation_button_text", "disclosure_confirmation")

  /**
   * This adapter is shared by the four required fields. When it returns null, the caller turns
   * that into unexpectedNull.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = moshi.adapter(
      AffirmCopy::class.java, emptySet(), "subTitle")

  @Volatile
  private var constructorRef: Constructor<RenleVelConfirmationCopy>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RenleVelConfirmationCopy)"

  override fun fromJson(reader: JsonReader): RenleVelConfirmationCopy {
    var title: AffirmCopy? = null
    var subTitle: AffirmCopy? = null
    var totalPaymentsTitle: AffirmCopy? = null
    var termsSectionTip: AffirmCopy? = null
    var paymentScheduleReview: AffirmCopy? = null
    var confirmationButtonText: AffirmCopy? = null
    var disclosureConfirmation: AffirmCopy? = null

    reader.beginObject()
    // Starts with all bits set, and each optional key that is found clears its bit: index 1 clears
    // 0x2, index 4 clears 0x10 and index 6 clears 0x40. A bit that is still set later tells the
    // synthetic constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }

        1 -> {
          // A present key with a JSON null value keeps null and still clears the bit, so the value
          // is taken as given rather than defaulted.
          subTitle = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          totalPaymentsTitle = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalPaymentsTitle", "total_payments_title", reader)
        }

        3 -> {
          termsSectionTip = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "termsSectionTip", "terms_section_tip", reader)
        }

        4 -> {
          paymentScheduleReview = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          confirmationButtonText = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "confirmationButtonText", "confirmation_button_text", reader)
        }

        6 -> {
          disclosureConfirmation = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing 0x2, 0x10 and 0x40 from -1 gives -1 - 82 = -83, so this branch runs only when all
    // three optional keys appeared. For example, if only subtitle is missing, 0x2 stays set and
    // the mask is -81, so the synthetic constructor is used instead.
    if (mask0 == -83) {
      // All properties with defaults were present, call the primary constructor directly.
      return RenleVelConfirmationCopy(
          title		= title ?: throw Util.missingProperty("title", "title", reader),
          subTitle	= subTitle,
          totalPaymentsTitle	= totalPaymentsTitle ?: throw Util.missingProperty("totalPaymentsTitle", "total_payments_title", reader),
          termsSectionTip	= termsSectionTip ?: throw Util.missingProperty("termsSectionTip", "terms_section_tip", reader),
          paymentScheduleReview	= paymentScheduleReview,
          confirmationButtonText	= confirmationButtonText ?: throw Util.missingProperty("confirmationButtonText", "confirmation_button_text", reader),
          disclosureConfirmation	= disclosureConfirmation
      )
    } else {
      // At least one property with a default was absent. Use the synthetic constructor so the defaults apply.

      val localConstructor = constructorRef ?: RenleVelConfirmationCopy::class.java.getDeclaredConstructor(AffirmCopy::class.java, AffirmCopy::class.java, AffirmCopy::class.java, AffirmCopy::class.java, AffirmCopy::class.java, AffirmCopy::class.java, AffirmCopy::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {   this.constructorRef = it }

      // The last two arguments are the mask and the DefaultConstructorMarker slot, which is passed
      // as null. Required fields are still checked for absence before the call.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subTitle,
          totalPaymentsTitle ?: throw Util.missingProperty("totalPaymentsTitle", "total_payments_title", reader),
          termsSectionTip ?: throw Util.missingProperty("termsSectionTip", "terms_section_tip", reader),
          paymentScheduleReview,
          confirmationButtonText ?: throw Util.missingProperty("confirmationButtonText", "confirmation_button_text", reader),
          disclosureConfirmation,
          mask0,
          null
      )

    }

  }

  override fun toJson(writer: JsonWriter, value: RenleVelConfirmationCopy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    // Optional fields go through the nullable adapter even when they are null. Whether the key
    // then appears for a null value depends on the writer's serializeNulls setting.
    nullableAffirmCopyAdapter.toJson(writer, value.subTitle)
    writer.name("total_payments_title")
    affirmCopyAdapter.toJson(writer, value.totalPaymentsTitle)
    writer.name("terms_section_tip")
    affirmCopyAdapter.toJson(writer, value.termsSectionTip)
    writer.name("payment_schedule_review")
    nullableAffirmCopyAdapter.toJson(writer, value.paymentScheduleReview)
    writer.name("confirmation_button_text")
    affirmCopyAdapter.toJson(writer, value.confirmationButtonText)
    writer.name("disclosure_confirmation")
    nullableAffirmCopyAdapter.toJson(writer, value.disclosureConfirmation)
    writer.endObject()
  }
}
