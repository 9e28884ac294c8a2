/*
 * Folds each API result into the shop sections UI state. A successful result rewrites the one
 * section at its reported position, with the mapper chosen by the body's subtype. A network or
 * server error leaves the sections as they are and is added to the error list. As the scan
 * accumulator, each call receives the state produced by the previous call.
 */
package app.di.providers2

import app.feed.action.SectionState
import app.loans.ui2.SectionTransform
import app.network.result.ApiResult
import app.notificationcenter.NotificationSectionMapper
import app.random.mapAt
import app.shop.merchant.Section2
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.BiFunction
import shop.feed.SectionItemsMapper
import shop.feed.ShopSectionsUI

val SectionReducer : BiFunction<ShopSectionsUI, ApiResult<SectionState, ErrorResponse>, ShopSectionsUI> = BiFunction { previousState, section ->
  when (section) {
    is ApiResult.SuccessResponse -> {
      // A success whose body is null throws NullPointerException here instead of returning the
      // previous state.
      when (section.body!!) {
        is SectionState.SectionData -> {
          val sectionState = section.body as SectionState.SectionData
          previousState.copy(sections = previousState.sections.mapAt(sectionState.pos, SectionTransform(sectionState.data, 1)))
        }
        is SectionState.ClarityInfo -> {
          val sectionState = section.body as SectionState.ClarityInfo
          previousState.copy(
            sections = previousState.sections.mapAt(sectionState.pos) { NotificationSectionMapper(sectionState.info.creditClarityInfo, 1)(it) as Section2 }
          )
        }
        is SectionState.ItemLogoHeroAlaPromoData -> {
          val sectionState = section.body as SectionState.ItemLogoHeroAlaPromoData
          previousState.copy(
            sections = previousState.sections.mapAt(
              sectionState.sectionPosition,
              SectionItemsMapper(sectionState.tileIndex, sectionState.alaPromoResponse.promo)
            )
          )
        }
      }
    }
    is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
      // Errors pile up in arrival order, and earlier ones are never removed, so the sections keep
      // whatever content they last received.
      previousState.copy(
        errorResponses = previousState.errorResponses.plus(section)
      )
    }
  }
}
