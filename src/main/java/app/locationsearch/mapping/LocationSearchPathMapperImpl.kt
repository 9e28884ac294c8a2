package app.locationsearch.mapping

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.locationsearch.implementation.LocationSearchPath

/**
 * Opens the map search, with the user's installment info when the caller has it (the shop feed)
 * and without it from a deep link.
 */
class LocationSearchPathMapperImpl : LocationSearchPathMapper {
  override fun toLocationSearchPath(installmentInfo: InstallmentInfo?): LocationSearchPath =
    LocationSearchPath(installmentInfo)
}
