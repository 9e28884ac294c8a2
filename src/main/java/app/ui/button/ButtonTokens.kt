/*
 * Defines the dp tokens for button sizes, paddings and gaps, many of them aliases of others, and
 * turns a button's size, emphasis and tone into a ButtonAttributes of raw numbers. buttonColors
 * picks one of twelve color sets from the theme's composition locals, taking the height from
 * iconSize and the padding from contentPadding. Both of those switch only on size and on whether
 * emphasis is TERTIARY. createButtonColors then flattens each Dp to a Float and each Color to a
 * Long. Because many tokens alias others, editing one base value moves every token that resolves
 * to it.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.LocalColors
import theme.LocalThemeDefaults
import theme.getColors

/**
 * Non-tertiary heights are 32, 48 and 64dp for SMALL, MEDIUM and LARGE. Through the IconPadding
 * aliases below, contentPadding returns the same three values, so height and padding move together
 * when one is edited.
 */
val SmallIconSize = 32.dp
val MediumIconSize = 48.dp
val LargeIconSize = 64.dp
/**
 * This 24dp value is the root of a long alias chain. TertiarySmallPadding, SmallPadding,
 * SmallContentPadding, TertiarySmallContentPadding, TertiaryContentPadding, ButtonContentGap,
 * SmallAlternateIconSize and MediumCornerRadius all resolve to it.
 */
val TertiarySmallIconSize = 24.dp
/**
 * Resolves to 32dp. It feeds SmallIconPadding, then TertiaryMediumContentPadding, ButtonIconGap
 * and LargeIconRadius, so changing SmallIconSize changes all of them.
 */
val TertiaryMediumIconSize = SmallIconSize
val TertiaryLargeIconSize = 40.dp

/**
 * At 1dp, this is the single source for BorderWidth, OutlineBorderWidth and LargeBorderWidth.
 */
val OutlineWidth = 1.dp
val BorderWidth = OutlineWidth

val ExtraSmallSpacing = 2.dp
val TinySpacing = 4.dp
val CompactSpacing = 8.dp
val ModerateSpacing = 12.dp
/**
 * A size token reused as a padding, so it is 24dp and changes whenever TertiarySmallIconSize does.
 */
val TertiarySmallPadding = TertiarySmallIconSize
val StandardSpacing = 16.dp
val LargeSpacing = 20.dp
val SmallPadding = TertiarySmallPadding
/**
 * Resolves to 20dp through LargeSpacing, not through any icon size.
 */
val MediumPadding = LargeSpacing
val SmallContentPadding = SmallPadding
/**
 * At 32dp, this is the SMALL padding contentPadding gives non-tertiary buttons, equal to their
 * SMALL height.
 */
val SmallIconPadding = TertiaryMediumIconSize
val MediumIconPadding = MediumIconSize
val LargeIconPadding = LargeIconSize
val TertiarySmallContentPadding = SmallContentPadding
/**
 * Tertiary paddings resolve to 24, 32 and 48dp. Tertiary heights are 24, 32 and 40dp, so only
 * LARGE gets more padding than height.
 */
val TertiaryMediumContentPadding = SmallIconPadding
val TertiaryLargeContentPadding = MediumIconPadding
/**
 * Resolves to 16dp through StandardSpacing, and ButtonInnerGap and ButtonTextGap inherit it.
 */
val IconGap = StandardSpacing
val TertiaryContentPadding = TertiarySmallContentPadding

/**
 * A 28dp literal, independent of every other token here.
 */
val IconSize28 = 28.dp
val OutlineBorderWidth = BorderWidth

/**
 * Both are typed as Dp (1.25dp and 1.5dp), not as plain numbers, so using them as multipliers
 * needs their .value.
 */
val SmallScale = 1.25.dp
val LargeScale = 1.5.dp

/**
 * The six gaps resolve to 16, 8, 24, 12, 32 and 16dp, in the order declared.
 */
val ButtonInnerGap = IconGap
val ButtonCompactGap = CompactSpacing
val ButtonContentGap = TertiaryContentPadding
val ButtonModerateGap = ModerateSpacing
val ButtonIconGap = TertiaryMediumContentPadding
val ButtonTextGap = ButtonInnerGap

