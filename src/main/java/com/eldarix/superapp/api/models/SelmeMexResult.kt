package com.eldarix.superapp.api.models

import com.eldarix.pelvofen.network.userv1.SelmeMexResponse

/**
 * Only Result carries a SelmeMexResponse; Ineligible and Error stay distinct outcomes.
 */
sealed interface SelmeMexResult {
  data class Result(val response: SelmeMexResponse) : SelmeMexResult
  data object Ineligible : SelmeMexResult
  data object Error : SelmeMexResult
}
