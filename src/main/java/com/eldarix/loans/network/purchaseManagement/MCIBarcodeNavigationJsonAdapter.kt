/*
 * Reads and writes MCIBarcodeNavigation as a JSON object holding only a data key, and hands its
 * contents to the MCIBarcodeNavigationData adapter. name is never read or written, so each decoded
 * object gets its default action name from the constructor. fromJson requires a non-null data
 * value and skips every other key, including an incoming name.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MCIBarcodeNavigationJsonAdapter(moshi: Moshi) : JsonAdapter<MCIBarcodeNavigation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val mCIBarcodeNavigationDataAdapter: JsonAdapter<MCIBarcodeNavigationData> =
      MoshiAdapterLookup.adapterFor(moshi, MCIBarcodeNavigationData::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<MCIBarcodeNavigation>? = null

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(MCIBarcodeNavigation)", "toString(...)")

  public override fun fromJson(reader: JsonReader): MCIBarcodeNavigation {
    var data_: MCIBarcodeNavigationData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages use data_ as the property name, while the JSON key stays data.
        0 -> data_ = mCIBarcodeNavigationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is left out here, so the constructor default applies.
    return MCIBarcodeNavigation(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: MCIBarcodeNavigation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only data is written, so a round trip restores name from the default rather than from the
    // source object.
    writer.beginObject()
    writer.name("data")
    mCIBarcodeNavigationDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