/**
 * Passes its ten values to ButtonAttributes by position. Every color becomes a Long and both sizes
 * become Floats, so reordering either argument list would swap values without a type error.
 * Dp.value gives the plain number of dp, so 48.dp becomes 48f. Color.value is the packed 64-bit
 * ULong, and toLong keeps the same bits, so a value with the top bit set comes out negative but
 * nothing is lost.
 */
@Composable
internal fun createButtonColors(
    buttonHeight: Dp,
    backgroundColor: Color,
    disabledBackgroundColor: Color,
    textColor: Color,
    disabledTextColor: Color,
    borderColor: Color,
    disabledBorderColor: Color,
    paddingSize: Dp,
    iconTint: Color,
    disabledIconTint: Color,
) = ButtonAttributes(
    buttonHeight.value,
    backgroundColor.value.toLong(),
    disabledBackgroundColor.value.toLong(),
    textColor.value.toLong(),
    disabledTextColor.value.toLong(),
    borderColor.value.toLong(),
    disabledBorderColor.value.toLong(),
    paddingSize.value,
    iconTint.value.toLong(),
    disabledIconTint.value.toLong(),
)

/**
 * Switches on emphasis, then on tone. With no else branch, adding a value to ButtonEmphasis or
 * ButtonTone stops this expression compiling until a branch is written. For example, SMALL with
 * TERTIARY gives a height of 24dp and a padding of 24dp, while LARGE with PRIMARY gives 64dp and
 * 64dp. It reads theme colors from composition locals, so it can only run inside composition.
 */
