/*
 * Renders a full-screen takeover popup inside a LoadingBox: a scrollable upper column with a close
 * icon, a header and a value-props block, and a bottom column with a divider, footer text and two
 * stacked buttons. No action is handled here; every tap becomes an Event sent through
 * uiEventHandler. isCompactOnboarding picks which header and value-props pair is shown, and
 * isDismissable is passed on to the footer and, in the non-compact layout, to the value-props
 * list. The events for the two bottom buttons are chosen before layout, and the popup's data can
 * add one more event once the content is shown.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import cardstrings.R as StringResIds
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter.Event
import com.eldarix.ui.components.button.IconButton
import com.eldarix.ui.components.button.TextButton
import designsystem.R as Resources
import app.lazylist.LoadingBox
import app.onboarding.compose.DisclosureText as FooterContent
import app.onboarding.compose.FlexiblePlanValueProps
import app.onboarding.compose.MileZaHeader
import app.onboarding.compose.OnboardingHeader
import app.onboarding.compose.ValuePropsList
import app.pelvofen.content.FullscreenTakeoverPopup
import app.card.MileZaPillState
import theme.LocalColors
import theme.AppTheme as Theme
import events.UiEventHandler
import uistrings.R as StringIds

@Composable
fun TakeoverPopup(
    visible: Boolean,
    popupData: FullscreenTakeoverPopup,
    padding: Float,
    uiEventHandler: UiEventHandler<Event>,
    isDismissable: Boolean,
    sheetState: MileZaPillState?,
    isCompactOnboarding: Boolean,
) {
    // Read once here so that whichever value-props composable is chosen below gets the same
    // Android context.
    val context = LocalContext.current
    // Holds OnDisclosureClicked; the value-props callback in both layouts and the footer callback
    // all send this one event.
    val dismissEvent = Event.OnDisclosureClicked
    // Sent only by the primary bottom button.
    val continueEvent = Event.GetMyAffirmCardClicked
    // Sent by the "maybe later" button: the CTA when the popup has one, else the exit event
    var event: Event = Event.CloseButtonClicked(exitName = popupData.exitName)
    val ctaEvent = popupData.cta2
    // With cta2 null, the "maybe later" button and the close icon both send CloseButtonClicked
    // with the same exitName, so they act the same.
    if (ctaEvent != null) {
        event = Event.PopupCtaClicked(popupCta = ctaEvent.action, trackingEvent = ctaEvent.trackingEvent)
    }

    // The visible flag goes straight to LoadingBox, which decides when this content is displayed;
    // the primary background fills the whole screen behind it.
    LoadingBox(
        visible,
        Modifier
            .background(color = LocalColors.current.backgroundPrimary, shape = RectangleShape)
            .fillMaxSize(),
    ) {
        // Splitting the screen into two columns keeps the buttons out of the scroll area, so they
        // stay visible however long the content above is.
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) gives this column all the height the bottom column does not use, and
            // verticalScroll lets its content scroll when it is taller than that space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = Theme.dimensions.horizontalPadding)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Top Elements
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = padding.dp),
                ) {
                    // close button
                    val exitText = stringResource(id = StringIds.string.accessibility_back_navigation_action)
                    // Always sends CloseButtonClicked with popupData.exitName, whether or not cta2
                    // is set and whatever isDismissable is.
                    IconButton(
                        painter = painterResource(id = Resources.drawable.icon_close),
                        contentDescription = exitText,
                        onClick = {
                            uiEventHandler.send(Event.CloseButtonClicked(exitName = popupData.exitName))
                        },
                        modifier = Modifier.padding(start = Theme.dimensions.iconStartPadding),
                        size = ButtonSize.LARGE,
                    )
                }

                // Only the compact branch uses sheetState, which may be null; the other branch
                // uses isDismissable instead.
                if (isCompactOnboarding) {
                    // Tapping this header sends ShowPurchasePowerEduPage, the only event that
                    // comes from the header area.
                    MileZaHeader(
                        Theme.dimensions.headerSize,
                        { uiEventHandler.send(Event.ShowPurchasePowerEduPage) },
                        sheetState,
                    )
                    Spacer(modifier = Modifier.height(Theme.dimensions.spacingMedium))
                    FlexiblePlanValueProps(
                        context,
                        { uiEventHandler.send(dismissEvent) },
                        state = sheetState,
                    )
                } else {
                    OnboardingHeader(Theme.dimensions.headerSize)
                    // isDismissable is passed here as isEligibleForOneTimeCard, so one flag drives
                    // both this list and the footer below.
                    ValuePropsList(
                        context,
                        { uiEventHandler.send(dismissEvent) },
                        isEligibleForOneTimeCard = isDismissable,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }

            // Bottom Elements
            Column(
                modifier = Modifier
                    .padding(horizontal = Theme.dimensions.horizontalPadding)
                    .padding(bottom = Theme.dimensions.bottomPadding),
            ) {
                // Marks where the scrolling content ends and the fixed bottom area starts.
                Divider(
                    modifier = Modifier.padding(bottom = Theme.dimensions.spacingMedium),
                    color = Theme.colors.divider,
                    thickness = Theme.dimensions.dividerThickness,
                )
                // Gets the same disclosure callback and the same isDismissable flag as the
                // value-props list above.
                FooterContent(
                    { uiEventHandler.send(dismissEvent) },
                    isDismissable,
                )
                Spacer(modifier = Modifier.height(Theme.dimensions.spacingMedium))

                // Primary-emphasis button; it sends continueEvent and does not depend on
                // popupData.
                TextButton(
                    text = stringResource(id = StringResIds.string.card_tab_unlinked_intro_button),
                    onClick = { uiEventHandler.send(action = continueEvent) },
                    modifier = Modifier
                        .padding(start = Theme.dimensions.spacingMedium, end = Theme.dimensions.spacingMedium)
                        .fillMaxWidth(),
                    size = ButtonSize.MEDIUM,
                    emphasis = ButtonEmphasis.PRIMARY,
                )
                // Tertiary-emphasis button that sends event, which holds the CTA event or the
                // close event chosen before layout.
                TextButton(
                    text = stringResource(id = StringResIds.string.card_management_maybe_later),
                    onClick = { uiEventHandler.send(action = event) },
                    modifier = Modifier
                        .padding(
                            start = Theme.dimensions.spacingMedium,
                            top = Theme.dimensions.spacingMedium,
                            end = Theme.dimensions.spacingMedium,
                        )
                        .fillMaxWidth(),
                    size = ButtonSize.MEDIUM,
                    emphasis = ButtonEmphasis.TERTIARY,
                )
            }
        }

        // This runs in an effect keyed on trackingName and takeoverType, so PageViewed is not sent
        // again when this content recomposes. It is sent only when trackingName is non-null.
        popupData.pageName?.let { trackingName ->
            LaunchedEffect(trackingName, popupData.takeoverType) {
                // If trackingName or takeoverType changes, the running effect is cancelled and
                // PopupLoaded is sent again with the new pair.
                uiEventHandler.send(Event.PopupLoaded(trackingName, popupData.takeoverType))
            }
        }
    }
}
