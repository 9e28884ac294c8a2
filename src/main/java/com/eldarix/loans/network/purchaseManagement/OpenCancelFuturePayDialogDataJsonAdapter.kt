/*
 * Converts between OpenCancelFuturePayDialogData and a JSON object with "copy" and "dialog" keys,
 * passing each value to the adapter looked up for AffirmCopy or DialogAction. fromJson collects
 * both values while walking the object's names and builds the result only after the object is
 * closed. toJson writes the two keys back in that fixed order.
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

class OpenCancelFuturePayDialogDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenCancelFuturePayDialogData>() {
  /**
   * The key order here fixes what selectName returns: "copy" is 0, "dialog" is 1, and any other
   * name is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("copy", "dialog")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "copy", "adapter(...)")

  private val dialogActionAdapter: JsonAdapter<DialogAction> =
      MoshiAdapterLookup.adapterFor(moshi, DialogAction::class.java, "dialog", "adapter(...)")

  /**
   * The capacity 51 equals the literal's length: 21 characters for the prefix up to the
   * parenthesis, 29 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(51,
      "GeneratedJsonAdapter(OpenCancelFuturePayDialogData)", "toString(...)")

  override fun fromJson(reader: JsonReader): OpenCancelFuturePayDialogData {
    var copy: AffirmCopy? = null
    var dialog: DialogAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "copy" fails here at once, and a repeated key simply
        // overwrites the earlier value.
        0 -> copy = affirmCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("copy", "copy", reader)
        1 -> dialog = dialogActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dialog", "dialog", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so an object lacking either key fails here and the
    // error names the missing property.
    return OpenCancelFuturePayDialogData(
        copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
        dialog = dialog ?: throw Util.missingProperty("dialog", "dialog", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenCancelFuturePayDialogData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    affirmCopyAdapter.toJson(writer, value_.copy)
    writer.name("dialog")
    dialogActionAdapter.toJson(writer, value_.dialog)
    writer.endObject()
  }
}
