// Part of the autofill SDK stand-in (see app/autofill/FillrSdk): the client of the SDK's field
// mapping service. No mapping service is reachable, so it only logs what it was asked.
package com.quatalor.browsersdk.apiclient

import app.autofill.FillrSdk
import com.quatalor.browsersdk.model.t_2

class FillrMappingServiceClient(private val owner: FillrSdk) {
  /** Asks for the mappings of the page that just finished loading. */
  fun d() {
    owner.sdkConfig.log("Mapping request skipped: no mapping service")
  }

  /** Sends the page's fields for mapping. */
  fun b(jsonFields: String?, fieldData: t_2?) {
    owner.sdkConfig.log("Mapping of %d chars of fields skipped: no mapping service", jsonFields?.length ?: 0)
  }
}
