/*
 * Reads and writes SSN4StepUpData.Copy as JSON through Moshi and treats all nine AffirmCopy fields
 * as required. fromJson accepts keys in any order, matches each name by its position in options,
 * and stores the value in a nullable local. Only after the object closes does it check that every
 * local was filled and build Copy. toJson writes the nine keys back in a fixed order. One
 * AffirmCopy adapter, obtained at construction, serves every field in both directions.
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
import java.io.IOException

class SSN4StepUpData_CopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SSN4StepUpData.Copy>() {

    /**
     * Each name's position is the case number used in fromJson, so reordering or inserting a name
     * means renumbering every branch; for example, "input_label" is index 2 and ends up in
     * inputLabel.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
        "subtitle",
        "input_label",
        "continue_button_text",
        "no_ssn4_entered_error_text",
        "back_modal_title",
        "back_modal_body",
        "back_modal_go_back_button_text",
        "back_modal_cancel_button"
    )
        /**
         * All nine fields share this adapter because they all have the AffirmCopy type.
         */
        private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java,
        "title", "adapter(...)")

    /**
     * 41 equals the character count of the label string passed with it.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
    "GeneratedJsonAdapter(SSN4StepUpData.Copy)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SSN4StepUpData.Copy {
    // Each local stays null until its key is read, which lets the construction step after the loop
    // detect keys that never appeared.
    var title: AffirmCopy? = null
    var subtitle: AffirmCopy? = null
    var inputLabel: AffirmCopy? = null
    var continueButtonText: AffirmCopy? = null
    var noSsn4EnteredError: AffirmCopy? = null
    var backModalTitle: AffirmCopy? = null
    var backModalBody: AffirmCopy? = null
    var backModalGoBackButtonText: AffirmCopy? = null
    var backModalCancelButton: AffirmCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws unexpectedNull immediately, and the error names both
        // the Kotlin property and the JSON key; if a key appears twice, the later value replaces
        // the earlier one.
        0 -> {
          title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        1 -> {
          subtitle = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        2 -> {
          inputLabel = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputLabel",
              "input_label", reader)
        }
        3 -> {
          continueButtonText = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("continueButtonText", "continue_button_text", reader)
        }
        // The Kotlin name and the JSON key differ here (noSsn4EnteredError vs
        // no_ssn4_entered_error_text), so both are passed for error messages.
        4 -> {
          noSsn4EnteredError = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("noSsn4EnteredError", "no_ssn4_entered_error_text", reader)
        }
        5 -> {
          backModalTitle = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backModalTitle", "back_modal_title", reader)
        }
        6 -> {
          backModalBody = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backModalBody", "back_modal_body", reader)
        }
        7 -> {
          backModalGoBackButtonText = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backModalGoBackButtonText", "back_modal_go_back_button_text", reader)
        }
        8 -> {
          backModalCancelButton = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backModalCancelButton", "back_modal_cancel_button", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so extra keys
          // in the payload do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found here in constructor-argument order: a payload holding only "title"
    // and "subtitle" throws missingProperty for inputLabel first.
    return SSN4StepUpData.Copy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        inputLabel = inputLabel ?: throw Util.missingProperty("inputLabel", "input_label", reader),
        continueButtonText = continueButtonText ?: throw Util.missingProperty("continueButtonText",
            "continue_button_text", reader),
        noSsn4EnteredError = noSsn4EnteredError ?: throw Util.missingProperty("noSsn4EnteredError",
            "no_ssn4_entered_error_text", reader),
        backModalTitle = backModalTitle ?: throw Util.missingProperty("backModalTitle",
            "back_modal_title", reader),
        backModalBody = backModalBody ?: throw Util.missingProperty("backModalBody",
            "back_modal_body", reader),
        backModalGoBackButtonText = backModalGoBackButtonText
            ?: throw Util.missingProperty("backModalGoBackButtonText",
            "back_modal_go_back_button_text", reader),
        backModalCancelButton = backModalCancelButton ?: throw
            Util.missingProperty("backModalCancelButton", "back_modal_cancel_button", reader)
    )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SSN4StepUpData.Copy?) {
      // Passing null throws instead of writing JSON null; callers that need nullable output must
      // wrap the adapter as the message says.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in this fixed order whatever order they were read in, so a round trip can
      // reorder the object's keys.
      writer.beginObject()
      writer.name("title")
      affirmCopyAdapter.toJson(writer, value_.title)

      writer.name("subtitle")
      affirmCopyAdapter.toJson(writer, value_.subtitle)

      writer.name("input_label")
      affirmCopyAdapter.toJson(writer, value_.inputLabel)

      writer.name("continue_button_text")
      affirmCopyAdapter.toJson(writer, value_.continueButtonText)

      writer.name("no_ssn4_entered_error_text")
      affirmCopyAdapter.toJson(writer, value_.noSsn4EnteredError)

      writer.name("back_modal_title")
      affirmCopyAdapter.toJson(writer, value_.backModalTitle)

      writer.name("back_modal_body")
      affirmCopyAdapter.toJson(writer, value_.backModalBody)

      writer.name("back_modal_go_back_button_text")
      affirmCopyAdapter.toJson(writer, value_.backModalGoBackButtonText)

      writer.name("back_modal_cancel_button")
      affirmCopyAdapter.toJson(writer, value_.backModalCancelButton)

      writer.endObject()
    }
}
