package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Objects
import jsonutil.JsonErrors

class CreateSavingsAccountDataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSavingsAccountData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disclosure_ids")

  /**
   * Built from a parameterized List<String> type so that Moshi resolves an adapter for the element
   * type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(jsonbinding.TypeFactory.parameterizedType(
      List::class.java, String::class.java), emptySet(), "disclosureIds")

  override fun toString(): String {
    val s = StringBuilder(46)
        .append("GeneratedJsonAdapter(").append("CreateSavingsAccountData")
        .append(')').toString()
    return s
  }

  override fun fromJson(reader: JsonReader): CreateSavingsAccountData {
    // Stays null until read. An empty list is accepted, a missing key throws missingProperty, and
    // a JSON null throws unexpectedNull.
    var disclosureIds: List<String>? = null
    reader.b()
    while (reader.h()) {
      when (reader.C0(options)) {
        0 -> disclosureIds = listOfStringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
            "disclosureIds", "disclosure_ids", reader)
        -1 -> {
          reader.T0()
          reader.U0()
        }
      }
    }
    reader.e()
    return CreateSavingsAccountData(
        disclosureIds = disclosureIds ?: throw JsonErrors.missingProperty("disclosureIds", "disclosure_ids",
            reader)         )
  }
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CreateSavingsAccountData?) {
    // A null value throws. Callers that must write null need nullSafe().
    val provider = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.d()
    writer.E("disclosure_ids")
    listOfStringAdapter.toJson(writer, provider.disclosureIds)
    writer.i()
  }
}
