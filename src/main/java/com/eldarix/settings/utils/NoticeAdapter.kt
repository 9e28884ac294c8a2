/*
 * Converts between the licenses dialog's Notice model and LicenseData so Moshi can read notices
 * from JSON: reading maps a license identifier string to one of four shared license objects, and
 * writing maps those objects back. Any unrecognized identifier or license object becomes null.
 */
package com.eldarix.settings.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20 as ApacheLicense
import de.psdev.licensesdialog.licenses.BSD3ClauseLicense as BsdLicense
import de.psdev.licensesdialog.licenses.MITLicense as MitLicense
import licenses.Cc0License
import de.psdev.licensesdialog.model.Notice

/** Adapter for [Notice] model. */
internal class NoticeAdapter {

  /**
   * Shared instances let noticeToLicenseData match, with equals, the same objects that
   * noticeFromLicenseData put into a Notice.
   */
  companion object {

    private val apacheLicense = ApacheLicense()

    private val bsdLicense = BsdLicense()

    private val mitLicense = MitLicense()

    private val cc0License = Cc0License()
  }

  @FromJson
  fun noticeFromLicenseData(licenseData: LicenseData): Notice {
    // A null or unrecognized license string gives a Notice with no license.
    val spdxLicense = when (licenseData.license) {
      "BSD-3-Clause" -> bsdLicense
      "MIT" -> mitLicense
      "CC0-1.0" -> cc0License
      "Apache-2.0" -> apacheLicense
      else -> null
    }

    return Notice(
      licenseData.name,
      licenseData.url,
      licenseData.copyright,
      spdxLicense
    )
  }

  @ToJson
  fun noticeToLicenseData(notice: Notice): LicenseData {
    val name = notice.name
    val url = notice.url
    // A license object that is not one of the four shared instances is written as a null license.
    val license = notice.license?.let {
      when (it) {
        apacheLicense -> "Apache-2.0"
        bsdLicense -> "BSD-3-Clause"
        mitLicense -> "MIT"
        cc0License -> "CC0-1.0"
        else -> null
      }
    }

    return LicenseData(
      name, url,
      notice.copyright,
      license
    )
  }
}
