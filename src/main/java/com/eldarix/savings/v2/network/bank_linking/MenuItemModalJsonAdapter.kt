/*
 * Converts MenuItemModal to and from JSON with Moshi's streaming API. Nested LinkedAccount and
 * OblaViaAction values go through adapters resolved from the Moshi instance. fromJson matches keys
 * against the options table and stores each decoded field in a local. It then builds the object
 * after endObject, throwing for any required field that was absent. toJson writes the five keys in
 * a fixed order through the same adapters.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuItemModalJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemModal>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title", "description", "accounts",
      "cta1", "cta2"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "title"
  )

  /**
   * Types.newParameterizedType builds the List<LinkedAccount> type, so Moshi resolves an adapter
   * that decodes each element as a LinkedAccount, and the list itself may be null.
   */
  private val nullableListOfLinkedAccountAdapter: JsonAdapter<List<LinkedAccount>?> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              LinkedAccount::class.java
          ), emptySet(), "accounts"
      )

  /**
   * cta1 and cta2 share this one non-null adapter, which is created once when this adapter is
   * constructed.
   */
  private val oblaViaActionAdapter: JsonAdapter<OblaViaAction> =
      moshi.adapter(
          OblaViaAction::class.java,
          emptySet(), "cta1"
      )

  override fun toString(): String =
    buildString(35) {
      append("GeneratedJsonAdapter(").append("MenuItemModal").append(')')
    }

  override fun fromJson(reader: JsonReader): MenuItemModal {
    var title: String? = null
    var description: String? = null
    var accounts: List<LinkedAccount>? = null
    var cta1: OblaViaAction? = null
    var cta2: OblaViaAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their values, and a repeated known key
      // overwrites the earlier one.
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "title", "title", reader
      )
      1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "description", "description", reader
      )
      // accounts stays null both when the key is missing and when its value is JSON null, and
      // neither case throws.
      2 -> accounts = nullableListOfLinkedAccountAdapter.fromJson(reader)
      3 -> cta1 = oblaViaActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "cta1", "cta1", reader
      )
      4 -> cta2 = oblaViaActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "cta2", "cta2", reader
      )
      }
    }
    reader.endObject()
    // For example, {"title":"t","description":"d","cta1":{...}} gets through the loop without
    // cta2, so missingProperty throws for cta2 here.
    return MenuItemModal(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description
            ?: throw Util.missingProperty(
                "description", "description", reader
            ),
        accounts = accounts,
        cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader),
        cta2 = cta2 ?: throw Util.missingProperty("cta2", "cta2", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: MenuItemModal?
  ) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("accounts")
    // A null accounts list goes out as JSON null, and the writer's serializeNulls setting decides
    // whether the key is kept.
    nullableListOfLinkedAccountAdapter.toJson(writer, value_.accounts)
    writer.name("cta1")
    oblaViaActionAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    oblaViaActionAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }
}
