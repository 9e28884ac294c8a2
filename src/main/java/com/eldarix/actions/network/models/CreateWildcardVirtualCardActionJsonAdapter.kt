/*
 * Converts CreateWildcardVirtualCardAction to and from a JSON object keyed by query,
 * declination_modal and warning_modal. Reading walks the object once, matches each key against
 * options and keeps values in locals. The action is built only after the object closes, so a
 * missing field and a null field can be told apart. Both modals go through adapters that Moshi
 * supplies for the nested types. Writing emits the three keys in a fixed order, and action_type is
 * never read or written.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateWildcardVirtualCardActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateWildcardVirtualCardAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "declination_modal",
      "warning_modal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val nullableDeclinationModalAdapter:
      JsonAdapter<CreateWildcardVirtualCardAction.DeclinationModal?> =
      moshi.adapter(CreateWildcardVirtualCardAction.DeclinationModal::class.java, emptySet(),
      "declinationModal")

  private val nullableWarningModalAdapter:
      JsonAdapter<CreateWildcardVirtualCardAction.WarningModal?> = moshi.adapter(
      CreateWildcardVirtualCardAction.WarningModal::class.java, emptySet(), "warningModal")

  @Volatile
  private var constructorRef: Constructor<CreateWildcardVirtualCardAction>? = null

  /**
   * Presizes the builder to 53, the length of
   * GeneratedJsonAdapter(CreateWildcardVirtualCardAction): 21 + 31 + 1 characters.
   */
  override fun toString(): String =
      buildString(53) {
        append("GeneratedJsonAdapter(").append("CreateWildcardVirtualCardAction").append(')')
      }

  override fun fromJson(reader: JsonReader): CreateWildcardVirtualCardAction {
    var query: String? = null
    var declinationModal: CreateWildcardVirtualCardAction.DeclinationModal? = null
    var warningModal: CreateWildcardVirtualCardAction.WarningModal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key. A repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> declinationModal =
            nullableDeclinationModalAdapter.fromJson(reader)
        2 -> warningModal =
            nullableWarningModalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent query throws missingProperty here, while an explicit null already threw
    // unexpectedNull above. The modals may stay null either way.
    return CreateWildcardVirtualCardAction(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        declinationModal = declinationModal,
        warningModal = warningModal
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateWildcardVirtualCardAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("declination_modal")
    nullableDeclinationModalAdapter.toJson(writer, value_.declinationModal)
    writer.name("warning_modal")
    nullableWarningModalAdapter.toJson(writer, value_.warningModal)
    writer.endObject()
  }
}
