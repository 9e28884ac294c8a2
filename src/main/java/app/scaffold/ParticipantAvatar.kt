/*
 * Draws a circular avatar for a chat participant inside a fixed-size box that merges its
 * children's semantics into one accessibility node. RoleAvatar picks among three drawings by role:
 * bot icon, user icon, or name initials; DefaultUserAvatar draws the default avatar image on its
 * own. Each icon takes its tint from resolveIconTint, given the theme's avatar content color and
 * the same painter. The initials path runs a layout feedback loop: each layout that overflows the
 * width shrinks the style and forces another pass, and the text is drawn only once a pass fits.
 */
package app.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.chat.ParticipantRole
import app.chat.resolveIconTint
import app.drawable2.R
import app.theme.AppDimens
import theme.AppTheme
import java.util.Locale
import java.util.logging.Logger

/**
 * Participant avatars chosen by role: Chatbot shows a bot icon, EndUser a user icon,
 * and Agent the initials of the name.
 */
internal object ParticipantAvatar {

    private val logger = Logger.getLogger("ParticipantAvatar")

    private val fourDp = 4.sp

    /**
     * Fixed-size container for avatar content.
     */
    @Composable
    private fun AvatarContainer(
        size: Dp,
        content: @Composable () -> Unit,
    ) {
        // Merging descendants lets screen readers announce the icon's content description as a
        // single node. Children are placed at the top-left corner.
        Box(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .size(size),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }

    /**
     * Avatar for a chat participant, picked by [roleType].
     */
    @Composable
    internal fun RoleAvatar(
        name: String,
        roleType: ParticipantRole,
        showAvatarIcon: Boolean = true,
        size: Dp = AppDimens.AvatarSize.Default,
        textStyle: TextStyle = MaterialTheme.typography.labelLarge.copy(fontSize = 32.sp),
    ) {
        AvatarContainer(
            size = size,
        ) {
            // When showAvatarIcon is false, the container still takes up the full size but stays
            // empty, so layouts around it keep their spacing.
            if (showAvatarIcon) {
                // Any role outside these three branches gets the same empty box.
                when (roleType) {
                    ParticipantRole.Agent -> NameInitialsAvatar(displayName = name, size = size, textStyle = textStyle)
                    ParticipantRole.Chatbot -> BotIconAvatar(size = size)
                    ParticipantRole.EndUser -> UserIconAvatar(size = size)
                    else -> {}
                }
            }
        }
    }

    /**
     * Default user avatar icon.
     */
    @Composable
    internal fun DefaultUserAvatar(
        size: Dp = AppDimens.AvatarSize.Default,
    ) {
        AvatarContainer(
            size = size,
        ) {
            val painter = AppTheme.images.defaultAvatar
            val tint = AppTheme.colors.avatar.content
            val tintColor = resolveIconTint(tint, AppTheme.images.defaultAvatar)

            // Modifier order matters: background paints the full circle at size, then padding
            // insets only the icon inside it.
            Icon(
                painter = painter,
                contentDescription = stringResource(R.string.smi_message_search_user_avatar_accessibility),
                modifier = Modifier
                    .size(size)
                    .background(color = AppTheme.colors.avatar.background, shape = CircleShape)
                    .padding(AppDimens.Padding.Default),
                tint = tintColor,
            )
        }
    }

    /**
     * Name initials avatar (e.g., "JD" for John Doe)
     */
    @Composable
    private fun NameInitialsAvatar(
        displayName: String,
        size: Dp,
        textStyle: TextStyle,
    ) {
        // The style starts from textStyle and persists across recompositions with the same name,
        // size and style, so each shrink step builds on the previous one.
        var textStyleState by remember(displayName, size, textStyle) { mutableStateOf(textStyle) }
        // Stays false until a layout pass fits on one line; it resets when the name, size or style changes.
        var isVisibleState by remember(displayName, size, textStyle) { mutableStateOf(false) }

        // Scales font size and line height by 0.85 on each call, so the default 32.sp goes to
        // 27.2.sp, then about 23.1.sp, and so on.
        fun darkenTextStyle(textStyle: TextStyle): TextStyle = textStyle.copy(
            fontSize = textStyle.fontSize * 0.85f,
            lineHeight = textStyle.lineHeight * 0.85f,
            textAlign = TextAlign.Center,
        )
        // Generate initials from name (e.g., "John Doe" -> "JD")
        val nameParts = displayName.trim().split(" ").filter { it.isNotEmpty() }
        // Splits on single spaces only and drops empty pieces, so "  Mary Ann Lee " gives "ML", a
        // single word like "Cher" gives "C", and a blank name gives an empty string.
        val initials = buildString {
            val first = nameParts.firstOrNull()?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
            // The size check keeps a one-word name from repeating its first letter as the last
            // initial.
            val last = if (nameParts.size > 1) nameParts.lastOrNull()?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "" else ""
            append("$first$last")
        }

        Box(
            modifier = Modifier
                .background(color = AppTheme.colors.avatar.background, shape = CircleShape)
                .size(size),
            contentAlignment = Alignment.Center
        ) {
            // Shrinks the text until it fits on one line and draws it only once it does
            Text(
                text = initials,
                style = textStyleState,
                modifier = Modifier.drawWithContent {
                    // Gating the draw hides the oversized intermediate attempts, so the user sees
                    // only the final size that fits.
                    if (isVisibleState) drawContent()
                },
                color = AppTheme.colors.avatar.content,
                textAlign = TextAlign.Center,
                lineHeight = textStyleState.lineHeight,
                softWrap = false,
                maxLines = 1,
                onTextLayout = { result ->
                    if (result.didOverflowWidth) {
                        // Writing the state triggers recomposition and a new layout with the
                        // smaller style, and this repeats until the text no longer overflows.
                        textStyleState = darkenTextStyle(textStyleState)
                    } else {
                        // Once set, it stays true until a remember key changes; empty initials
                        // never overflow, so they become visible at once.
                        isVisibleState = true
                    }
                },
            )
        }
    }

    /**
     * Draws the bot icon with no inner padding, so it fills the whole circle, unlike the two user
     * avatars.
     */
    @Composable
    private fun BotIconAvatar(size: Dp) {
        val painter = AppTheme.images.botAvatar
        val tint = AppTheme.colors.avatar.content
        val tintColor = resolveIconTint(tint, AppTheme.images.botAvatar)

        Icon(
            painter = painter,
            contentDescription = stringResource(R.string.smi_message_search_agent_bot_accessibility),
            modifier = Modifier
                .size(size)
                .background(color = AppTheme.colors.avatar.background, shape = CircleShape),
            tint = tintColor,
        )
    }

    @Composable
    private fun UserIconAvatar(size: Dp) {
        val painter = AppTheme.images.userAvatar
        val tint = AppTheme.colors.avatar.content
        val tintColor = resolveIconTint(tint, AppTheme.images.userAvatar)

        // Pads by AppDimens.Padding.Border, whereas DefaultUserAvatar uses
        // AppDimens.Padding.Default, so the two user icons sit inside their circles at different
        // insets.
        Icon(
            painter = painter,
            contentDescription = stringResource(R.string.smi_message_search_user_avatar_accessibility),
            modifier = Modifier
                .size(size)
                .background(color = AppTheme.colors.avatar.background, shape = CircleShape)
                .padding(AppDimens.Padding.Border),
            tint = tintColor,
        )
    }
}
