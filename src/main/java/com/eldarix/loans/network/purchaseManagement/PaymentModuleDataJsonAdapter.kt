/*
 * Reads and writes PaymentModuleData as a JSON object with the keys label and action. The label
 * and action adapters are fetched once at construction. The action adapter is looked up for the
 * Action interface type rather than for a concrete class such as Payment. fromJson requires both
 * keys to be present and non-null and builds the object after endObject, and toJson writes label
 * then action.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class PaymentModuleDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentModuleData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "label",
    "action",
  )
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(
    moshi,
    AffirmCopy::class.java,
    "label",
    "adapter(...)"
  )
  /**
   * Because this adapter is requested for the interface type, toJson hands every concrete Action,
   * for example a Payment, to this one adapter.
   */
  private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(
    moshi,
    Action::class.java,
    "action",
    "adapter(...)"
  )

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(PaymentModuleData)", "toString(...)")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PaymentModuleData {
    var label_: AffirmCopy? = null
    var action_: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label_ = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "label",
              "label",
              reader
          )
        }
        1 -> {
          // A JSON null throws unexpectedNull, and a repeated action key replaces the earlier one.
          action_ = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "action",
              "action",
              reader
          )
        }
        // Unknown field
        -1 -> {
          // selectName leaves unknown names unread, hence skipName comes before skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with a label but no action key throws missingProperty for action.
    val _result = PaymentModuleData(label_ ?: throw Util.missingProperty("label", "label", reader),action_ ?: throw Util.missingProperty("action", "action", reader))
    return _result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PaymentModuleData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    affirmCopyAdapter.toJson(writer, value_.label)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
