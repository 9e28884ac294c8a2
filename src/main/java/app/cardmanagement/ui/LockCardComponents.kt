/*
 * Renders a lock-card confirmation inside a modal bottom sheet. LockCardBottomSheet hosts
 * LockCardPopup as the sheet content and opens or hides the sheet from its expanded flag.
 * LockCardPopup stacks a title, a description with a link, a full-width confirm button and a
 * cancel button, all filled from the supplied copy object. User choices leave only as
 * CardManagementUiEvent values sent to uiEventHandler. Confirming by button or link sends
 * FlagChanged(false) and then LockCardClicked. Apart from the remembered sheet state nothing is
 * stored here, so showing or hiding the sheet again depends on the caller passing a new expanded
 * value.
 */
package app.cardmanagement.ui

import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.colors
import theme.dimensions
import theme.typography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.copy.render.CopySpanFactory
import app.pelvofen.callbacks.LockCardPopup as LockCardPopupCopy2
import com.eldarix.ui.components.button.TextButton as AffirmButton
import ui.copy.AffirmCopyText
import events.UiEventHandler
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent

/**
 * Groups the two composables and holds no state of its own.
 */
object LockCardComponents {

    /**
     * Does not track whether the user has chosen; each tap is only reported to the shared
     * uiEventHandler.
     */
    @Composable
    fun LockCardPopup(
        affirmCopyToAnnotatedStringMapper: CopySpanFactory,
        uiEventHandler: UiEventHandler<CardManagementUiEvent>,
        lockCardPopupCopy: LockCardPopupCopy2
    ) {
        // Only horizontal padding is set here; vertical spacing comes from each child's own top
        // and bottom padding, and every child is centred horizontally.
        Column(
            modifier = Modifier.padding(horizontal = dimensions.size4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title gets only a heading style and no link handler, unlike the description
            // below.
            AffirmCopyText(
                lockCardPopupCopy.title,
                modifier = Modifier
                    .padding(top = dimensions.size6),
                style = typography.heading
            )
            // The body's link sends the same lock events as the main button, so tapping the link
            // locks the card too.
            AffirmCopyText(
                lockCardPopupCopy.description,
                modifier = Modifier.padding(top = dimensions.size6, bottom = dimensions.size6),
                onLinkClick = {
                    uiEventHandler.handle(CardManagementUiEvent.FlagChanged(false))
                    uiEventHandler.handle(CardManagementUiEvent.LockCardClicked)
                },
                textStyle = typography.body.copy(textAlign = TextAlign.Center),
                linkStyle = typography.label.copy(color = colors.textColors.link, textDecoration = TextDecoration.Underline)
            )
            // Only the plain text of the built CTA reaches the button, so any spans produced by
            // buildStyled do not appear on it, unlike the cancel label.
            affirmCopyToAnnotatedStringMapper.buildStyled(lockCardPopupCopy.cta).let {
                // The confirm tap sends FlagChanged(false) before LockCardClicked, in the same
                // order as the description link, so handlers see the flag cleared first.
                AffirmButton(
                    text = it.text,
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensions.buttonHeight)
                            .padding(top = dimensions.size2),
                    onClick = {
                        uiEventHandler.handle(CardManagementUiEvent.FlagChanged(false))
                        uiEventHandler.handle(CardManagementUiEvent.LockCardClicked)
                    }
                )
            }
            // Cancel only emits FlagChanged(false); nothing here touches sheetState, so closing the
            // sheet is left to whoever handles the event.
            TextButton(
                onClick = {
                    uiEventHandler.handle(CardManagementUiEvent.FlagChanged(false))
                },
                modifier = Modifier.padding(top = dimensions.size3, bottom = dimensions.size4)
            ) {
                // Receives the whole built value, so its styling is kept; the link colour and
                // label style are read from the composition locals.
                Text(
                    text = affirmCopyToAnnotatedStringMapper.buildStyled(lockCardPopupCopy.cancelCta),
                    color = LocalColors.current.textColors.link,
                    style = LocalTypography.current.label
                )
            }
        }
    }

    /**
     * Wraps LockCardPopup in a modal sheet; expanded chooses whether the sheet starts shown or
     * hidden.
     */
    @Composable
    fun LockCardBottomSheet(
        affirmCopyToAnnotatedStringMapper: CopySpanFactory,
        uiEventHandler: UiEventHandler<CardManagementUiEvent>,
        expanded: Boolean,
        lockCardPopupCopy: LockCardPopupCopy2
    ) {
        // The remembered state is keyed on initialValue, so a change to expanded starts a new state
        // that is open or closed.
        val sheetState =
            rememberModalBottomSheetState(
                initialValue =
                    if (expanded) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden
            )
        // Read from the theme local during composition and handed to the sheet as its background.
        val sheetBackgroundColor = LocalColors.current.backgroundColors.colorBgSurfacePrimary
        // The content slot is empty, so the layout adds no screen content behind the sheet; the
        // shape rounds all corners by size4.
        ModalBottomSheetLayout(
            sheetContent = {
                LockCardPopup(affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
                    uiEventHandler = uiEventHandler,
                    lockCardPopupCopy = lockCardPopupCopy
                )
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(LocalDimensions.current.size4),
            sheetBackgroundColor = sheetBackgroundColor,
            content = {
            }
        )
    }
}
