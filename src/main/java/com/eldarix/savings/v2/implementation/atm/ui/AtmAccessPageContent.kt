/*
 * Renders the ATM locator screen as a full-size map with a column of controls and messages laid
 * over it, all driven by the locations and state passed in. Most user actions are reported as
 * AtmMapEvent values through container.uiEvents, while the top-bar button calls
 * container.restartFlow() directly. Two pieces of state are owned locally. locationResult is set
 * by a tap on a disabled map and reset by the warning message's shake. A remembered flag links the
 * info card to the cash-withdrawal limits dialog.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.bottomsheet2.AtmLocations
import app.bottomsheet2.AtmState
import app.bottomsheet2.LocationStatus
import app.bottomsheet2.DataLoadingState as SearchButtonState
import atmlocatorui.AtmStatusMessage
import app.pelreno.ui.PelreNoDialog
import app.pelreno.ui.ClickableLabel
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter.AtmMapEvent
import app.pelreno.ui.CopyInfoCard
import atmlocatorui.TopBarIcon
import atmlocatorui.shake
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.network.atm.AtmLocatorMessage
import com.eldarix.ui.components.message.MessageProperties.MessageButton
import androidx.compose.foundation.layout.ColumnScope
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import kotlinx.coroutines.CoroutineScope
import app.ui.dialog.ButtonVariant
import app.ui.dialog.MessageContent
import app.ui.dialog.TextContent
import navigation.TopBarButton
import placeholder.loadingPlaceholder as shimmer
import resources.R
import theme.LocalColors as LocalThemeColors
import theme.LocalDimensions as LocalThemeDimensions

/**
 * Map gestures and the tap handler both follow isEnabled. When it is false the map is frozen, and
 * a tap sets locationResult to true instead of doing nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AtmAccessPageContent(
    coroutineScopeHolder: CoroutineScope,
    container: AtmAccessPageContainer,
    mapHolder: CameraPositionState,
    sheetState: ModalBottomSheetState,
    atmLocations: AtmLocations,
    atmState: AtmState,
    locationResult: MutableState<Boolean>,
    isEnabled: Boolean
) {
    Box {
        // Drawn first inside the Box, so everything in the Column below sits on top of the map.
        // The my-location layer is on only when locationStatus is LocationAvailable.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = mapHolder,
            properties = MapProperties(
                isMyLocationEnabled = atmState.locationStatus == LocationStatus.LocationAvailable
            ),
            uiSettings = MapUiSettings(
                rotationGesturesEnabled = isEnabled,
                scrollGesturesEnabled = isEnabled,
                zoomGesturesEnabled = isEnabled
            ),
            onMapClick = { if (!isEnabled) locationResult.value = true }
        ) {
            // Map content gets the same isEnabled flag, scope, sheet state and locationResult, so
            // it shares the trigger flag with this screen.
            AtmMapContent(atmLocations, isEnabled, container, coroutineScopeHolder, sheetState, locationResult)
        }
        Column {
            TopBarButton(onClick = { container.restartFlow() }) {
                TopBarIcon()
            }

            // Placeholder row while loading or after a load error
            if (atmState.isLoading || atmLocations is AtmLocations.AtmLocationsLoadError) {
                // Both conditions can hold at once, so a load error shows this placeholder as well
                // as the connection-error message below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            LocalThemeColors.current.backgroundNeutral,
                            RoundedCornerShape(LocalThemeDimensions.current.cornerRadius)
                        )
                        .padding(
                            horizontal = LocalThemeDimensions.current.spacingLarge,
                            vertical = LocalThemeDimensions.current.spacingMedium
                        )
                ) {
                    Box(
                        modifier = Modifier
                            .shimmer()
                            .fillMaxWidth()
                            .background(LocalThemeColors.current.gray20, RectangleShape)
                            .padding(top = LocalThemeDimensions.current.spacingSmall)
                            .height(LocalThemeDimensions.current.placeholderHeight)
                    )
                }
            }

            // Exactly one status block is chosen from the locations result. Values not listed fall
            // to the empty else branch.
            when (atmLocations) {
                AtmLocations.NoAtmLocationsFound -> AtmStatusMessage(
                    stringResource(R.string.no_result_found_in_this_area),
                    stringResource(R.string.zoom_out_title)
                )

                AtmLocations.AtmLocationsLoadError -> AtmStatusMessage(
                    null,
                    stringResource(R.string.connection_error)
                )

                is AtmLocations.AtmLocationsLoaded -> {

                    // Visibility flag for the limits dialog. Because remember is called inside
                    // this branch, the flag starts again at false whenever atmLocations leaves the
                    // Loaded state and returns.
                    var state by remember { mutableStateOf(false) }

                    val metadata = atmLocations.metadata
                    val title = metadata?.message?.title?.value
                    // A missing or blank title hides the whole message, including the displayed
                    // event. A non-blank title proves metadata, message and title are all
                    // non-null, which is why the !! uses below cannot throw.
                    if (!title.isNullOrBlank()) {
                        val message = metadata!!.message!!
                        // Sent once each time a titled message is shown.
                        LaunchedEffect(message) {
                            // Keyed on message, so recomposing with an equal message does not
                            // resend the event. A different message restarts the effect and
                            // reports again.
                            container.uiEvents.accept(AtmMapEvent.OnActionDisplayed(message.action))
                        }
                        when (message.layout) {
                            AtmLocatorMessage.Layout.warning -> {
                                // The shake is keyed on locationResult. A tap on the disabled map
                                // sets it to true, and the animation's finish callback sets it
                                // back to false so a later tap can trigger it again.
                                MessageContent(
                                    TextContent.Plain(message.title!!.value),
                                    Modifier
                                        .shake(locationResult.value, onAnimationFinish = { locationResult.value = false })
                                        .padding(
                                            horizontal = LocalThemeDimensions.current.spacingLarge,
                                            vertical = LocalThemeDimensions.current.spacingLarge
                                        ),
                                    ButtonVariant.WARNING,
                                    button = MessageButton(message.action.message, onClick = {
                                        // The message's action goes to the presenter, which opens
                                        // its destination.
                                        container.uiEvents.accept(AtmMapEvent.OnActionClicked(message.action))
                                    })
                                )
                            }

                            AtmLocatorMessage.Layout.info -> {
                                val titleItem = message.title!!
                                // The format picks the copy type: "plaintext" gives
                                // AffirmPlainText and "affirmark" gives AffirmMark. Any other
                                // format, for example "html", throws IllegalArgumentException
                                // during composition.
                                val copy = when (titleItem.format) {
                                    "plaintext" -> AffirmCopy.AffirmPlainText(titleItem.value)
                                    "affirmark" -> AffirmCopy.AffirmMark(titleItem.value)
                                    else -> throw IllegalArgumentException("unexpected format " + titleItem.format)
                                }
                                // A click both reports OnLimitsDialogClicked and sets the local
                                // flag that the limits dialog below receives.
                                CopyInfoCard.Render(copy) {
                                    container.uiEvents.accept(AtmMapEvent.OnLimitsDialogClicked)
                                    state = true
                                }
                            }
                        }
                    }

                    val limits = metadata?.cashWithdrawalLimits
                    // The dialog is composed only when limits exist. Without them, a card click
                    // still sets the flag but nothing reads it.
                    if (limits != null) {
                        // The flag is passed as the dialog's first argument. The callback reports
                        // OnLimitsDialogDisplayed and sets the flag back to false, so the next
                        // card click can set it again.
                        PelreNoDialog(state, limits) {
                            container.uiEvents.accept(AtmMapEvent.OnLimitsDialogDisplayed)
                            state = false
                        }
                    }
                }

                else -> {}
            }

            // The search-here label depends only on dataLoadingState, whichever locations block
            // was shown above.
            when (atmState.dataLoadingState) {
                SearchButtonState.SearchButtonVisible -> {
                    ClickableLabel.Render(
                        Modifier.align(Alignment.CenterHorizontally)
                            .padding(LocalThemeDimensions.current.spacingExtraLarge),
                        stringResource(R.string.search_here)
                    ) {
                        container.uiEvents.accept(AtmMapEvent.OnSearchHereClicked)
                    }
                }

                SearchButtonState.None -> {}
            }
        }
    }
}
