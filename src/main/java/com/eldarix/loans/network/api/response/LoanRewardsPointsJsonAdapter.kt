/*
 * Converts LoanRewardsPoints to and from JSON with the keys "points" and "point_status", both
 * nullable. fromJson records in a bitmask which keys were present and uses it to pick a
 * constructor: the public one when both keys appear, or else Kotlin's default-argument constructor
 * found by reflection and cached, so absent keys take the class defaults. toJson writes both keys,
 * nulls included.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("FunctionName")
@OptIn(ExperimentalStdlibApi::class)
internal class LoanRewardsPointsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoanRewardsPoints>() {
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
      "points", "point_status")
  )

  private val nullableIntAdapter: JsonAdapter<Int?> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "points", "adapter(...)")

  private val nullablePointStatusAdapter: JsonAdapter<LoanRewardsPoints.PointStatus?> =
      MoshiAdapterLookup.adapterFor(moshi, LoanRewardsPoints.PointStatus::class.java, "pointStatus", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<LoanRewardsPoints>? = null

  override fun fromJson(reader: JsonReader): LoanRewardsPoints {
    var points: Int? = null
    var pointStatus: LoanRewardsPoints.PointStatus? = null
    // All bits start set; a bit cleared means that field was read. An explicit JSON null still
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          points = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          pointStatus = nullablePointStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. For input
    // {"points":5}, only bit 0 is cleared, so mask0 is 0xfffffffe and the else branch lets
    // pointStatus fall back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return LoanRewardsPoints(
          points = points,
          pointStatus = pointStatus
      )
    } else {
      // The parameter list mirrors the declared fields, followed by the Int mask and the marker
      // type Kotlin uses for default-argument constructors. After the first lookup it is reused;
      // concurrent first calls may each look it up, and the last write is kept.
      val localConstructor: Constructor<LoanRewardsPoints> = this.constructorRef ?:
          LoanRewardsPoints::class.java.getDeclaredConstructor(
              Integer::class.java,
              LoanRewardsPoints.PointStatus::class.java,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          points,
          pointStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoanRewardsPoints?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("point_status")
    nullablePointStatusAdapter.toJson(writer, value_.pointStatus)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoanRewardsPoints").append(')')
  }
}
