package com.eldarix.network.response

import bu.D_2
import bu.r_2
import bu.u_2
import bu.z_2

import com.eldarix.actions.network.models.a_2
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

public class ImpressionJsonAdapter(
  moshi: D_2
) : r_2<Impression>() {
  /**
   * The position of each name here is the case number in fromJson's when. JSON names use
   * snake_case while the properties use camelCase.
   */
  private val options: u_2.b_2 = u_2.b_2.a("success", "error", "assignment",
      "impression_type", "impression_at", "impression_tag")

  private val booleanAdapter: r_2<Boolean> =
      a_2.a(moshi, Boolean::class.java,
      "success", "adapter(...)")

  private val nullableStringAdapter: r_2<String?> =
      a_2.a(moshi, String::class.java,
      "error", "adapter(...)")

  private val experimentsDataAdapter: r_2<ExperimentsData> =
      a_2.a(moshi, ExperimentsData::class.java,
      "assignment", "adapter(...)")

  private val stringAdapter: r_2<String> =
      a_2.a(moshi, String::class.java,
      "impressionType", "adapter(...)")

  private val dateAdapter: r_2<Date> =
      a_2.a(moshi, Date::class.java,
      "impressionAt", "adapter(...)")

  /**
   * The looked-up constructor is cached. Volatile makes it visible across threads, and a race at
   * worst looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<Impression>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Impression").append(')') }

  public override fun fromJson(reader: u_2): Impression {
    // This false is passed on only when success appeared in the JSON. Otherwise its bit stays set
    // and the constructor default applies.
    var success: Boolean? = false
    var error: String? = null
    var assignment: ExperimentsData? = null
    var impressionType: String? = null
    var impressionAt: Date? = null
    var impressionTag: String? = null
    // Every bit starts set. Finding success clears bit 0, error clears bit 1, and impression_tag
    // clears bit 5. Bits 2 to 4 (assignment, impression_type, impression_at) are never cleared
    // because those parameters have no defaults.
    var mask0 = -1
    reader.q0()
    while (reader.e()) {
      when (reader.b0(options)) {
        -1 -> {
          reader.i0()
          reader.A()
        }
        0 -> {
          // An explicit JSON null for success throws at once. error and impression_tag accept
          // null.
          success = booleanAdapter.fromJson(reader) ?: throw Util.m("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // These three fields have no default. A missing key is caught after the loop and throws
        // there.
        2 -> assignment = experimentsDataAdapter.fromJson(reader) ?: throw
            Util.m("assignment", "assignment", reader)
        3 -> impressionType = stringAdapter.fromJson(reader) ?: throw Util.m("impressionType",
            "impression_type", reader)
        4 -> impressionAt = dateAdapter.fromJson(reader) ?: throw Util.m("impressionAt",
            "impression_at", reader)
        5 -> {
          impressionTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.o1()
    // -1 with bits 0, 1 and 5 cleared is 0xffffffff - 0x23 = 0xffffffdc. So this branch runs only
    // when all three defaulted fields were present.
    if (mask0 == 0xffffffdc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val booleanValue = success as Boolean
      val nonnullAssignment = assignment ?: throw Util.g("assignment", "assignment", reader)
      val nonnullImpressionType = impressionType ?: throw Util.g("impressionType",
          "impression_type", reader)
      val nonnullImpressionAt = impressionAt ?: throw Util.g("impressionAt", "impression_at",
          reader)
      return Impression(
          success = booleanValue,
          error = error,
          assignment = nonnullAssignment,
          impressionType = nonnullImpressionType,
          impressionAt = nonnullImpressionAt,
          impressionTag = impressionTag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Impression> = this.constructorRef ?:
          Impression::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, ExperimentsData::class.java, String::class.java, Date::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.c).also {
              this.constructorRef = it }
      val nonnullAssignment = assignment ?: throw Util.g("assignment", "assignment", reader)
      val nonnullImpressionType = impressionType ?: throw Util.g("impressionType",
          "impression_type", reader)
      val nonnullImpressionAt = impressionAt ?: throw Util.g("impressionAt", "impression_at",
          reader)
      // mask0 tells the defaults constructor which parameters to fill with their defaults (those
      // whose bits are still set). The trailing null fills its last declared parameter.
      return localConstructor.newInstance(
          success,
          error,
          nonnullAssignment,
          nonnullImpressionType,
          nonnullImpressionAt,
          impressionTag,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: z_2, value_: Impression?) {
    // Null values are rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.l("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.l("assignment")
    experimentsDataAdapter.toJson(writer, value_.assignment)
    writer.l("impression_type")
    stringAdapter.toJson(writer, value_.impressionType)
    writer.l("impression_at")
    dateAdapter.toJson(writer, value_.impressionAt)
    writer.l("impression_tag")
    nullableStringAdapter.toJson(writer, value_.impressionTag)
    writer.i()
  }
}
