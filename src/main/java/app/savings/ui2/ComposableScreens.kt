/*
 * Builds the bottom-sheet screen for editing linked bank accounts: a title row with a counter, one
 * row per linked account, optional information copy, and optional add-account and edit-profile
 * rows, each followed by a divider. editBankAccountsSheet is the entry point and composes the
 * other helpers from top to bottom. Back and edit-profile taps send UiEvent values straight to the
 * UiEventHandler. Account rows and the add-account row instead get a PlaidActionHandler from
 * createAccountAction, which also carries a coroutine scope and the shared sheet state. Every
 * composable here takes its spacing, colors or typography from composition locals, so it must run
 * inside a theme that provides them.
 */
@file:JvmName("OblaViaSheetKt")

@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.savings.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState as SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.affirm.ui.AccountRow
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.network.bank_linking.EditBankAccountsMenuItem
import com.eldarix.savings.v2.network.bank_linking.SymeDorCTA
import com.eldarix.savings.v2.network.bank_linking.LinkedAccount
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors
import app.resources4.DrawableResources
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import app.navbar.NavBarWithClick
import app.resources.savings.StringIds
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPresenter.UiEvent
import ui.copy.AffirmCopyText
import events.UiEventHandler

/**
 * Full-width tappable row with a tinted icon and a text label; the caller decides what the tap
 * does through action.
 */
@Composable
fun iconButton(
    icon: Int,
    textContent: String,
    action: () -> Unit
){
    // The interaction source is remembered so the same instance survives recomposition, and
    // clickable keeps a stable source to report presses to.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // With indication set to null, a tap gives no visual feedback, so the whole row acts as a
    // silent hit target.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = LocalCustomDimensions.current.screenVerticalSmallMargin)
            .clickable(
                indication = null,
                interactionSource = interactionSource
            ) { action() }
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the icon and the label use the contentAccent color, and each is indented by the
        // same horizontal margin.
        Image(
            painter = painterResource(icon),
            contentDescription = stringResource(id = StringIds.savings_cta_icon),
            modifier = Modifier.padding(start = LocalCustomDimensions.current.screenHorizontalMargin),
            colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.contentAccent)
        )
        Text(
            text = textContent,
            modifier = Modifier.padding(start = LocalCustomDimensions.current.screenHorizontalMargin),
            color = ThemeColors.LocalColors.current.contentAccent,
            style = LocalTypography.current.bodySemibold
        )
    }
}

/**
 * Thin full-width gray divider whose height comes from the theme's dividerHeight; despite its name
 * it is only a separator.
 */
@Composable
fun placeholder(){
    Spacer(
        Modifier
            .height(LocalCustomDimensions.current.dividerHeight)
            .fillMaxWidth()
            .background(ThemeColors.LocalColors.current.gray20)
    )
}

/**
 * Stacks one AccountRow per linked account, spaced by the theme's small corner radius; an empty
 * list renders an empty, padded column.
 */
@Composable
fun linkedAccountsList(uiEventHandler: UiEventHandler<UiEvent>, linkedAccounts: ImmutableList<LinkedAccount>, sheetState: SheetState){
    // One scope per list, remembered across recompositions, so every row's handler shares it and
    // it is cancelled when the list leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        Modifier
            .fillMaxWidth()
            .padding(
                start = LocalCustomDimensions.current.screenHorizontalMargin, bottom = LocalCustomDimensions.current.screenVerticalSmallMargin,
                end = LocalCustomDimensions.current.screenHorizontalMargin
            ),
        verticalArrangement = Arrangement.spacedBy(LocalCustomDimensions.current.cornerRadiusSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // Each account gets its own handler built from its action value and plaidItemId; when
        // account.action is null, both the value and the label passed on are null.
        linkedAccounts.forEach { account ->
            val action = createAccountAction(account.action?.value, uiEventHandler, coroutineScope, sheetState, account.plaidItemId)
            AccountRow(
                accountTitle = account.title,
                subTitle = account.subtitle,
                actionLabel = account.action?.message,
                icon = account.icon,
                onClick = action
            )
        }
    }
}

