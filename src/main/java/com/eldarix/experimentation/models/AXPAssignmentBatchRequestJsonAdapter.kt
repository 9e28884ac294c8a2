package com.eldarix.experimentation.models

import Eu.A_2
import Eu.E_2
import Eu.I_2
import Eu.r_2
import Eu.u_2
import app.json.AdapterResolver
import com.squareup.moshi.internal.Util

/** GENERATED */
public class AXPAssignmentBatchRequestJsonAdapter(
  moshi: E_2,
) : r_2<AXPAssignmentBatchRequest>() {
  /**
   * The position of each name here drives the when branches in fromJson, so index 0 means
   * "impressions".
   */
  private val options: u_2.b_2 = u_2.b_2.a("impressions")

  private val listOfAXPImpressionAdapter: r_2<List<AXPImpression>> =
      AdapterResolver.resolve(moshi, I_2.d(List::class.java, AXPImpression::class.java),
      "impressions", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(AXPAssignmentBatchRequest)"

  override fun fromJson(reader: u_2): AXPAssignmentBatchRequest {
    var impressions: List<AXPImpression>? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        // An explicit JSON null for the list is rejected instead of being read as empty.
        0 -> impressions = listOfAXPImpressionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressions",
            "impressions", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // A body with no "impressions" key fails here rather than producing an empty list.
    return AXPAssignmentBatchRequest(
        impressions = impressions ?: throw Util.missingProperty("impressions", "impressions",
            reader)
    )
  }

  override fun toJson(writer: A_2, value_: AXPAssignmentBatchRequest?) {
    if (value_ == null) {
      // Null values are rejected here, so callers that need them must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("impressions")
    listOfAXPImpressionAdapter.toJson(writer, value_.impressions)
    writer.i()
  }
}
