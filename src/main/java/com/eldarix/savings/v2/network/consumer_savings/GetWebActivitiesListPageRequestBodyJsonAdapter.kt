/*
 * Converts GetWebActivitiesListPageRequestBody to and from a JSON object with Moshi. The
 * constructor builds the name table and the field adapters once. fromJson matches each key by its
 * table index, keeps values in locals and checks the two required ints only after the object
 * closes. toJson writes all five keys in a fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class GetWebActivitiesListPageRequestBodyJsonAdapter : JsonAdapter<GetWebActivitiesListPageRequestBody> {

  private val options: Options

  private val intAdapter: JsonAdapter<Int>

  private val nullableDateAdapter: JsonAdapter<Date?>

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

  constructor(moshi: Moshi) {
    // The order of these names fixes the indices that the when branches in fromJson match, so
    // adding or reordering a key means changing both places.
    options = Options.of("page_number", "page_size", "starting_on", "ending_on", "transaction_types")
    intAdapter = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "pageNumber", "adapter(...)")
    nullableDateAdapter = MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "startingOn", "adapter(...)")
    nullableListOfStringAdapter = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "transactionTypes", "adapter(...)")
  }

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(57, "GeneratedJsonAdapter(GetWebActivitiesListPageRequestBody)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): GetWebActivitiesListPageRequestBody {
    reader.beginObject()
    // Nullable locals let the method tell a key never seen apart from one already read; a repeated
    // key overwrites the earlier value.
    var pageNumber: Int? = null
    var pageSize: Int? = null
    var startingOn: Date? = null
    var endingOn: Date? = null
    var transactionTypes: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for a key not in the table without consuming it, so the name and
          // then its value are skipped.
          reader.skipName()
          reader.skipValue()
          continue
        }

        0 -> {
          pageNumber = intAdapter.fromJson(reader)
          // A key present with JSON null fails here at once, e.g. {"page_number": null} throws
          // unexpectedNull.
          if (pageNumber == null) throw Util.unexpectedNull("pageNumber", "page_number", reader)
        }

        1 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) throw Util.unexpectedNull("pageSize", "page_size", reader)
        }

        // Dates and the type list are stored as returned without a null check, so these keys may
        // be null or absent.
        2 -> startingOn = nullableDateAdapter.fromJson(reader)
        3 -> endingOn = nullableDateAdapter.fromJson(reader)
        4 -> transactionTypes = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required keys that never appeared fail only now, e.g. {"page_number": 2} passes the loop and
    // then throws missingProperty for pageSize.
    if( pageNumber == null ) { throw Util.missingProperty("pageNumber", "page_number", reader) }
    if( pageSize == null ) { throw Util.missingProperty("pageSize", "page_size", reader) }
    return GetWebActivitiesListPageRequestBody(pageNumber, pageSize, startingOn, endingOn, transactionTypes)
  }

  override fun toJson(writer: JsonWriter, value_: GetWebActivitiesListPageRequestBody?) {
    if (value_ ==  null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_number")
    intAdapter.toJson(writer, value_.pageNumber)
    writer.name("page_size")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("starting_on")
    nullableDateAdapter.toJson(writer, value_.startingOn)
    writer.name("ending_on")
    nullableDateAdapter.toJson(writer, value_.endingOn)
    writer.name("transaction_types")
    nullableListOfStringAdapter.toJson(writer, value_.transactionTypes)
    writer.endObject()
  }
}