/**
 * Entry point; it lays out the sheet as a top-aligned column on the background color, and each
 * nullable argument (cta, item, information) hides its own section when null.
 */
@Composable
fun editBankAccountsSheet(title: String, limitCounter: String, linkedAccounts: ImmutableList<LinkedAccount>, cta: SymeDorCTA?, item: EditBankAccountsMenuItem?, uiEventHandler: UiEventHandler<UiEvent>, sheetState: SheetState, showDragHandle: Boolean, information: AffirmCopy?) {
    Column(
        Modifier.fillMaxSize().background(ThemeColors.LocalColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading indicator placed ahead of the sheet content
        if(showDragHandle){
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        // Keyed on uiEventHandler, so the lambda is recreated only when the handler instance
        // changes, which avoids needless recomposition of the nav bar.
        NavBarWithClick(onNavigationIconClick = remember(uiEventHandler) { { uiEventHandler.onEvent(UiEvent.BackButtonClicked) } })

        titleAndSubtitle(title, limitCounter)

        linkedAccountsList(uiEventHandler, linkedAccounts, sheetState)

        placeholder()

        // The information copy is shown only when it is provided, muted and inset like the rows
        // above it.
        if(information != null){
            AffirmCopyText(
                copy = information,
                modifier = Modifier.padding(
                    start = LocalCustomDimensions.current.screenHorizontalMargin,
                    top = LocalCustomDimensions.current.screenVerticalSmallMargin,
                    end = LocalCustomDimensions.current.screenHorizontalMargin
                ),
                color = ThemeColors.LocalColors.current.contentNeutralMuted,
                style = LocalTypography.current.subheadRegular
            )
        }

        // The add-account row appears only when a cta is given, and its handler receives a null
        // plaidItemId because it is tied to no existing account.
        if (cta != null) {
            // This scope is remembered only while the branch is composed, so it is cancelled if
            // cta later becomes null.
            val coroutineScope = rememberCoroutineScope()
            iconButton(
                icon = DrawableResources.icon_add,
                textContent = cta.message,
                action = createAccountAction(cta.value, uiEventHandler, coroutineScope, sheetState, null)
            )
            placeholder()
        }

        // The nested cta is read once into a local so the null check smart-casts it for the block
        // below.
        val itemCta = item?.cta
        if (itemCta != null){
            // Unlike the account rows, this row sends EditProfileClicked directly, and the lambda
            // is remembered against the handler.
            iconButton(
                icon = DrawableResources.icon_profile,
                textContent = itemCta.message,
                action = remember(uiEventHandler) { { uiEventHandler.onEvent(UiEvent.EditProfileClicked) } }
            )
            placeholder()
        }
    }
}

/**
 * Puts the title on the left and the limit counter on the right, both top-aligned, with the larger
 * vertical margin below them.
 */
@Composable
fun titleAndSubtitle(title: String, limitCounter: String){
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                start = LocalCustomDimensions.current.screenHorizontalMargin,
                bottom = LocalCustomDimensions.current.screenVerticalMargin,
                end = LocalCustomDimensions.current.screenHorizontalMargin
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = LocalTypography.current.title3SemiBold
        )
        Text(
            text = limitCounter,
            style = LocalTypography.current.subheadRegular
        )
    }
}

/**
 * Plain factory, not a composable, so the caller must supply the remembered scope; the same sheet
 * state and handler are shared by every action it builds.
 */
fun createAccountAction(value: String?, uiEventHandler: UiEventHandler<UiEvent>, coroutine: CoroutineScope, sheetState: SheetState, plaidItemId: String?): PlaidActionHandler {
    // Both boolean constructor arguments are always false here; only the value, scope, sheet state
    // and plaidItemId vary between callers.
    return PlaidActionHandler(false, uiEventHandler, false, value, coroutine, sheetState, plaidItemId)
}
