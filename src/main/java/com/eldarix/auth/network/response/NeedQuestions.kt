/*
 * Auth outcome variant carrying a fetched questions response as payload.
 */
package com.eldarix.auth.network.response

import com.eldarix.auth.network.models.GetQuestionsResponse

data class NeedQuestions(
  val questions: GetQuestionsResponse,
) : AuthResponse()
