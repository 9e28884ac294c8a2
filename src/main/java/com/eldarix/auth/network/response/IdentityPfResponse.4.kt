package com.eldarix.auth.network.response

import Eu.q_2
import Eu.s_2
import com.eldarix.auth.network.api.response.PfUrl

/**
 * Every subtype overrides ari and step. Step defaults to that subtype's own Step name, so an
 * instance built in code without a step still carries the matching one.
 */
sealed class IdentityPfResponse {

  @s_2(generateAdapter = true)
  data class IdentityPfDeclinedResponse(
    @q_2(name = "ari") override val ari: String,
    @q_2(name = "step") override val step: String = Step.Declined.stepName,
    @q_2(name = "data") val data: Data
  ) : IdentityPfResponse() {
    @s_2(generateAdapter = true)
    data class Data(
      @q_2(name = "header") val header: String,
      @q_2(name = "body") val body: List<String>,
      @q_2(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    )
  }

  @s_2(generateAdapter = true)
  data class IdentityPfEmailUpdateResponse(
    @q_2(name = "ari") override val ari: String,
    @q_2(name = "step") override val step: String = Step.EmailUpdate.stepName,
    @q_2(name = "data") val data: Data,
    @q_2(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {
    @s_2(generateAdapter = true)
    data class Data(
      @q_2(name = "header") val header: String,
      @q_2(name = "body") val body: List<String>,
      @q_2(name = "fields") val fields: Fields,
      @q_2(name = "cta") val cta: String,
      @q_2(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    ) {
      @s_2(generateAdapter = true)
      data class Fields(@q_2(name = "email") val email: String)
    }

    /**
     * Holds one action, the PfUrl for submitting the email update.
     */
    @s_2(generateAdapter = true)
    data class Actions(@q_2(name = "submit_email_update") val submitEmailUpdate: PfUrl)
  }
}
