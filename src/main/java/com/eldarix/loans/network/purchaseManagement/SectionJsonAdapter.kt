package com.eldarix.loans.network.purchaseManagement

import Eu.JsonAdapter
import Eu.JsonReader
import Eu.JsonWriter
import Eu.Moshi
import Eu.Types
import com.squareup.moshi.internal.Util

/** GeneratedJsonAdapter for [Section] */
class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfDetailItemAdapter: JsonAdapter<List<DetailItem>> =
    moshi.adapter<List<DetailItem>>(
      Types.d(
        List::class.java,
        DetailItem::class.java,
      ),
      setOf(),
      "items",
    )

  /**
   * Capacity 29 is the exact length: 21 for the prefix, 7 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Section").append(')')
  }

  override fun fromJson(reader: JsonReader): Section {
    var items: List<DetailItem>? = null

    reader.q0()

    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          reader.j0()
          reader.z()
        }
        // An explicit null for items throws here, but an empty list is accepted as is.
        0 -> items = listOfDetailItemAdapter.fromJson(reader) ?: throw Util.m(
          "items",
          "items",
          reader,
        )
      }
    }
    reader.o1()

    // items is still null here only when the key was absent, and that also throws.
    return Section(
      items =
        items ?: throw Util.g("items", "items", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Section?) {
    if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.d()

    writer.l("items")
    listOfDetailItemAdapter.toJson(writer, value_.items)

    writer.i()
  }
}
