/*
 * Draws the ATM list area of a screen, choosing the layout from the state of the ATM locations.
 * Loaded locations become a height-capped lazy list, drawn only while the bottom sheet is hidden.
 * The none, load-error and not-found states share one centred no-results message, and loading
 * shows three placeholder bars. Separately from that state, an empty search result launches an
 * effect built from the coroutine scope and the snackbar host state. All inputs come in through
 * the constructor, so invoke must be called from composition.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import placeholder.loadingPlaceholder
import theme.LocalDimensions
import theme.LocalTypography
import theme.getColors as currentColors
import theme.getDimensions as currentDimensions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.savings.R
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.pelreno.ui.AtmListContent as AtmLocationsListContent
import app.bottomsheet2.AtmLocations
import app.bottomsheet2.AtmState
import app.bottomsheet2.SearchResult2 as SearchResult

public class AtmAccessContentLambda(
  private val contentState: AtmLocations,
  private val bottomSheetState: ModalBottomSheetState,
  private val pageContainer: AtmAccessPageContainer,
  private val expanded: Boolean,
  private val callbacks: CoroutineScopeHolder,
  private val screenState: AtmState,
  private val snackbarHostState: SnackbarHostState,
  private val visibleState: MutableState<Boolean>
) {
  @Composable
  public operator fun invoke(): Unit {
    when (contentState) {
      is AtmLocations.AtmLocationsLoaded -> {
        // The loaded list is emitted only while the sheet's current value is Hidden; while the
        // sheet is shown, this branch draws nothing.
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
          val horizontalPadding: Modifier = Modifier
              .padding(horizontal = LocalDimensions.current.screenHorizontalMargin)
          // The height is in dp and is made a Float so it can be scaled by the fraction: an 800 dp
          // screen with expandedFraction 0.5 caps the list at 400 dp.
          val screenHeightDp: Float = LocalConfiguration.current.screenHeightDp.toFloat()
          // The list may take up at most this share of the screen height
          val listModifier: Modifier = horizontalPadding
              .sizeIn(maxHeight = (screenHeightDp * pageContainer.expandedFraction).dp)
          val verticalArrangement: Arrangement.HorizontalOrVertical =
              Arrangement.spacedBy(LocalDimensions.current.size3)
          // The list content is rebuilt only when one of these five keys changes; visibleState is
          // not a key, so the content keeps the visibleState it was built with until a key
          // changes.
          val content = remember(contentState, expanded, pageContainer, callbacks, bottomSheetState) {
            AtmLocationsListContent(contentState, expanded, pageContainer, callbacks, bottomSheetState,
                visibleState)
          }
          LazyColumn(
            modifier = listModifier,
            verticalArrangement = verticalArrangement,
            content = content
          )
          // The gap sits after the list as a sibling in the caller's layout, not inside the
          // scrolling area.
          Spacer(Modifier.padding(bottom = LocalDimensions.current.sectionSpacing))
        }
      }
      // All three states where there is no list to show use the same no-results text.
      AtmLocations.AtmLocationsNone, AtmLocations.AtmLocationsLoadError, AtmLocations.NoAtmLocationsFound -> {
        val messageModifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(
              top = LocalDimensions.current.sectionSpacing,
              bottom = LocalDimensions.current.textBottomSpacing
            )
        Text(
          text = stringResource(R.string.no_results),
          modifier = messageModifier,
          textAlign = TextAlign.Center,
          style = LocalTypography.current.bodyStyle
        )
      }
      AtmLocations.AtmLocationsLoading -> {
        // Three placeholder rows while the ATM list is loading
        Column(
          modifier = Modifier.padding(
            horizontal = currentDimensions().screenHorizontalMargin,
            vertical = currentDimensions().screenVerticalMargin
          )
        ) {
          // The background comes before the padding, so the gray fill also covers the top padding,
          // and each bar is screenVerticalMargin plus placeholderHeight tall.
          Box(
            Modifier.loadingPlaceholder()
                .fillMaxWidth()
                .background(currentColors().gray10, RectangleShape)
                .padding(top = currentDimensions().screenVerticalMargin)
                .height(currentDimensions().placeholderHeight)
          )
          Box(
            Modifier.loadingPlaceholder()
                .fillMaxWidth()
                .background(currentColors().gray10, RectangleShape)
                .padding(top = currentDimensions().screenVerticalMargin)
                .height(currentDimensions().placeholderHeight)
          )
          Box(
            Modifier.loadingPlaceholder()
                .fillMaxWidth()
                .background(currentColors().gray10, RectangleShape)
                .padding(top = currentDimensions().screenVerticalMargin)
                .height(currentDimensions().placeholderHeight)
          )
        }
      }
    }
    // This check runs after the when, so it applies whatever contentState is.
    if (screenState.searchResult == SearchResult.EMPTY) {
      val effect = remember(callbacks, snackbarHostState) {
        EmptySearchResultEffect(callbacks, snackbarHostState)
      }
      // With Unit as its only key, the effect starts once when this branch enters composition. It
      // is cancelled when searchResult stops being EMPTY and is not restarted by new callbacks or
      // snackbarHostState values while the result stays empty.
      LaunchedEffect(Unit, effect)
    }
  }
}
