/*
 * Converts between a JSON object and NSFFlowCopy, handing each of the three nested values to an
 * adapter taken once from the Moshi instance at construction. fromJson reads keys in any order
 * into local nullable slots and builds the object only after endObject, so every key must appear
 * with a non-null value. toJson writes the three keys in a fixed order through the same nested
 * adapters.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NSFFlowCopyJsonAdapter(moshi: Moshi) : JsonAdapter<NSFFlowCopy>() {
  /**
   * selectName returns the position of a matched key in this list, so the order here must match
   * the branch numbers in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_transfer",
      "confirm_transfer", "error_copy")

  private val startTransferCopyAdapter: JsonAdapter<StartTransferCopy> =
      moshi.adapter<StartTransferCopy>(StartTransferCopy::class.java, emptySet(), "startTransfer")

  private val confirmTransferCopyAdapter: JsonAdapter<ConfirmTransferCopy> =
      moshi.adapter<ConfirmTransferCopy>(ConfirmTransferCopy::class.java, emptySet(),
          "confirmTransfer")

  private val genericSuccessOrFailureCopyAdapter: JsonAdapter<GenericSuccessOrFailureCopy> =
      moshi.adapter<GenericSuccessOrFailureCopy>(GenericSuccessOrFailureCopy::class.java,
          emptySet(), "errorCopy")

  public override fun toString(): String = "GeneratedJsonAdapter(NSFFlowCopy)"

  public override fun fromJson(reader: JsonReader): NSFFlowCopy {
    var startTransfer: StartTransferCopy? = null
    var confirmTransfer: ConfirmTransferCopy? = null
    var errorCopy: GenericSuccessOrFailureCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit null throws at once, naming both
      // the property and the JSON key, before the rest of the object is read.
      when (reader.selectName(options)) {
        0 -> startTransfer = startTransferCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startTransfer", "start_transfer", reader)
        1 -> confirmTransfer = confirmTransferCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("confirmTransfer", "confirm_transfer", reader)
        2 -> errorCopy = genericSuccessOrFailureCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorCopy", "error_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after the whole object has been read: for example, an object
    // holding only start_transfer and confirm_transfer fails with error_copy reported missing.
    return NSFFlowCopy(
        startTransfer = startTransfer ?: throw Util.missingProperty("startTransfer",
            "start_transfer", reader),
        confirmTransfer = confirmTransfer ?: throw Util.missingProperty("confirmTransfer",
            "confirm_transfer", reader),
        errorCopy = errorCopy ?: throw Util.missingProperty("errorCopy", "error_copy", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NSFFlowCopy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_transfer")
    startTransferCopyAdapter.toJson(writer, value.startTransfer)
    writer.name("confirm_transfer")
    confirmTransferCopyAdapter.toJson(writer, value.confirmTransfer)
    writer.name("error_copy")
    genericSuccessOrFailureCopyAdapter.toJson(writer, value.errorCopy)
    writer.endObject()
  }
}
