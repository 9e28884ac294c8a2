/*
 * Renders a notification opt-in card in Jetpack Compose: an illustration, a title, body text, a
 * list of bullet rows, a footer with one bolded word, and a full-width confirm button.
 * optInNotificationSurface builds the card and draws each bullet through chevronText, which pairs
 * a chevron icon with wrapping text. The locale's country decides how many bullets appear. The
 * only outward effect is the onConfirm callback; the card holds no state of its own.
 */
@file:JvmName("OptInNotificationKt")

package app.optin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import androidx.compose.ui.res.painterResource
import app.messaging2.OptinStringIds
import theme.AppTheme
import theme.ButtonContainer
import java.util.Locale

/**
 * Display a chevron icon and text in a single row.
 */
@Composable
fun chevronText(text: String, modifier: Modifier = Modifier) {
    // Falls back to the single chevron when the double chevron cannot be loaded.
    val chevronIcon =
        runCatching { painterResource(DrawableResources.icon_double_chevron_right) }.getOrNull()
            ?: painterResource(DrawableResources.icon_single_chevron_right)

    Row(modifier = modifier.padding(vertical = AppTheme.dimensions.xxs)) {
        // The caller's modifier is applied to the Row and is also the base for the icon and text
        // modifiers, so any padding passed in shows up on all three.
        val iconModifier =
            modifier
                .size(AppTheme.dimensions.xl)
                .padding(top = AppTheme.dimensions.xxs)
        Icon(
            painter = chevronIcon,
            contentDescription = null,
            modifier = iconModifier,
            tint = AppTheme.colors.icons.secondary,
        )

        // weight(1f) gives the text whatever row width the icon leaves, so long bullet text wraps
        // beside the icon instead of pushing it off the row.
        Text(
            text = text,
            style = AppTheme.typography.bodySmall,
            color = AppTheme.colors.deepInk.primary,
            modifier = modifier.weight(1f).padding(start = AppTheme.dimensions.s),
        )
    }
}

/**
 * Card asking the user to opt in to notifications.
 */
@Composable
fun optInNotificationSurface(approxLocale: Locale, onConfirm: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier goes only on this outer Surface; the inner layouts start from a fresh
    // Modifier.
    Surface(
        modifier = modifier,
        color = AppTheme.colors.whisperWhite,
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
    ) {
        Column(modifier = Modifier) {
            // This spacer is as tall as the status bar inset, which keeps the illustration below
            // the status bar when the card is drawn at the top of the screen.
            Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimensions.m)) {
                Image(
                    painter = painterResource(DrawableResources.illustration_spread_the_word),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = AppTheme.dimensions.xxxl, bottom = AppTheme.dimensions.xxl)
                        .size(AppTheme.dimensions.illustrationSize),
                )
                Text(
                    text = stringResource(OptinStringIds.optin_notification_title),
                    modifier = Modifier.padding(bottom = AppTheme.dimensions.xxl),
                    style = AppTheme.typography.headerLarge
                        .copy(fontWeight = FontWeight.Bold),
                    color = AppTheme.colors.deepInk.primary,
                )
                Text(
                    text = stringResource(OptinStringIds.optin_notification_text),
                    modifier = Modifier.padding(bottom = AppTheme.dimensions.l),
                    style = AppTheme.typography.bodySmall,
                    color = AppTheme.colors.deepInk.primary,
                )
                Column(modifier = Modifier) {
                    // Only the country code is compared, against the UK's "GB". en_GB and cy_GB
                    // both count as UK, and a locale with no country never does.
                    val isApproxLocaleUk = approxLocale.country == Locale.UK.country
                    chevronText(stringResource(OptinStringIds.optin_notification_bullet_1))
                    chevronText(stringResource(OptinStringIds.optin_notification_bullet_2))
                    // The third bullet is not shown for the UK.
                    if (!isApproxLocaleUk) {
                        chevronText(stringResource(OptinStringIds.optin_notification_bullet_3))
                    }
                }
                val settingsBoldString = stringResource(OptinStringIds.settings_word)
                // The footer resource is a format string, and the localized settings word is put
                // into its placeholder.
                val localizedStringFooter =
                    stringResource(OptinStringIds.optin_notification_footer).format(settingsBoldString)
                Text(
                    text = buildAnnotatedString {
                        // The formatted footer must contain the settings word, because a not-found
                        // index of -1 would make the substring calls throw. Only the first
                        // occurrence is bolded. Example: "Open Settings to change" with "Settings"
                        // gives fromIndex 5. The prefix is "Open ", the bold part is "Settings",
                        // and the rest starts at index 13, giving " to change".
                        val fromIndex = localizedStringFooter.indexOf(settingsBoldString, startIndex = 0)
                        append(localizedStringFooter.substring(startIndex = 0, endIndex = fromIndex))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(settingsBoldString)
                        }
                        append(localizedStringFooter.substring(startIndex = fromIndex + settingsBoldString.length))
                    },
                    modifier = Modifier.padding(top = AppTheme.dimensions.l),
                    style = AppTheme.typography.bodySmall,
                    color = AppTheme.colors.deepInk.primary,
                )
                Spacer(modifier = Modifier.fillMaxWidth())
                ButtonContainer {
                    // onConfirm is passed straight to onClick, so each tap calls it. Hiding the
                    // card is left to the caller.
                    Button(
                        onClick = onConfirm,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = stringResource(OptinStringIds.optin_notification_cta))
                    }
                }
            }
        }
    }
}
