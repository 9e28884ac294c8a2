/*
 * Converts VirtualCardReturnData to and from a two-key JSON object, using Path and String adapters
 * looked up from Moshi when the adapter is built. fromJson accepts path and loanAri in either
 * order and ignores any other keys. It throws if either of the two is null or still absent once
 * the object closes. toJson always writes both keys, path first.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class VirtualCardReturnDataJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualCardReturnData>() {
  /**
   * Index 0 is path and index 1 is loanAri, which matches the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path", "loanAri")
  private val pathAdapter: JsonAdapter<Path> = MoshiAdapterLookup.adapterFor(moshi, Path::class.java, "path", "adapter(...)")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanAri", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(VirtualCardReturnData)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): VirtualCardReturnData {
    reader.beginObject()
    var path: Path? = null
	var loanAri: String? = null
    while (reader.hasNext()) {
	//reader.selectName(options) - Selects a name from the name array.
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is skipped along with its value, so extra fields in the JSON do
          // not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          path = pathAdapter.fromJson(reader)
          if (path == null) {
            throw Util.unexpectedNull("path", "path", reader)
          }
        }
        1 -> {
          loanAri = stringAdapter.fromJson(reader)
          if (loanAri == null) {
            throw Util.unexpectedNull("loanAri", "loanAri", reader)
          }
        }
      }
    }
    reader.endObject()
    // For example, an object with only path passes this check and then fails on loanAri.
    if (path == null) {
      throw Util.missingProperty("path", "path", reader)
    }
    if (loanAri == null) {
      throw Util.missingProperty("loanAri", "loanAri", reader)
    }
    return VirtualCardReturnData(
        path,
        loanAri
    )
  }

  override fun toJson(writer: JsonWriter, value_: VirtualCardReturnData?) {
    if (value_ == null) {
      // The adapter always writes an object, so callers with nullable values must wrap it in
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    pathAdapter.toJson(writer, value_.path)
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.endObject()
  }
}
