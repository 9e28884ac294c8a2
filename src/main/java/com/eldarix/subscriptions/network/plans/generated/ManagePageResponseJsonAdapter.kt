/*
 * Converts ManagePageResponse to and from JSON with Moshi. The constructor looks up one delegate
 * adapter per property type from the given Moshi, and both directions send each field through
 * those delegates. fromJson matches keys against a fixed options table by index and holds each
 * value in a nullable local. It builds the response only after the whole object is read, so keys
 * may arrive in any order. toJson writes the ten keys in one fixed order.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class ManagePageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePageResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; reordering one without the other assigns values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_option_id",
      "plan_name", "plan_features", "next_payment_date", "payment_terms",
      "connected_instrument_ari", "disclaimer", "cancellation_copy", "action", "is_active")

  /**
   * Shared by paymentOptionId, planName and connectedInstrumentAri; the name argument labels the
   * field in the error Moshi raises if no adapter is found.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "paymentOptionId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "planFeatures")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "nextPaymentDate")

  private val paymentTermsAdapter: JsonAdapter<PaymentTerms> =
      moshi.adapter<PaymentTerms>(PaymentTerms::class.java, emptySet(), "paymentTerms")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter<AffirmCopy>(AffirmCopy::class.java, emptySet(), "disclaimer")

  /**
   * The only delegate whose result is stored without a null check, matching the nullable action
   * property.
   */
  private val nullableManagePlanActionAdapter: JsonAdapter<ManagePlanAction?> =
      moshi.adapter<ManagePlanAction?>(ManagePlanAction::class.java, emptySet(), "action")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isActive")

  /**
   * 40 is the exact length of GeneratedJsonAdapter(ManagePageResponse): 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ManagePageResponse").append(')') }

  override fun fromJson(reader: JsonReader): ManagePageResponse {
    // Every local starts null, so after the loop a null local means its key never arrived and
    // leads to missingProperty.
    var paymentOptionId: String? = null
    var planName: String? = null
    var planFeatures: List<String>? = null
    var nextPaymentDate: Date? = null
    var paymentTerms: PaymentTerms? = null
    var connectedInstrumentAri: String? = null
    var disclaimer: AffirmCopy? = null
    var cancellationCopy: AffirmCopy? = null
    var action: ManagePlanAction? = null
    var isActive_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once with unexpectedNull, naming
        // both the property and the key; for example {"plan_name": null} stops in branch 1.
        0 -> paymentOptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOptionId",
            "payment_option_id", reader)
        1 -> planName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planName", "plan_name",
            reader)
        2 -> planFeatures = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planFeatures",
            "plan_features", reader)
        3 -> nextPaymentDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPaymentDate",
            "next_payment_date", reader)
        4 -> paymentTerms = paymentTermsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentTerms",
            "payment_terms", reader)
        5 -> connectedInstrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "connectedInstrumentAri", "connected_instrument_ari", reader)
        6 -> disclaimer = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimer",
            "disclaimer", reader)
        7 -> cancellationCopy = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cancellationCopy", "cancellation_copy", reader)
        // An absent key and an explicit null both leave action null, and neither is an error.
        8 -> action = nullableManagePlanActionAdapter.fromJson(reader)
        9 -> isActive_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unmatched key; the value must be skipped too, or the
          // next selectName would land on a value instead of a name.
          reader.skipValue()
        }
      }
    }
    // Required-field checks run only after endObject, so an object without is_active is still read
    // to its end before missingProperty is thrown.
    reader.endObject()
    return ManagePageResponse(
        paymentOptionId = paymentOptionId ?: throw Util.missingProperty("paymentOptionId", "payment_option_id",
            reader),
        planName = planName ?: throw Util.missingProperty("planName", "plan_name", reader),
        planFeatures = planFeatures ?: throw Util.missingProperty("planFeatures", "plan_features", reader),
        nextPaymentDate = nextPaymentDate ?: throw Util.missingProperty("nextPaymentDate", "next_payment_date",
            reader),
        paymentTerms = paymentTerms ?: throw Util.missingProperty("paymentTerms", "payment_terms", reader),
        connectedInstrumentAri = connectedInstrumentAri ?: throw
            Util.missingProperty("connectedInstrumentAri", "connected_instrument_ari", reader),
        disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
        cancellationCopy = cancellationCopy ?: throw Util.missingProperty("cancellationCopy",
            "cancellation_copy", reader),
        action = action,
        isActive = isActive_ ?: throw Util.missingProperty("isActive", "is_active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManagePageResponse?) {
    // This adapter rejects a null value; callers writing a nullable response must use the
    // nullSafe() wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_option_id")
    stringAdapter.toJson(writer, value_.paymentOptionId)
    writer.name("plan_name")
    stringAdapter.toJson(writer, value_.planName)
    writer.name("plan_features")
    listOfStringAdapter.toJson(writer, value_.planFeatures)
    writer.name("next_payment_date")
    dateAdapter.toJson(writer, value_.nextPaymentDate)
    writer.name("payment_terms")
    paymentTermsAdapter.toJson(writer, value_.paymentTerms)
    writer.name("connected_instrument_ari")
    stringAdapter.toJson(writer, value_.connectedInstrumentAri)
    writer.name("disclaimer")
    affirmCopyAdapter.toJson(writer, value_.disclaimer)
    writer.name("cancellation_copy")
    affirmCopyAdapter.toJson(writer, value_.cancellationCopy)
    writer.name("action")
    // A null action is passed on to the delegate; whether the key then appears in the output
    // depends on the writer's serializeNulls setting.
    nullableManagePlanActionAdapter.toJson(writer, value_.action)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
