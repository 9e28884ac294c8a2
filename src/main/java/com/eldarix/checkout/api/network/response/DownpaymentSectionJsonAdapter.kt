/*
 * Moshi adapter that reads and writes DownpaymentSection using snake_case JSON keys. Reading walks
 * the object once and matches each key against a fixed options table. It hands each value to
 * either an AffirmCopy adapter or a list-of-strings adapter and holds the result in a local
 * variable until the object ends. Missing keys are caught only after endObject, so the order of
 * keys in the JSON does not matter. Writing emits the same three keys in declaration order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class DownpaymentSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DownpaymentSection>() {
  /**
   * These indices match the when branches in fromJson: 0 is title, 1 is supported_instrument_types
   * and 2 is payment_authorization_disclosure, so reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "supported_instrument_types",
      "payment_authorization_disclosure")

  /**
   * One AffirmCopy adapter serves both the title and the disclosure fields.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmCopy::class.java, "title", "adapter(...)")

  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "supportedInstruments",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(40,
      "GeneratedJsonAdapter(DownpaymentSection)", "toString(...)")

  public override fun fromJson(reader: JsonReader): DownpaymentSection {
    var titleValue: AffirmCopy? = null
    var supportedInstrumentsValue: List<String>? = null
    var paymentDisclosureValue: AffirmCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for a key outside the table. Such keys have
      // both their name and value skipped, so extra server fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null throws at once rather than being stored, because the field is
          // non-null.
          titleValue = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }

        1 -> {
          supportedInstrumentsValue = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("supportedInstruments", "supported_instrument_types", reader)
        }

        2 -> {
          paymentDisclosureValue = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "paymentDisclosure", "payment_authorization_disclosure", reader)
        }
      }
    }
    reader.endObject()

    // A key that never appeared leaves its local null and raises a missing-property error here; a
    // key repeated in the JSON keeps its last value.
    return DownpaymentSection(
        title = titleValue ?: throw Util.missingProperty("title", "title", reader),
        supportedInstruments = supportedInstrumentsValue ?: throw Util.missingProperty(
            "supportedInstruments", "supported_instrument_types", reader),
        paymentDisclosure = paymentDisclosureValue ?: throw Util.missingProperty("paymentDisclosure",
            "payment_authorization_disclosure", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DownpaymentSection?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("supported_instrument_types")
    listOfStringAdapter.toJson(writer, value_.supportedInstruments)
    writer.name("payment_authorization_disclosure")
    affirmCopyAdapter.toJson(writer, value_.paymentDisclosure)
    writer.endObject()
  }
}
