/*
 * Converts a successful guarantee-copies response into a DataAvailable state, copying the header
 * and name, wrapping each body paragraph and mapping each call to action with its style.
 */
package com.eldarix.superapp.api.models

import app.network.result.ApiResult
import app.network.status.requireNonNullWithMessage
import com.eldarix.superapp.network.copy.GuaranteeCopiesResponse
import com.eldarix.superapp.network.copy.GuaranteeCta

class GuaranteeCopiesDataMapperImpl : GuaranteeCopiesDataMapper {

  override fun mapToStateModel(copiesResponse: ApiResult.SuccessResponse<GuaranteeCopiesResponse>): GuaranteeCopiesStateModel {
    // The !! throws when a success response has no body; impressionName and header also pass
    // through requireNonNullWithMessage, while body and ctas are mapped as given.
    with(copiesResponse.body!!) {
      return GuaranteeCopiesStateModel.DataAvailable(
        impressionName = impressionName.requireNonNullWithMessage("page name is required"),
        header = header.requireNonNullWithMessage("header is required"),
        body = body.map { DeclineCopyBodyParagraph(content = it.content) },
        ctas = ctas.map {
          DeclineCopyCta(
            copy = it.copy,
            trackingEvent = it.trackingEvent,
            action = it.action,
            style = if (it.style == GuaranteeCta.Style.primary) DeclineCtaStyle.PRIMARY else DeclineCtaStyle.OUTLINE,
          )
        },
      )
    }
  }
}
