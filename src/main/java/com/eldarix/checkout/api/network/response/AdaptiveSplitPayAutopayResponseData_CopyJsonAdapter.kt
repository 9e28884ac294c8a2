/*
 * Converts between JSON objects and AdaptiveSplitPayAutopayResponseData.Copy with Moshi, where
 * each of eight keys holds an AffirmCopy value. Reading walks the object once, matches keys
 * against options by index, keeps each value in a local, and records in a bit mask whether the
 * optional tooltip key appeared. After the object closes, it checks every required field and
 * builds Copy through either its plain constructor or the reflective default-argument constructor
 * cached in constructorRef. Writing emits the keys in the same order, passing each value to the
 * matching AffirmCopy adapter.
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

public class AdaptiveSplitPayAutopayResponseData_CopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveSplitPayAutopayResponseData.Copy>() {
  /**
   * Key order sets the indices matched in fromJson: title is 0 and tooltip is 5, so reordering or
   * inserting a key means changing the when branches and the tooltip mask bit together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "body",
      "add_payment_method_text",
      "no_payment_method_selected_error_text",
      "payment_method_exists_text",
      "tooltip",
      "payment_authorization_disclosure",
      "confirmation_button_text",
      )

  /**
   * Used for the seven fields that may not be null, so a JSON null in any of them makes fromJson
   * throw.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      MoshiAdapterLookup.adapterFor(
      moshi, AffirmCopy::class.java, "title", "adapter(...)")

  /**
   * Only tooltip goes through this nullable-typed adapter, so an explicit JSON null is stored as
   * null instead of being rejected.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(
      moshi, AffirmCopy::class.java, "tooltip", "adapter(...)")

  /**
   * Caches the default-argument constructor after its first reflective lookup; volatile makes the
   * stored reference visible across threads, and two racing callers may each look it up and store
   * an equivalent Constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<AdaptiveSplitPayAutopayResponseData.Copy>? = null

  override fun toString(): String = SentryMessageHelper
      .buildWithCapacity(
      62,
      "GeneratedJsonAdapter(AdaptiveSplitPayAutopayResponseData.Copy)",
      "toString(...)",
      )

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): AdaptiveSplitPayAutopayResponseData.Copy {
    reader.beginObject()
    var title: AffirmCopy? = null
    var body: AffirmCopy? = null
    var addPaymentMethodText: AffirmCopy? = null
    var noPaymentSelectedErrorText: AffirmCopy? = null
    var paymentMethodExistText: AffirmCopy? = null
    var tooltip: AffirmCopy? = null
    var paymentAuthorizationDisclosure: AffirmCopy? =
        null
    var confirmationButtonText: AffirmCopy? = null
    // Starts with all 32 bits set; in Kotlin's default-argument constructor a set bit means the
    // parameter at that position takes its declared default.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A title that is present but null throws here at the key, not later as a missing
          // property.
          title = affirmCopyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          body = affirmCopyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("body", "body", reader)
        }
        2 -> {
          addPaymentMethodText = affirmCopyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("addPaymentMethodText", "add_payment_method_text", reader)
        }
        3 -> {
          noPaymentSelectedErrorText = affirmCopyAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("noPaymentSelectedErrorText",
              "no_payment_method_selected_error_text", reader)
        }
        4 -> {
          paymentMethodExistText = affirmCopyAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("paymentMethodExistText", "payment_method_exists_text", reader)
        }
        5 -> {
          tooltip = nullableAffirmCopyAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          paymentAuthorizationDisclosure = affirmCopyAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("paymentAuthorizationDisclosure",
              "payment_authorization_disclosure", reader)
        }
        7 -> {
          confirmationButtonText = affirmCopyAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("confirmationButtonText", "confirmation_button_text", reader)
        }
      }
    }
    reader.endObject()
    // Equality with 0xffffffdf means tooltip was seen, so every parameter has an explicit value
    // and the plain constructor is enough; a required field still null here was absent from the
    // JSON and throws missingProperty.
    if (mask0 == 0xffffffdf.toInt()) {
      return AdaptiveSplitPayAutopayResponseData.Copy(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          body = body ?: throw Util.missingProperty("body", "body", reader),
          addPaymentMethodText = addPaymentMethodText ?: throw Util.missingProperty("addPaymentMethodText",
              "add_payment_method_text", reader),
          noPaymentSelectedErrorText = noPaymentSelectedErrorText ?:
              throw Util.missingProperty("noPaymentSelectedErrorText",
              "no_payment_method_selected_error_text", reader),
          paymentMethodExistText = paymentMethodExistText ?: throw Util.missingProperty("paymentMethodExistText",
              "payment_method_exists_text", reader),
          tooltip = tooltip,
          paymentAuthorizationDisclosure = paymentAuthorizationDisclosure ?:
              throw Util.missingProperty("paymentAuthorizationDisclosure",
              "payment_authorization_disclosure", reader),
          confirmationButtonText = confirmationButtonText ?:
              throw Util.missingProperty("confirmationButtonText", "confirmation_button_text", reader)
      )
    } else {
      // Example: JSON without a tooltip key leaves mask0 at -1 (0xffffffff) with bit 5 still set,
      // so this synthetic constructor applies Copy's own default for tooltip and ignores the null
      // passed in; its signature is the eight AffirmCopy parameters, the int mask and the
      // DefaultConstructorMarker.
      val localConstructorRef = this.constructorRef ?:
          AdaptiveSplitPayAutopayResponseData.Copy::class.java.getDeclaredConstructor(
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot; required fields are checked
      // here the same way as in the direct branch.
      return localConstructorRef.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          body ?: throw Util.missingProperty("body", "body", reader),
          addPaymentMethodText ?: throw Util.missingProperty("addPaymentMethodText", "add_payment_method_text",
              reader),
          noPaymentSelectedErrorText ?:
              throw Util.missingProperty("noPaymentSelectedErrorText",
              "no_payment_method_selected_error_text", reader),
          paymentMethodExistText ?: throw Util.missingProperty("paymentMethodExistText",
              "payment_method_exists_text", reader),
          tooltip,
          paymentAuthorizationDisclosure ?: throw Util.missingProperty("paymentAuthorizationDisclosure",
              "payment_authorization_disclosure", reader),
          confirmationButtonText ?: throw Util.missingProperty("confirmationButtonText",
              "confirmation_button_text", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AdaptiveSplitPayAutopayResponseData.Copy?) {
    if (value_ == null) {
      // A null input is rejected, not written as JSON null; wrapping with nullSafe handles null
      // before this method is reached.
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
    writer.name("tooltip")
    // When tooltip is null, the nullable adapter and the writer's null settings decide whether
    // this key and a null value appear in the output.
    nullableAffirmCopyAdapter.toJson(writer, value_.tooltip)
    writer.name("payment_authorization_disclosure")
    affirmCopyAdapter.toJson(writer, value_.paymentAuthorizationDisclosure)
    writer.name("confirmation_button_text")
    affirmCopyAdapter.toJson(writer, value_.confirmationButtonText)
    writer.endObject()
  }
}