@Composable
internal fun buttonColors(
    size: ButtonSize,
    emphasis: ButtonEmphasis,
    color: ButtonTone,
) = when (emphasis) {
    // PRIMARY buttons are filled, with a transparent border in both enabled and disabled states.
    ButtonEmphasis.PRIMARY -> when (color) {
        // ACCENT fills with the interactive default background and draws text and icon in the
        // inverse content color.
        ButtonTone.ACCENT -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.componentColors.backgroundInteractiveDefault,
            disabledBackgroundColor = LocalColors.current.componentColors.backgroundInteractiveDefaultDisabled,
            textColor = LocalColors.current.componentColors.contentDefaultInverse,
            disabledTextColor = LocalColors.current.componentColors.contentDefaultDisabled,
            borderColor = LocalColors.current.transparent,
            disabledBorderColor = LocalColors.current.transparent,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.componentColors.contentDefaultInverse,
            disabledIconTint = LocalColors.current.componentColors.contentDefaultDisabled,

            )

        // NEUTRAL fills with the inverse primary background and uses the same inverse content
        // colors as ACCENT.
        ButtonTone.NEUTRAL -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.componentColors.backgroundPrimaryInverse,
            disabledBackgroundColor = LocalColors.current.componentColors.backgroundPrimaryDisabled,
            textColor = LocalColors.current.componentColors.contentDefaultInverse,
            disabledTextColor = LocalColors.current.componentColors.contentDefaultDisabled,
            borderColor = LocalColors.current.transparent,
            disabledBorderColor = LocalColors.current.transparent,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.componentColors.contentDefaultInverse,
            disabledIconTint = LocalColors.current.componentColors.contentDefaultDisabled,
        )

        // NEUTRAL_REVERSED swaps to the primary background with default content. The icon tint
        // comes from contentNeutral, not from the componentColors value used for the text.
        ButtonTone.NEUTRAL_REVERSED -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.componentColors.backgroundPrimary,
            disabledBackgroundColor = LocalColors.current.componentColors.backgroundPrimaryInverseDisabled,
            textColor = LocalColors.current.componentColors.contentDefault,
            disabledTextColor = LocalColors.current.componentColors.contentDefaultInverseDisabled,
            borderColor = LocalColors.current.transparent,
            disabledBorderColor = LocalColors.current.transparent,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.contentNeutral,
            disabledIconTint = LocalColors.current.componentColors.contentDefaultInverseDisabled,
        )

        // CRITICAL fills with the destructive background and keeps the inverse content colors of
        // ACCENT.
        ButtonTone.CRITICAL -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.componentColors.backgroundInteractiveDestructive,
            disabledBackgroundColor = LocalColors.current.componentColors.backgroundInteractiveDestructiveDisabled,
            textColor = LocalColors.current.componentColors.contentDefaultInverse,
            disabledTextColor = LocalColors.current.componentColors.contentDefaultDisabled,
            borderColor = LocalColors.current.transparent,
            disabledBorderColor = LocalColors.current.transparent,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.componentColors.contentDefaultInverse,
            disabledIconTint = LocalColors.current.componentColors.contentDefaultDisabled,
        )
    }

    // SECONDARY buttons keep a transparent background in both states and show the tone through
    // border, text and icon. ACCENT and CRITICAL read colors through getColors() and also consult
    // LocalThemeDefaults.
    ButtonEmphasis.SECONDARY -> when (color) {
        // When LocalThemeDefaults.current is true, the enabled border is
        // componentColors.borderDefault; otherwise it is borderNeutral. The disabled border
        // ignores the flag.
        ButtonTone.ACCENT -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = getColors().transparent,
            disabledBackgroundColor = getColors().transparent,
            textColor = getColors().componentColors.contentInteractiveDefault,
            disabledTextColor = getColors().componentColors.contentInteractiveDefaultDisabled,
            borderColor = if (LocalThemeDefaults.current) getColors().componentColors.borderDefault else getColors().borderNeutral,
            disabledBorderColor = getColors().componentColors.borderInteractiveDefaultDisabled,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = getColors().componentColors.contentInteractiveDefault,
            disabledIconTint = getColors().componentColors.contentInteractiveDefaultDisabled,
        )

        // NEUTRAL outlines with the default border and takes its disabled text color from
        // contentNeutralDisabled.
        ButtonTone.NEUTRAL -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.transparent,
            disabledBackgroundColor = LocalColors.current.transparent,
            textColor = LocalColors.current.componentColors.contentDefault,
            disabledTextColor = LocalColors.current.contentNeutralDisabled,
            borderColor = LocalColors.current.componentColors.borderDefault,
            disabledBorderColor = LocalColors.current.componentColors.borderDefaultDisabled,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.componentColors.contentDefault,
            disabledIconTint = LocalColors.current.componentColors.contentDefaultDisabled,
        )

        // NEUTRAL_REVERSED uses the inverse border and inverse content colors, for use on inverse
        // surfaces.
        ButtonTone.NEUTRAL_REVERSED -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.transparent,
            disabledBackgroundColor = LocalColors.current.transparent,
            textColor = LocalColors.current.componentColors.contentDefaultInverse,
            disabledTextColor = LocalColors.current.componentColors.contentDefaultInverseDisabled,
            borderColor = LocalColors.current.componentColors.borderDefaultInverse,
            disabledBorderColor = LocalColors.current.componentColors.borderDefaultInverseDisabled,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.componentColors.contentDefaultInverse,
            disabledIconTint = LocalColors.current.componentColors.contentDefaultInverseDisabled,
        )

        // Follows the same flag rule as ACCENT, using borderInteractiveDestructive when
        // LocalThemeDefaults.current is true.
        ButtonTone.CRITICAL -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = getColors().transparent,
            disabledBackgroundColor = getColors().transparent,
            textColor = getColors().componentColors.contentInteractiveDestructive,
            disabledTextColor = getColors().componentColors.contentInteractiveDestructiveDisabled,
            borderColor = if (LocalThemeDefaults.current) getColors().componentColors.borderInteractiveDestructive else getColors().borderNeutral,
            disabledBorderColor = getColors().componentColors.borderInteractiveDestructiveDisabled,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = getColors().componentColors.contentInteractiveDestructive,
            disabledIconTint = getColors().componentColors.contentInteractiveDestructiveDisabled,
        )
    }

    // TERTIARY buttons show only colored text and icons on a transparent background. Their height
    // and padding come from the tertiary tokens.
    ButtonEmphasis.TERTIARY -> when (color) {
        ButtonTone.ACCENT -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.transparent,
            disabledBackgroundColor = LocalColors.current.transparent,
            textColor = LocalColors.current.componentColors.contentInteractiveDefault,
            disabledTextColor = LocalColors.current.componentColors.contentInteractiveDefaultDisabled,
            borderColor = LocalColors.current.transparent,
            disabledBorderColor = LocalColors.current.transparent,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.componentColors.contentInteractiveDefault,
            disabledIconTint = LocalColors.current.componentColors.contentInteractiveDefaultDisabled,
        )

        ButtonTone.NEUTRAL -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.transparent,
            disabledBackgroundColor = LocalColors.current.transparent,
            textColor = LocalColors.current.componentColors.contentDefault,
            disabledTextColor = LocalColors.current.componentColors.contentDefaultDisabled,
            borderColor = LocalColors.current.transparent,
            disabledBorderColor = LocalColors.current.transparent,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.componentColors.contentDefault,
            disabledIconTint = LocalColors.current.componentColors.contentDefaultDisabled,
        )

        ButtonTone.NEUTRAL_REVERSED -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.transparent,
            disabledBackgroundColor = LocalColors.current.transparent,
            textColor = LocalColors.current.componentColors.contentDefaultInverse,
            disabledTextColor = LocalColors.current.componentColors.contentDefaultInverseDisabled,
            borderColor = LocalColors.current.transparent,
            disabledBorderColor = LocalColors.current.transparent,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.componentColors.contentDefaultInverse,
            disabledIconTint = LocalColors.current.componentColors.contentDefaultInverseDisabled,
        )

        ButtonTone.CRITICAL -> createButtonColors(
            buttonHeight = iconSize(size = size, emphasis = emphasis),
            backgroundColor = LocalColors.current.transparent,
            disabledBackgroundColor = LocalColors.current.transparent,
            textColor = LocalColors.current.componentColors.contentInteractiveDestructive,
            disabledTextColor = LocalColors.current.componentColors.contentInteractiveDestructiveDisabled,
            borderColor = LocalColors.current.transparent,
            disabledBorderColor = LocalColors.current.componentColors.borderInteractiveDestructiveDisabled,
            paddingSize = contentPadding(size = size, emphasis = emphasis),
            iconTint = LocalColors.current.componentColors.contentInteractiveDestructive,
            disabledIconTint = LocalColors.current.componentColors.contentInteractiveDestructiveDisabled,
        )
    }
}

