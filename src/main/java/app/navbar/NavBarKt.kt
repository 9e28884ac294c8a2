/*
 * Builds a top navigation bar in Compose from three optional slots: leading, center and trailing.
 * NavBar and NavBarWithClick turn icons or a click handler into slot lambdas and pass them to
 * NavBarSlots, which chooses a layout by NavBarStyle. HeaderNavBarContent stacks the center slot
 * under a row holding the side slots, while InlineNavBarContent places all three in one bar of
 * fixed height. NavigationIconButton draws each NavBarIcon either as a tinted clickable Icon or as
 * an IconButton, depending on a Boolean read from LocalThemeDefaults.
 */
@file:JvmName("NavBarKt")

package app.navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.ui.components.button.IconButton
import app.ui.button.ButtonSize
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalThemeDefaults

/**
     * NavBar component with dark mode styled icons.
     */
    @Composable
    @JvmName("NavBar")
    fun NavBar(
        navigationIcon: NavBarIcon? = null,
        contentPadding: PaddingValues = PaddingValues(start = LocalDimensions.current.screenHorizontalSmallMargin),
        titleContent: (@Composable BoxScope.() -> Unit)? = null,
        style: NavBarStyle = NavBarStyle.INLINE,
        trailingIcon: NavBarIcon? = null,
        color: Color = LocalColors.current.background,
    ) {
        // The slot lambdas passed here are never null; when an icon is null the lambda emits
        // nothing, so that slot's Box is still composed but stays empty.
        NavBarSlots(
            leadingContent = {
                navigationIcon?.let {
                    // contentPadding is applied to the leading icon only; in the Icon branch
                    // NavigationIconButton adds its own horizontal margin after it, so with the
                    // default start padding the icon sits two screenHorizontalSmallMargin widths
                    // from the start edge.
                    NavigationIconButton(
                        navigationIcon = it,
                        modifier = Modifier.padding(contentPadding)
                    )
                }
            },

            centerContent = titleContent,
            style = style,
            trailingContent = {
                trailingIcon?.let {
                    // The trailing icon gets no contentPadding, only the inset
                    // NavigationIconButton adds itself.
                    NavigationIconButton(
                        navigationIcon = it,
                        modifier = Modifier
                    )
                }
            },
            color = color,
        )
    }

    /**
     * NavBar whose leading element calls [onNavigationIconClick] when clicked.
     */
    @Composable
    @JvmName("NavBarWithClick")
    fun NavBarWithClick(
        onNavigationIconClick: () -> Unit,
        contentPadding: PaddingValues = PaddingValues(start = LocalDimensions.current.screenHorizontalSmallMargin),
        titleContent: (@Composable BoxScope.() -> Unit)? = null,
        style: NavBarStyle = NavBarStyle.INLINE,
        color: Color = LocalColors.current.background
        ) {
        // The leading slot is an empty Box of iconNormal size that only takes clicks. Padding
        // comes before clickable in the chain, so the padded area is outside the touch target.
        // Trailing content is an empty lambda and renders nothing.
        NavBarSlots(
            leadingContent = {
                Box(
                    modifier = Modifier
                        .padding(contentPadding)
                        .size(LocalDimensions.current.iconNormal)
                        .clickable(onClick = onNavigationIconClick)
                )
            },
            centerContent = titleContent,
            style = style,
            trailingContent = { },
            color = color,
        )
    }

    /**
     * Slot-based NavBar with a 3-element structure:
     * [ Leading ] [ Center ] [ Trailing ]
     */
    @Composable
    @JvmName("NavBarSlots")
    fun NavBarSlots(
        leadingContent: (@Composable BoxScope.() -> Unit)? = null,
        centerContent: (@Composable BoxScope.() -> Unit)? = null,
        style: NavBarStyle = NavBarStyle.INLINE,
        trailingContent: (@Composable BoxScope.() -> Unit)? = null,
        color: Color = LocalColors.current.background,
    ) {
        // The when covers both enum values, so adding a NavBarStyle entry needs a new branch here.
        when (style) {
            NavBarStyle.HEADER -> HeaderNavBarContent(
                leadingContent = leadingContent,
                centerContent = centerContent,
                trailingContent = trailingContent,
                color = color
            )
            NavBarStyle.INLINE -> InlineNavBarContent(
                leadingContent = leadingContent,
                centerContent = centerContent,
                trailingContent = trailingContent,
                color = color
            )
        }
    }

    /**
     * The side slots sit in a row of navBarHeight filled with color, and the center slot goes in a
     * separate Box below it. That Box is outside the colored row, so it gets no background and
     * adds its own height to the total.
     */
    @Composable
    @JvmName("HeaderNavBarContent")
    fun HeaderNavBarContent(
        leadingContent: (@Composable BoxScope.() -> Unit)?,
        centerContent: (@Composable BoxScope.() -> Unit)?,
        trailingContent: (@Composable BoxScope.() -> Unit)?,
        color: Color,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // SpaceBetween with two children pushes leading to the start and trailing to the end;
            // Alignment.Top keeps both at the top of the row rather than centered in navBarHeight.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalDimensions.current.navBarHeight)
                    .background(color),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Leading element
                Box {
                    // A null slot still leaves an empty Box, which counts as a child for
                    // SpaceBetween, so trailing stays at the end even with no leading item.
                    leadingContent?.invoke(this)
                }

                // Trailing element
                Box {
                    trailingContent?.invoke(this)
                }
            }

            // Center element - below the icon row
            Box(
               modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
            ) {
                centerContent?.invoke(this)
            }
        }
    }

    /**
     * All three slots share one bar of navBarHeight, and ConstraintLayout lets the center be
     * placed without depending on the side slots.
     */
    @Composable
    @JvmName("InlineNavBarContent")
    fun InlineNavBarContent(
        leadingContent: (@Composable BoxScope.() -> Unit)?,
        centerContent: (@Composable BoxScope.() -> Unit)?,
        trailingContent: (@Composable BoxScope.() -> Unit)?,
        color: Color
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalDimensions.current.navBarHeight)
                .background(color)
        ) {
            // Three references are destructured here, and each is bound by exactly one constrainAs
            // below.
            val (leadingRef, centerRef, trailingRef) = createRefs()

            // Leading element
            Box(
                modifier = Modifier.constrainAs(leadingRef) {
                    // Side slots are pinned to the parent edges and centered vertically, unlike
                    // the top alignment of the header style.
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
            ) {
                leadingContent?.invoke(this)
            }

            // Center element - centered absolutely
            Box(
                modifier = Modifier.constrainAs(centerRef) {
                    // The center is placed against the whole bar, not the space between the side
                    // slots, so it stays at the bar's midpoint whatever the icons' widths and is
                    // not held clear of them.
                    centerTo(parent)
                }
            ) {
                centerContent?.invoke(this)
            }

            // Trailing element
            Box(
                modifier = Modifier.constrainAs(trailingRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            ) {
                trailingContent?.invoke(this)
            }
        }
    }

    /**
     * Navigation icon button with dark mode awareness.
     */
    @Composable
    fun NavigationIconButton(
        navigationIcon: NavBarIcon,
        modifier: Modifier
    ) {
        // The local is used as a Boolean: true takes the plain Icon branch, false the IconButton
        // branch.
        val isDarkMode = LocalThemeDefaults.current

        if (isDarkMode) {
            // The caller's modifier comes first, then the horizontal margin, size and clickable,
            // so only the iconNormal square responds to clicks. For the leading icon in NavBar
            // this gives contentPadding, then margin on both sides, then the sized clickable icon.
            Icon(
                painter = navigationIcon.painter,
                contentDescription = navigationIcon.contentDescription,
                modifier = modifier
                    .padding(horizontal = LocalDimensions.current.screenHorizontalSmallMargin)
                    .size(LocalDimensions.current.iconNormal)
                    .clickable { navigationIcon.onClick() },
                tint = LocalColors.current.icon.default
            )
        } else {
            // Light mode: use IconButton

            IconButton(
                painter = navigationIcon.painter,
                contentDescription = navigationIcon.contentDescription,
                onClick = { navigationIcon.onClick() },
                modifier = modifier,
                size = ButtonSize.LARGE
            )
        }
    }
