/*
 * Holds shared composable lambdas of three kinds: icon lambdas that paint a drawable tinted with
 * the theme's primary icon colour, button lambdas that wrap one of those icons in an iconLarge
 * IconButton, and HomeContent, which stacks five ActionCard bars. The button lambdas are passed
 * into ActionCard's labelRowContent and iconRowContent slots, so they render in its trailing row
 * ahead of the chat button. Because these are vals of an object, each lambda is created once and
 * the same instance is handed to every caller.
 */
package app.compose.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.R
import androidx.compose.ui.res.painterResource
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors

object HomeItems {
    /**
     * Used by ActionCard as its chat button content; the null description leaves the icon
     * unlabelled for accessibility services.
     */
    val ChatAgentIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_chat_agent),
            contentDescription = null,
            tint = ThemeColors.LocalColors.current.iconColors.primary
        )
    }

    /**
     * Same drawable, tint and null description as ProfileIconAltContent, so the two draw
     * identically.
     */
    val ProfileIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_profile),
            contentDescription = null,
            tint = ThemeColors.LocalColors.current.iconColors.primary
        )
    }

    /**
     * Wraps ProfileIconContent in a clickable button sized to match ActionCard's chat button.
     */
    val ProfileButtonContent: @Composable () -> Unit = {
        IconButton(
            onClick = { },
            modifier = Modifier.size(LocalCustomDimensions.current.iconLarge),
            content = ProfileIconContent
        )
    }

    /**
     * Differs from SettingsIconContent only by its "Settings" description, which screen readers
     * announce.
     */
    val SettingsLabeledIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_settings),
            contentDescription = "Settings",
            tint = ThemeColors.LocalColors.current.iconColors.primary
        )
    }

    /**
     * Passed as labelRowContent in the "Card" bar.
     */
    val SettingsButtonContent: @Composable () -> Unit = {
        IconButton(
            onClick = { },
            modifier = Modifier.size(LocalCustomDimensions.current.iconLarge),
            content = SettingsLabeledIconContent
        )
    }

    /**
     * Carries a "Help" description, unlike the profile icons.
     */
    val HelpIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_circle_question),
            contentDescription = "Help",
            tint = ThemeColors.LocalColors.current.iconColors.primary
        )
    }

    /**
     * Passed as iconRowContent in the "Card" bar, so it draws after the settings button.
     */
    val HelpButtonContent: @Composable () -> Unit = {
        IconButton(
            onClick = { },
            modifier = Modifier.size(LocalCustomDimensions.current.iconLarge),
            content = HelpIconContent
        )
    }

    /**
     * Used only through ProfileAltButtonContent in the "Manage" bar.
     */
    val ProfileIconAltContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_profile),
            contentDescription = null,
            tint = ThemeColors.LocalColors.current.iconColors.primary
        )
    }

    /**
     * Passed as labelRowContent in the "Manage" bar.
     */
    val ProfileAltButtonContent: @Composable () -> Unit = {
        IconButton(
            onClick = { },
            modifier = Modifier.size(LocalCustomDimensions.current.iconLarge),
            content = ProfileIconAltContent
        )
    }

    /**
     * Same drawable as SettingsLabeledIconContent but without a description.
     */
    val SettingsIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_settings),
            contentDescription = null,
            tint = ThemeColors.LocalColors.current.iconColors.primary
        )
    }

    /**
     * Passed as labelRowContent in the "Money" bar.
     */
    val SettingsIconButtonContent: @Composable () -> Unit = {
        IconButton(
            onClick = { },
            modifier = Modifier.size(LocalCustomDimensions.current.iconLarge),
            content = SettingsIconContent
        )
    }

    /**
     * Lays the bars out top to bottom with 10dp between each pair, all aligned to the start edge.
     */
    val HomeContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The only bar with isEnabled true, so the only one showing the logo; with no label,
            // SpaceBetween puts the logo at the left and the profile button plus chat button at
            // the right.
            ActionCard(
                onChatIconClick = { },
                label = null,
                isEnabled = true,
                labelRowContent = ProfileButtonContent,
                iconRowContent = null
            )

            // With no slot content, the trailing row holds only the chat button, and only when
            // chat is available.
            ActionCard(
                onChatIconClick = { },
                label = "Deals",
                isEnabled = false,
                labelRowContent = null,
                iconRowContent = null
            )

            // Its trailing row shows settings, then help, then the chat button when available.
            ActionCard(
                onChatIconClick = { },
                label = "Card",
                isEnabled = false,
                labelRowContent = SettingsButtonContent,
                iconRowContent = HelpButtonContent
            )

            // The label sits at the left edge and the profile button at the right, because no logo
            // is drawn.
            ActionCard(
                onChatIconClick = { },
                label = "Manage",
                isEnabled = false,
                labelRowContent = ProfileAltButtonContent,
                iconRowContent = null
            )

            // Same layout as the "Manage" bar, using the settings button without a description.
            ActionCard(
                onChatIconClick = { },
                label = "Money",
                isEnabled = false,
                labelRowContent = SettingsIconButtonContent,
                iconRowContent = null
            )
        }
    }
}
