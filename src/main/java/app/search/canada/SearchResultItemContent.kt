package app.search.canada

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape

import app.capture.onSeen

import app.network.status.Either

import app.image.transform.painterResource

import app.resources4.ResourceIds

import theme.LocalColors
import affirm.theme.LocalCustomDimensions

import events.UiEventHandler

import com.eldarix.search.implementation.universalsearch.ca.MerchantSelectedAction
import com.eldarix.search.implementation.universalsearch.ca.MerchantViewAction
import com.eldarix.shopping.network.api.ca.generated.Fallback
import com.eldarix.shopping.network.api.ca.generated.Merchant
import com.eldarix.shopping.network.api.ca.generated.MerchantsSearchResult
import com.eldarix.ui.components.row.DetailedRow
import com.eldarix.ui.components.row.OptionalSectionRow

class SearchResultItemContent(
  private val results: List<MerchantsSearchResult.SearchResult>,
  private val onResultAction: UiEventHandler
) : @Composable LazyItemScope.(Int) -> Unit {
  @Composable
  override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
    when (val result = results[index]) {
      is Merchant -> {
        val rightIcon = Either.Right(painterResource(ResourceIds.icon_disclosure_right))
        val horizontalPadding = LocalCustomDimensions.current.screenHorizontalMargin
        val verticalPadding = LocalCustomDimensions.current.size3
        val onSeen = MerchantViewAction(onResultAction, result)
        val onClick = MerchantSelectedAction(onResultAction, result)
        DetailedRow(
          modifier =
          Modifier.clip(RoundedCornerShape(LocalCustomDimensions.current.cornerRadiusMedium))
            .background(
              color = LocalColors.current.background,
              shape = RectangleShape
            ).onSeen(onSeen),
          onClick = onClick,
          rightIcon = rightIcon,
          padding =
          PaddingValues(
            start = horizontalPadding,
            top = verticalPadding,
            end = horizontalPadding,
            bottom = verticalPadding
          ),
          leftIcon = MerchantIconRow(result),
          content = MerchantTitleRow(result),
        )
      }

      is Fallback -> {
        OptionalSectionRow(
          content = FallbackContentRow(result)
        )
      }
    }
  }
}