/**
 * Picks the table by emphasis first, then by size. TERTIARY gives 24, 32 and 40dp, and every other
 * emphasis gives 32, 48 and 64dp. buttonColors passes this result on as the button height.
 */
internal fun iconSize(size: ButtonSize, emphasis: ButtonEmphasis) : Dp = if (emphasis == ButtonEmphasis.TERTIARY) when (size) {
    ButtonSize.SMALL -> TertiarySmallIconSize
    ButtonSize.MEDIUM -> TertiaryMediumIconSize
    ButtonSize.LARGE -> TertiaryLargeIconSize
} else when (size) {
    ButtonSize.SMALL -> SmallIconSize
    ButtonSize.MEDIUM -> MediumIconSize
    ButtonSize.LARGE -> LargeIconSize
}

/**
 * Uses the same two-step choice as iconSize. TERTIARY gives 24, 32 and 48dp, and every other
 * emphasis gives 32, 48 and 64dp, which match iconSize size for size.
 */
internal fun contentPadding(size: ButtonSize, emphasis: ButtonEmphasis) : Dp = if (emphasis == ButtonEmphasis.TERTIARY) when (size) {
    ButtonSize.SMALL -> TertiarySmallContentPadding
    ButtonSize.MEDIUM -> TertiaryMediumContentPadding
    ButtonSize.LARGE -> TertiaryLargeContentPadding
} else when (size) {
    ButtonSize.SMALL -> SmallIconPadding
    ButtonSize.MEDIUM -> MediumIconPadding
    ButtonSize.LARGE -> LargeIconPadding
}

/** The icon size of a SMALL button under the theme defaults, one step under MEDIUM's. */
val SmallAlternateIconSize = TertiarySmallIconSize
/** MEDIUM and LARGE corners are half the button's height (48 and 64dp), so both are pills. */
val MediumCornerRadius = TertiarySmallIconSize
/**
 * This is an alias of SmallIconSize (32dp), so editing that base size also reshapes LARGE corners.
 */
val LargeCornerRadius = SmallIconSize
/**
 * Resolves to 1dp through BorderWidth and OutlineWidth.
 */
val LargeBorderWidth = BorderWidth
/** The icon radius grows by 8dp a size: 16, 24 and then 32dp. */
val LargeIconRadius = TertiaryMediumContentPadding
