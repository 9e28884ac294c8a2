/*
 * Converts AdaptiveAutopayInstallmentsResponseData.Copy to and from a JSON object of eight text
 * entries, from "title" to "confirmation_button_text", each held as AffirmCopy. A single
 * AffirmCopy adapter, fetched from the Moshi instance once at construction, decodes and encodes
 * all eight values. Reading takes the keys in any order, skips unknown ones and needs all eight to
 * be present and non-null. Writing emits all eight in the order of the options list.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdaptiveAutopayInstallmentsResponseData_CopyJsonAdapter(moshi: Moshi) :
  JsonAdapter<AdaptiveAutopayInstallmentsResponseData.Copy>() {
  /**
   * Each key's position is the index selectName returns, so when branches 0 to 7 depend on this
   * order. For example, index 4 is "no_payment_method_selected_error_text", which fills
   * noPaymentSelectedErrorText.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "title",
      "subtitle",
      "body",
      "add_payment_method_text",
      "no_payment_method_selected_error_text",
      "payment_method_exists_text",
      "payment_authorization_disclosure",
      "confirmation_button_text",
    )

  /**
   * Every field below reads and writes through this one adapter, since all eight are AffirmCopy;
   * only "title" is passed as the name here.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title")



  /**
   * 66 is the character count of the label.
   */
  override fun toString() =
    SentryMessageHelper.buildWithCapacity(66, "GeneratedJsonAdapter(AdaptiveAutopayInstallmentsResponseData.Copy)")

  override fun fromJson(reader: JsonReader):
      AdaptiveAutopayInstallmentsResponseData.Copy {

    // Each local starts null, so after the loop null can only mean its key never appeared, because
    // a JSON null already throws inside the loop.
    var title: AffirmCopy? = null
    var subTitle: AffirmCopy? = null
    var body: AffirmCopy? = null
    var addPaymentMethodText: AffirmCopy? = null
    var noPaymentSelectedErrorText: AffirmCopy? = null
    var paymentMethodExistText: AffirmCopy? = null
    var paymentAuthorizationDisclosure: AffirmCopy? = null
    var confirmationButtonText: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in the options returns -1 without being consumed, hence skipName and then
      // skipValue. A key sent twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          // Error messages pair the Kotlin name with the JSON name, which differ for several
          // fields, such as subTitle and "subtitle".
          title = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        }

        1 -> {
          subTitle = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subTitle", "subtitle", reader)
        }

        2 -> {
          body = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("body", "body", reader)
        }

        3 -> {
          addPaymentMethodText = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "addPaymentMethodText", "add_payment_method_text", reader
            )
        }

        4 -> {
          noPaymentSelectedErrorText = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "noPaymentSelectedErrorText", "no_payment_method_selected_error_text", reader
            )
        }

        5 -> {
          paymentMethodExistText = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "paymentMethodExistText", "payment_method_exists_text", reader
            )
        }

        6 -> {
          paymentAuthorizationDisclosure = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "paymentAuthorizationDisclosure", "payment_authorization_disclosure", reader
            )
        }

        7 -> {
          confirmationButtonText = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "confirmationButtonText", "confirmation_button_text", reader
            )
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }


    }
    reader.endObject()
    // Checks run in argument order, so when several keys are absent, the first one listed is
    // reported, starting with title.
    return AdaptiveAutopayInstallmentsResponseData.Copy(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subtitle", reader),
      body = body ?: throw Util.missingProperty("body", "body", reader),
      addPaymentMethodText = addPaymentMethodText ?: throw Util.missingProperty(
        "addPaymentMethodText", "add_payment_method_text", reader
      ),
      noPaymentSelectedErrorText = noPaymentSelectedErrorText ?: throw Util.missingProperty(
        "noPaymentSelectedErrorText", "no_payment_method_selected_error_text", reader
      ),
      paymentMethodExistText = paymentMethodExistText ?: throw Util.missingProperty(
        "paymentMethodExistText", "payment_method_exists_text", reader
      ),
      paymentAuthorizationDisclosure = paymentAuthorizationDisclosure
          ?: throw Util.missingProperty(
            "paymentAuthorizationDisclosure", "payment_authorization_disclosure", reader
          ),
      confirmationButtonText = confirmationButtonText ?: throw Util.missingProperty(
        "confirmationButtonText", "confirmation_button_text", reader
      ),
    )
  }

  override fun toJson(
    writer: JsonWriter, value_: AdaptiveAutopayInstallmentsResponseData.Copy?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, whatever order they were read in,
    // and each value passes through the shared adapter.
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)

    writer.name("subtitle")
    affirmCopyAdapter.toJson(writer, value_.subTitle)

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
