/*
 * Converts LoanRewardsPoints to and from a JSON object with the optional, nullable keys "points"
 * and "point_status". fromJson clears one bit of a mask for each key it finds. It then uses the
 * plain constructor when both keys appeared, or otherwise the cached defaults constructor with the
 * mask. toJson always writes both keys in that order.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanRewardsPointsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanRewardsPoints>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points", "point_status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "points")

    /**
     * Reads point_status strings as PointStatus constants, whose lowercase names are the expected
     * wire values.
     */
    private val nullablePointStatusAdapter: JsonAdapter<LoanRewardsPoints.PointStatus?> =
            moshi.adapter(LoanRewardsPoints.PointStatus::class.java, emptySet(), "pointStatus")

    @Volatile
    private var constructorRef: Constructor<LoanRewardsPoints>? = null

    override fun fromJson(reader: JsonReader): LoanRewardsPoints = reader.run {
        var points: Int? = null
        var pointStatus: LoanRewardsPoints.PointStatus? = null
        // Bit 0 tracks points and bit 1 tracks point_status; a key sent as JSON null still clears
        // its bit.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    points = nullableIntAdapter.fromJson(this)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pointStatus = nullablePointStatusAdapter.fromJson(this)
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xFFFFFFFC means both low bits are cleared. Example: JSON {"points": 5} leaves mask0 at
        // 0xFFFFFFFD, so pointStatus comes from its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return@run LoanRewardsPoints(
                    points = points,
                    pointStatus = pointStatus
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: LoanRewardsPoints::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        LoanRewardsPoints.PointStatus::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The final null fills the constructor's marker parameter, which the lookup declares
            // as Util.DEFAULT_CONSTRUCTOR_MARKER.
            return@run localConstructor.newInstance(points, pointStatus, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LoanRewardsPoints?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("points")
            nullableIntAdapter.toJson(this, value_.points)
            name("point_status")
            nullablePointStatusAdapter.toJson(this, value_.pointStatus)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoanRewardsPoints)"
}
