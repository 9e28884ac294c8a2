package com.eldarix.experimentation.models

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

/** GENERATED */
public class AXPErrorResponseJsonAdapter(
  moshi: E_2,
) : r_2<AXPErrorResponse>() {
  /**
   * Order matters here: fromJson maps index 0 to "message" and index 1 to "path".
   */
  private val options: u_2.b_2 = u_2.b_2.a("message", "path")

  /**
   * A single String adapter serves both fields, since both are non-null strings.
   */
  private val stringAdapter: r_2<String> = MoshiAdapterLookup.lookup(moshi, String::class.java,
      "message", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(AXPErrorResponse)"

  override fun fromJson(reader: u_2): AXPErrorResponse {
    var message: String? = null
    var path: String? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // A missing key throws here, while an explicit null has already thrown inside the loop above.
    return AXPErrorResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  override fun toJson(writer: A_2, value_: AXPErrorResponse?) {
    if (value_ == null) {
      // Null values are rejected here, so callers that need them must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("message")
    stringAdapter.toJson(writer, value_.message)
    writer.l("path")
    stringAdapter.toJson(writer, value_.path)
    writer.i()
  }
}
