/*
 * Converts FenreRelExit to and from a JSON object with the optional keys error and metadata.
 * fromJson clears one mask bit per key seen, bit 0 for error and bit 1 for metadata. When both
 * were seen it calls the constructor directly; otherwise it passes the mask to a reflective
 * constructor, cached after first use, so each absent field gets its declared default. toJson
 * always emits both names in the same order.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class FenreRelExitJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelExit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "metadata")

  private val errorAdapter: JsonAdapter<PlaidExitError?> =
      MoshiAdapterLookup.adapterFor(moshi,
      PlaidExitError::class.java, "error", "adapter(...)")

  private val metadataAdapter: JsonAdapter<PlaidExitMetadata?> =
      MoshiAdapterLookup.adapterFor(moshi,
      PlaidExitMetadata::class.java, "metadata", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<FenreRelExit>? = null

  public override fun fromJson(reader: JsonReader): FenreRelExit {
    var error: PlaidExitError? = null
    var metadata: PlaidExitMetadata? = null
    // Starts as all ones; clearing bit 0 or bit 1 records that error or metadata was present, even
    // when its value was an explicit JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = errorAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          metadata = metadataAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared. Example: only error in the JSON gives
    // 0xfffffffe, so the reflective constructor receives that mask and defaults metadata.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters present
      return FenreRelExit(
          error = error,
          metadata = metadata
      )
    } else {
      // The trailing Int and marker parameters match Kotlin's default-argument constructor, and
      // the null passed last fills the marker slot.
      val localConstructor: Constructor<FenreRelExit> = this.constructorRef ?: FenreRelExit::class.java.getDeclaredConstructor(PlaidExitError::class.java,
          PlaidExitMetadata::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          error,
          metadata,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: FenreRelExit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FenreRelExit").append(')') }
}
