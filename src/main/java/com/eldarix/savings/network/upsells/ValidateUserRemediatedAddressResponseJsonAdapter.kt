package com.eldarix.savings.network.upsells

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ValidateUserRemediatedAddressResponseJsonAdapter(moshi: E_2) :
  r_2<ValidateUserRemediatedAddressResponse>() {
  private val options: u_2.b_2 = u_2.b_2.a("user_provided_address", "validated_address", "validation_status")

  /**
   * This one adapter serves both userProvidedAddress and validatedAddress.
   */
  private val addressAdapter: r_2<Address> =
      MoshiAdapterLookup.adapter(moshi, Address::class.java, "userProvidedAddress", "adapter(...)")

  private val validationStatusAdapter: r_2<ValidationStatus> = MoshiAdapterLookup.adapter(moshi,
      ValidationStatus::class.java, "validationStatus", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildString(59,
      "GeneratedJsonAdapter(ValidateUserRemediatedAddressResponse)", "toString(...)")

  override fun fromJson(reader: u_2): ValidateUserRemediatedAddressResponse {
    reader.q0()
    var userProvidedAddress: Address? = null
    var validatedAddress: Address? = null
    var validationStatus: ValidationStatus? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> {
          userProvidedAddress = addressAdapter.fromJson(reader)
          // An explicit null in any of the three fields throws right away, naming the JSON key.
          if (userProvidedAddress == null) {
            throw Util.m("userProvidedAddress", "user_provided_address", reader)
          }
        }
        1 -> {
          validatedAddress = addressAdapter.fromJson(reader)
          if (validatedAddress == null) {
            throw Util.m("validatedAddress", "validated_address", reader)
          }
        }
        2 -> {
          validationStatus = validationStatusAdapter.fromJson(reader)
          if (validationStatus == null) {
            throw Util.m("validationStatus", "validation_status", reader)
          }
        }
        -1 -> {
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // A key that never appeared throws here, so a partial response never builds an object.
    return ValidateUserRemediatedAddressResponse(
        userProvidedAddress = userProvidedAddress ?: throw Util.g("userProvidedAddress",
            "user_provided_address", reader), validatedAddress = validatedAddress ?: throw Util.g("validatedAddress",
        "validated_address", reader), validationStatus = validationStatus ?: throw Util.g("validationStatus",
        "validation_status", reader))
  }

  override fun toJson(writer: A_2, value: ValidateUserRemediatedAddressResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.d()
    writer.l("user_provided_address")
    addressAdapter.toJson(writer, value.userProvidedAddress)
    writer.l("validated_address")
    addressAdapter.toJson(writer, value.validatedAddress)
    writer.l("validation_status")
    validationStatusAdapter.toJson(writer, value.validationStatus)
    writer.i()
  }
}
