/*
 * Converts SavingsDirectDepositMetadata to and from a JSON object with Moshi. fromJson matches
 * each key against options, decodes the eight String properties with one shared adapter and the
 * two Boolean properties with another, and clears one bit of mask for each key it sees. If every
 * key appeared, it calls the primary constructor; otherwise it passes mask to the synthetic
 * defaults constructor, which it finds by reflection once and caches in constructorRef. toJson
 * writes all ten names in declaration order. The order of options, the when indices and the bit
 * positions must stay aligned so that each value reaches the right property.
 */
package com.eldarix.atomic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SavingsDirectDepositMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavingsDirectDepositMetadata>() {
  /**
   * selectName returns a key's position in this list, so index 0 is atomicCompany and index 9 is
   * hasUserKey; fromJson ties index n to bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "atomicCompany",
    "atomicCompanyId",
    "atomicPayroll",
    "atomicPayrollId",
    "atomicTaskId",
    "atomicTaskState",
    "atomicFailReason",
    "continueSetup",
    "atomicAuthenticationMethod",
    "hasUserKey",
  )

  /**
   * One instance reads and writes all eight String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    kotlin.collections.emptySet(),
    "atomicCompany",
  )

  /**
   * javaObjectType selects the boxed java.lang.Boolean, so a JSON null can be held; continueSetup
   * and hasUserKey share this adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType,
    kotlin.collections.emptySet(),
    "continueSetup",
  )

  @Volatile
  private var constructorRef: Constructor<SavingsDirectDepositMetadata>? =
    null

  /**
   * Yields GeneratedJsonAdapter(SavingsDirectDepositMetadata); 50 is only the builder's starting
   * capacity.
   */
  override fun toString(): kotlin.String = buildString(50) {
    append("GeneratedJsonAdapter(")
    append("SavingsDirectDepositMetadata")
    append(')')
  }

  /**
   * Creates a new instance of [SavingsDirectDepositMetadata].
   *
   * It attempts to use the most performant and null-safe path to instantiation.
   */
  override fun fromJson(reader: JsonReader): SavingsDirectDepositMetadata? {
    // JsonReader throws if the next token does not start an object.
    reader.beginObject()

    // Initial mask is all ones, meaning all fields are absent until read.
    // We use Int.inv() to clear bits as fields are encountered.
    var mask = -1
    var atomicCompany: kotlin.String? = null
    var atomicCompanyId: kotlin.String? = null
    var atomicPayroll: kotlin.String? = null
    var atomicPayrollId: kotlin.String? = null
    var atomicTaskId: kotlin.String? = null
    var atomicTaskState: kotlin.String? = null
    var atomicFailReason: kotlin.String? = null
    var continueSetup: kotlin.Boolean? = null
    var atomicAuthenticationMethod: kotlin.String? = null
    var hasUserKey: kotlin.Boolean? = null

    while (reader.hasNext()) {
      // Returns -1 for a key that is not in options.
      val selectedName = reader.selectName(options)

      when (selectedName) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so the loop resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null also lands here and clears the bit, so the key counts as present
          // and its null is passed as given; for this class that equals the default.
          atomicCompany = stringAdapter.fromJson(reader)
          // 0x00000001.inv() is 0xFFFFFFFE, so the and drops only bit 0. A repeated key clears the
          // same bit again, and the later value wins.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          atomicCompanyId = stringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          atomicPayroll = stringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          atomicPayrollId = stringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          atomicTaskId = stringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          atomicTaskState = stringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          atomicFailReason = stringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          // Bit 7 (0x80) marks continueSetup, one of the two Boolean properties.
          continueSetup = booleanAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          atomicAuthenticationMethod = stringAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          hasUserKey = booleanAdapter.fromJson(reader)
          // Bit 9 (0x200) is the last one; once all ten keys have been read, mask is -1024.
          mask = mask and 0x00000200.inv()
        }
      }
    }
    // Consumes the closing brace; anything after it is left to the caller.
    reader.endObject()

    // All ten bits cleared: every property was present, so the primary constructor can be used.
    if (mask == -1024) {
      // -1 with the low ten bits cleared is 0xFFFFFC00, which is -1024. If only atomicCompany is
      // present, the mask is -2 (0xFFFFFFFE), and bits 1 to 9 tell the synthetic constructor to
      // default the other nine.
      return SavingsDirectDepositMetadata(
        atomicCompany = atomicCompany,
        atomicCompanyId = atomicCompanyId,
        atomicPayroll = atomicPayroll,
        atomicPayrollId = atomicPayrollId,
        atomicTaskId = atomicTaskId,
        atomicTaskState = atomicTaskState,
        atomicFailReason = atomicFailReason,
        continueSetup = continueSetup,
        atomicAuthenticationMethod = atomicAuthenticationMethod,
        hasUserKey = hasUserKey,
      )
    }

    // The DefaultConstructorMarker parameter is always null in Reflection-based instantiation.
    val localConstructor: Constructor<SavingsDirectDepositMetadata> = this.constructorRef
      ?: SavingsDirectDepositMetadata::class.java.getDeclaredConstructor(
        kotlin.String::class.java,
        kotlin.String::class.java,
        kotlin.String::class.java,
        kotlin.String::class.java,
        kotlin.String::class.java,
        kotlin.String::class.java,
        kotlin.String::class.java,
        kotlin.Boolean::class.javaObjectType,
        kotlin.String::class.java,
        kotlin.Boolean::class.javaObjectType,
        kotlin.Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }

    // Some properties were absent, so the synthetic constructor applies their defaults.
    return localConstructor.newInstance(
      atomicCompany,
      atomicCompanyId,
      atomicPayroll,
      atomicPayrollId,
      atomicTaskId,
      atomicTaskState,
      atomicFailReason,
      continueSetup,
      atomicAuthenticationMethod,
      hasUserKey,
      mask,
      null
    )
  }

  /**
   * Writes all ten names in declaration order; the non-null value_ is required here.
   */
  override fun toJson(writer: JsonWriter, value_: SavingsDirectDepositMetadata?) {
    // A null top-level value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every name is written even when its value is null; the adapter's handling of null and the
    // writer's serializeNulls setting decide whether that pair appears in the output.
    writer.beginObject()
    writer.name("atomicCompany")
    stringAdapter.toJson(writer, value_.atomicCompany)

    writer.name("atomicCompanyId")
    stringAdapter.toJson(writer, value_.atomicCompanyId)

    writer.name("atomicPayroll")
    stringAdapter.toJson(writer, value_.atomicPayroll)

    writer.name("atomicPayrollId")
    stringAdapter.toJson(writer, value_.atomicPayrollId)

    writer.name("atomicTaskId")
    stringAdapter.toJson(writer, value_.atomicTaskId)

    writer.name("atomicTaskState")
    stringAdapter.toJson(writer, value_.atomicTaskState)

    writer.name("atomicFailReason")
    stringAdapter.toJson(writer, value_.atomicFailReason)

    writer.name("continueSetup")
    booleanAdapter.toJson(writer, value_.continueSetup)

    writer.name("atomicAuthenticationMethod")
    stringAdapter.toJson(writer, value_.atomicAuthenticationMethod)

    writer.name("hasUserKey")
    booleanAdapter.toJson(writer, value_.hasUserKey)

    writer.endObject()
  }
}
