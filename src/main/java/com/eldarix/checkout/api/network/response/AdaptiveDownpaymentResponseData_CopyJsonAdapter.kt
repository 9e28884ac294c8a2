/*
 * Reads and writes the Copy object, seven required text entries that share one value type and so
 * one delegate adapter. fromJson puts each entry into its own nullable local by the index
 * selectName reports and skips keys it does not know. After the object closes it builds Copy and
 * raises an error for the first missing entry in constructor order. toJson writes the same seven
 * keys in the order of the options list.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveDownpaymentResponseData_CopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveDownpaymentResponseData.Copy>() {
  /**
   * Indices 0 to 6 in this list are matched by the when below; adding or reordering a key means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "body",
    "add_payment_method_text",
    "no_payment_method_selected_error_text",
    "payment_method_exists_text",
    "payment_authorization_disclosure",
    "confirmation_button_text",
  )

  /**
   * One adapter serves all seven properties because they share a type; the "title" argument is
   * only a name for Moshi's messages and does not limit the adapter to that field.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
    moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  /**
   * The capacity 58 is the exact length of the text (20 for the prefix, 1 for each parenthesis, 31
   * for the outer class name and 5 for ".Copy"), so the builder never resizes.
   */
  override fun toString(): String =
    buildString(58) { append("GeneratedJsonAdapter(AdaptiveDownpaymentResponseData.Copy)") }

  override fun fromJson(reader: JsonReader): AdaptiveDownpaymentResponseData.Copy {
    reader.beginObject()
    var title: AffirmCopy? = null
    var body: AffirmCopy? = null
    var addPaymentMethodText: AffirmCopy? = null
    var noPaymentSelectedErrorText: AffirmCopy? = null
    var paymentMethodExistText: AffirmCopy? = null
    var paymentAuthorizationDisclosure: AffirmCopy? = null
    var confirmationButtonText: AffirmCopy? = null
    while (reader.hasNext()) {
      // A key such as "title" yields 0 and fills title; a key not in options yields -1, and both
      // its name and its whole value, nested objects included, are skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null for any entry throws at once, naming both the property and its
        // JSON key; a duplicate key keeps the last value read.
        0 -> title =
            affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> body =
            affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        2 -> addPaymentMethodText =
            affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addPaymentMethodText", "add_payment_method_text", reader)
        3 -> noPaymentSelectedErrorText =
            affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noPaymentSelectedErrorText", "no_payment_method_selected_error_text", reader)
        4 -> paymentMethodExistText =
            affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodExistText", "payment_method_exists_text", reader)
        5 -> paymentAuthorizationDisclosure =
            affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentAuthorizationDisclosure", "payment_authorization_disclosure", reader)
        6 -> confirmationButtonText =
            affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationButtonText", "confirmation_button_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in constructor order, so if both title and body are missing, the error
    // names title.
    return AdaptiveDownpaymentResponseData.Copy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        addPaymentMethodText = addPaymentMethodText ?: throw Util.missingProperty("addPaymentMethodText", "add_payment_method_text", reader),
        noPaymentSelectedErrorText = noPaymentSelectedErrorText ?: throw Util.missingProperty("noPaymentSelectedErrorText", "no_payment_method_selected_error_text", reader),
        paymentMethodExistText = paymentMethodExistText ?: throw Util.missingProperty("paymentMethodExistText", "payment_method_exists_text", reader),
        paymentAuthorizationDisclosure = paymentAuthorizationDisclosure ?: throw Util.missingProperty("paymentAuthorizationDisclosure", "payment_authorization_disclosure", reader),
        confirmationButtonText = confirmationButtonText ?: throw Util.missingProperty("confirmationButtonText", "confirmation_button_text", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: AdaptiveDownpaymentResponseData.Copy?,
  ) {
    // Callers that may pass null must wrap this adapter with nullSafe(), which writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)

    writer.name("body")
    affirmCopyAdapter.toJson(writer, value_.body)

    writer.name("add_payment_method_text")
    affirmCopyAdapter.toJson(writer, value_.addPaymentMethodText)

    writer.name("no_payment_method_selected_error_text")
    affirmCopyAdapter.toJson(writer, value_.noPaymentSelectedErrorText)

    writer.name("payment_method_exists_text")
    affirmCopyAdapter.toJson(writer, value_.paymentMethodExistText)

    writer.name("payment_authorization_disclosure")
    affirmCopyAdapter.toJson(writer, value_.paymentAuthorizationDisclosure)

    writer.name("confirmation_button_text")
    affirmCopyAdapter.toJson(writer, value_.confirmationButtonText)

    writer.endObject()
  }
}
