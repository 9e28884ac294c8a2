/*
 * Draws the profile button as an IconButton clipped to a circle and tagged for UI tests with a tag
 * from a string resource; clicks go straight to onProfileIconClick.
 */
package app.carousel

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.resources8.StringIds

@Composable
fun ProfileIcon(
    onProfileIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    badgeCount: Int? = null,
    colorValue: Color? = null
) {
    IconButton(
        onClick = onProfileIconClick,
        modifier = modifier
            .composed { Modifier.clip(CircleShape) }
            .testTag(tag = stringResource(id = StringIds.profile_icon_test_tag))
    ) {
        // badgeCount and colorValue are passed through unchanged and are null by default.
        ProfileIconContent(badgeCount = badgeCount, colorValue = colorValue)
    }
}
