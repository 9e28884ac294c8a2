/*
 * Holds one theme's full set of dimension values and makes them available to screens under many
 * names. Every token comes in through the constructor and is stored once in a read-only property.
 * The nested spacing, partner, grid and button groups are stored the same way. The long run of
 * getter properties stores nothing: each read resolves to a stored token, or to a field of the
 * spacing or grid group, so a screen-level name always follows its source. Equality, hashing and
 * the text form are written by hand over the stored tokens in one shared order. The companion
 * forwards to the package-level dimension local.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Dimension tokens of the app theme: margins, corner radii, icon and logo sizes,
 * the size scale, border radii, elevation levels and the nested dimension groups.
 */
class AppDimensions(
    activityHorizontalMargin: Dp,
    screenHorizontalMargin: Dp,
    screenHorizontalXLargeMargin: Dp,
    screenHorizontalLargeMargin: Dp,
    screenHorizontalSmallMargin: Dp,
    screenHorizontalXSmallMargin: Dp,
    screenVerticalXXLargeMargin: Dp,
    screenVerticalXLargeMargin: Dp,
    screenVerticalLargeMargin: Dp,
    screenVerticalMargin: Dp,
    screenVerticalSmallMargin: Dp,
    screenVerticalXSmallMargin: Dp,
    screenVerticalXXSmallMargin: Dp,
    screenVerticalXXXSmallMargin: Dp,
    cornerRadius: Dp,
    cornerRadiusSmall: Dp,
    cornerRadiusXSmall: Dp,
    cornerRadiusMedium: Dp,
    cornerRadiusLarge: Dp,
    cornerRadiusPill: Dp,
    cornerRadiusSearchBar: Dp,
    iconSmall: Dp,
    iconNormal: Dp,
    iconLarge: Dp,
    iconXLarge: Dp,
    iconXXLarge: Dp,
    iconXXXLarge: Dp,
    inlineIcon: TextUnit,
    dividerThickness: Dp,
    shimmerPlaceholderHeight: Dp,
    shimmerTitlePlaceholderHeight: Dp,
    screenSectionHeaderMargin: Dp,
    logoSmall: Dp,
    logoNormal: Dp,
    logoLarge: Dp,
    dialogPadding: Dp,
    messagePadding: Dp,
    bottomSheetCornerRadius: Dp,
    topPadding: Dp,
    raisedButtonElevation: Dp,
    cellHeight: Dp,
    roundedCorner: Dp,
    topBarHeight: Dp,
    badgeSmallHeight: Dp,
    badgeLargeHeight: Dp,
    size0: Dp,
    size025: Dp,
    size05: Dp,
    size1: Dp,
    size2: Dp,
    size3: Dp,
    size4: Dp,
    size5: Dp,
    size6: Dp,
    size7: Dp,
    size8: Dp,
    size9: Dp,
    size10: Dp,
    size11: Dp,
    size12: Dp,
    size13: Dp,
    size14: Dp,
    size15: Dp,
    size16: Dp,
    size17: Dp,
    size18: Dp,
    size19: Dp,
    size20: Dp,
    spacing: AppSpacing,
    partnerDimens: PartnerDimensions,
    grid: AppGrid,
    button: AppButton,
    borderRadius025: Dp,
    borderRadius0: Dp,
    borderRadius1: Dp,
    borderRadius2: Dp,
    borderRadius3: Dp,
    borderRadius4: Dp,
    borderRadius6: Dp,
    borderRadius8: Dp,
    borderRadius10: Dp,
    borderRadius12: Dp,
    borderRadius14: Dp,
    borderRadiusPill: Dp,
    level1: Dp,
    level2: Dp,
    level3: Dp,
    constrainsNavBar: Dp,
    constrainsCardBoxTop: Dp,
    constrainsCardBoxBottomHidden: Dp,
    constrainsCardBoxBottomShow: Dp
) {
    // Each constructor parameter is plain, not a val, and is declared again here as a read-only
    // property with the same name. Inside the initializer, the right-hand name resolves to the
    // constructor parameter, so each property takes exactly the value passed in. These
    // initializers run top to bottom once per instance, and nothing reassigns the properties
    // afterwards. Adding a token means adding the parameter, the property here, and a matching
    // step in equals, hashCode and toString. Otherwise two themes that differ only in that token
    // compare equal and hash alike.
    val activityHorizontalMargin = activityHorizontalMargin
    // The largest group of horizontal padding aliases below reads this value: contentPadding,
    // pagePadding, screenPadding, horizontalPadding, cardHorizontalPadding and many more. Changing
    // the value passed here therefore shifts the side insets everywhere those names are used.
    val screenHorizontalMargin = screenHorizontalMargin
    val screenHorizontalXLargeMargin = screenHorizontalXLargeMargin
    val screenHorizontalLargeMargin = screenHorizontalLargeMargin
    val screenHorizontalSmallMargin = screenHorizontalSmallMargin
    val screenHorizontalXSmallMargin = screenHorizontalXSmallMargin
    // The vertical margins form a ladder from XXXSmall to XXLarge. Aliases read
    // screenVerticalMargin and four of the steps: amountTopPadding reads Large, bodyTopPadding
    // reads Small, subtitleTopPadding reads XSmall and instructionIconTopPadding reads XXSmall.
    // Nothing here checks that the passed values actually grow with the step name.
    val screenVerticalXXLargeMargin = screenVerticalXXLargeMargin
    val screenVerticalXLargeMargin = screenVerticalXLargeMargin
    val screenVerticalLargeMargin = screenVerticalLargeMargin
    // This is the base for vertical padding aliases such as verticalPadding, cardVerticalPadding,
    // statusVerticalPadding, bottomInset and cardBottom. The alias screenVerticalMediumMargin is
    // only another name for this value, not a separate Medium step.
    val screenVerticalMargin = screenVerticalMargin
    val screenVerticalSmallMargin = screenVerticalSmallMargin
    val screenVerticalXSmallMargin = screenVerticalXSmallMargin
    val screenVerticalXXSmallMargin = screenVerticalXXSmallMargin
    val screenVerticalXXXSmallMargin = screenVerticalXXXSmallMargin
    // This is the general radius behind most shape aliases, including card, image, badge, dialog,
    // tag, tooltip, panel, row and label corners. Of the other steps, only placeholderCornerRadius
    // and badgeCorner read cornerRadiusSmall, and only pillRadius and pillCornerRadius read
    // cornerRadiusPill.
    val cornerRadius = cornerRadius
    val cornerRadiusSmall = cornerRadiusSmall
    val cornerRadiusXSmall = cornerRadiusXSmall
    val cornerRadiusMedium = cornerRadiusMedium
    val cornerRadiusLarge = cornerRadiusLarge
    val cornerRadiusPill = cornerRadiusPill
    val cornerRadiusSearchBar = cornerRadiusSearchBar
    // Icon sizes run Small, Normal, Large, XLarge, XXLarge and XXXLarge. iconNormal is the target
    // of the most size aliases, so changing it resizes close, bullet, dialog, progress, key, image
    // and many other icons at once. iconXXLarge also sets the sheet handle widths and the
    // illustration size.
    val iconSmall = iconSmall
    val iconNormal = iconNormal
    val iconLarge = iconLarge
    val iconXLarge = iconXLarge
    val iconXXLarge = iconXXLarge
    val iconXXXLarge = iconXXXLarge
    // This is the one token held as a TextUnit rather than a Dp, so it is a text-scale unit. It
    // takes part in equals, hashCode and toString like the others. None of the alias properties
    // below read it; inlineIconSize and inlineIconPlaceholderSize come from iconNormal instead.
    val inlineIcon = inlineIcon
    // This is the root of every line-width alias. borderWidth, hairline, borderThin, borderThick,
    // dividerHeight, dividerWidth, sectionDividerHeight and itemDividerHeight read it directly.
    // logoBorderWidth and placeholderBorderWidth reach it through borderWidth.
    val dividerThickness = dividerThickness
    // This is the height for loading placeholder lines. shimmerHeight, shimmerLineHeight,
    // placeholderHeight, placeholderLineHeight, textLineHeight and smallTextLineHeight all read
    // it. titleLineHeight and shimmerTitleHeight read the title variant declared next instead.
    val shimmerPlaceholderHeight = shimmerPlaceholderHeight
    val shimmerTitlePlaceholderHeight = shimmerTitlePlaceholderHeight
    val screenSectionHeaderMargin = screenSectionHeaderMargin
    val logoSmall = logoSmall
    val logoNormal = logoNormal
    val logoLarge = logoLarge
    val dialogPadding = dialogPadding
    val messagePadding = messagePadding
    val bottomSheetCornerRadius = bottomSheetCornerRadius
    val topPadding = topPadding
    // elevation, shadowElevation and cardElevation all read this value, so cards and raised
    // buttons share one elevation. heroElevation reads level2 instead.
    val raisedButtonElevation = raisedButtonElevation
    // This is the standard row height. The button, search bar, filter chip, wallet button,
    // loading-row and minimum-row aliases all resolve to it, so raising it makes every such row
    // and control taller together.
    val cellHeight = cellHeight
    val roundedCorner = roundedCorner
    // toolbarSize, toolbarHeight and navBarHeight all read this single value.
    val topBarHeight = topBarHeight
    val badgeSmallHeight = badgeSmallHeight
    val badgeLargeHeight = badgeLargeHeight
    // The size scale holds 23 entries: size0, size025, size05 and size1 through size20. Each is
    // stored unchanged, and no ordering between them is enforced. Aliases read only a few of them:
    // size05 to size4 back the i000 to i400 steps, size2 backs both progress stroke widths, and
    // size4 backs every handle and timeline line height.
    val size0 = size0
    val size025 = size025
    val size05 = size05
    val size1 = size1
    val size2 = size2
    val size3 = size3
    val size4 = size4
    val size5 = size5
    val size6 = size6
    val size7 = size7
    val size8 = size8
    val size9 = size9
    val size10 = size10
    val size11 = size11
    val size12 = size12
    val size13 = size13
    val size14 = size14
    val size15 = size15
    val size16 = size16
    val size17 = size17
    val size18 = size18
    val size19 = size19
    val size20 = size20
    // Most aliases read from this nested spacing group. Because each alias is a getter, it reads
    // spacing's field on every access instead of holding a copy made at construction. Equality and
    // text for this group come from its own equals and toString, which the methods below call.
    val spacing = spacing
    val partnerDimens = partnerDimens
    val grid = grid
    val button = button
    // The border radius tokens are stored in the order 025, 0, 1, 2, 3, 4, 6, 8, 10, 12, 14, Pill,
    // which is not sorted by suffix. equals, hashCode and toString walk them in that same order,
    // so a new radius belongs at the matching spot in all three.
    val borderRadius025 = borderRadius025
    val borderRadius0 = borderRadius0
    val borderRadius1 = borderRadius1
    val borderRadius2 = borderRadius2
    val borderRadius3 = borderRadius3
    val borderRadius4 = borderRadius4
    val borderRadius6 = borderRadius6
    val borderRadius8 = borderRadius8
    val borderRadius10 = borderRadius10
    val borderRadius12 = borderRadius12
    val borderRadius14 = borderRadius14
    val borderRadiusPill = borderRadiusPill
    // These are elevation levels. heroElevation reads level2.
    val level1 = level1
    val level2 = level2
    val level3 = level3
    // These four layout constraint values are compared, hashed and printed like the rest. They
    // come last in every walk, so toString ends with constrainsCardBoxBottomShow just before the
    // closing parenthesis.
    val constrainsNavBar = constrainsNavBar
    val constrainsCardBoxTop = constrainsCardBoxTop
    val constrainsCardBoxBottomHidden = constrainsCardBoxBottomHidden
    val constrainsCardBoxBottomShow = constrainsCardBoxBottomShow

    // The names that screens read these tokens under. Each is one of the tokens above, so they
    // take no part in equals, hashCode or toString.
    val paddingEnd: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    // Every alias here is a getter with no backing field, so each access is a plain property read
    // that reports the current value of its source. Some aliases chain through others. For
    // example, logoBorderWidth reads borderWidth, which reads dividerThickness, so a theme built
    // with a dividerThickness of 1.dp yields 1.dp from all three.
    val iconButtonSize: Dp get() = iconXLarge
    // This reads the XXLarge vertical surface step. xxLarge, l, controlSpacingLarge, xxl and
    // spacingXxl resolve to the same field, so all six names always give the same value.
    val spacing2xl: Dp get() = spacing.spacingOnSurfaceVerticalXXLarge
    // This uses the Small horizontal surface step, as do titleIconStartPadding,
    // iconHorizontalPadding and pillHorizontalPadding. badgePadding goes one step narrower, to
    // HorizontalXSmall.
    val iconGap: Dp get() = spacing.spacingOnSurfaceHorizontalSmall
    val headerBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val captionTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val searchSuggestionHeight: Dp get() = cellHeight
    val iconImageSize: Dp get() = iconNormal
    val handleSpacing: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val compactGap: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    // Page-section spacing is a separate family from surface spacing. This alias, along with
    // section, sectionGap, sectionSpacing, sectionPadding, footerSpacing and the other section
    // names, reads spacingOnPageSectionVerticalMedium. sectionTop alone reads the Large
    // page-section step.
    val sectionVerticalMargin: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    val iconCornerRadius: Dp get() = cornerRadius
    // Alias names do not map one to one onto steps. mediumLarge reads XLarge, as xl does, while
    // xLarge reads XXXLarge together with xxxl and xxxLarge. For example, a theme whose XLarge
    // step is 24.dp and XXXLarge step is 40.dp gives 24.dp for xl but 40.dp for xLarge, so trace
    // the getter before swapping one name for another.
    val xl: Dp get() = spacing.spacingOnSurfaceVerticalXLarge
    val xxxl: Dp get() = spacing.spacingOnSurfaceVerticalXXXLarge
    val iconMedium: Dp get() = iconNormal
    val hairline: Dp get() = dividerThickness
    // compact, compactGap, smallMargin, handleSpacing, logoGap, pillSpacing, indicatorTopPadding
    // and titleBottomPadding are among the aliases on the Small vertical step. xSmall and
    // extraSmall also land here, not on XSmall.
    val compact: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val standard: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val section: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    val elevation: Dp get() = raisedButtonElevation
    val xxLarge: Dp get() = spacing.spacingOnSurfaceVerticalXXLarge
    val shadowElevation: Dp get() = raisedButtonElevation
    val cardVerticalPadding: Dp get() = screenVerticalMargin
    // xs, tiny, xxSmall, xsmall, xxs, spacingXs, spacingXxs, spacingXxSmall, spacingXXSmall,
    // spacingXxxs, spacingExtraSmall and textGap all read the XSmall vertical step. The number of
    // x's in a name does not select a different size.
    val xs: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val textHorizontalPadding: Dp get() = screenHorizontalMargin
    val gutterSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val itemTopSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    // This reads the vertical Medium step even though the name describes a start inset.
    // iconStartSpacing, iconEndPadding and iconStartPadding do the same, so they change with
    // vertical spacing. Names such as textEndMargin and textStartPadding use the horizontal Medium
    // step instead.
    val radioStartSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val indicatorPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val descriptionTopSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    // borderThin and borderThick read the same token, so in any theme they return the same width.
    val borderThin: Dp get() = dividerThickness
    val borderThick: Dp get() = dividerThickness
    val closeIconSize: Dp get() = iconNormal
    val bulletIconSize: Dp get() = iconNormal
    val xxxLarge: Dp get() = spacing.spacingOnSurfaceVerticalXXXLarge
    val frequencyRowTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val buttonTopSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconEndMargin: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val textEndMargin: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val logoSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val dialogIconSize: Dp get() = iconNormal
    val iconDetailsSize: Dp get() = iconNormal
    // merchantLogoSize, networkLogoSize and logoSize all read logoSmall, so every logo reached
    // through these names is the same size.
    val merchantLogoSize: Dp get() = logoSmall
    val listBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val sectionDividerHeight: Dp get() = dividerThickness
    val emptyStateIconSize: Dp get() = iconNormal
    val loadingHeight: Dp get() = cellHeight
    val transferIconSize: Dp get() = iconNormal
    val recurringIconSize: Dp get() = iconNormal
    val itemDividerHeight: Dp get() = dividerThickness
    val bottomBarSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val listTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val smallMargin: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val horizontalItemSpacing: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val verticalItemSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val toolbarSize: Dp get() = topBarHeight
    val verticalSpacingLarge: Dp get() = spacing.spacingOnSurfaceVerticalLarge
    val verticalSpacingSmall: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val textTopSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val sectionTopSpacing: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    val footerSpacing: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    val minimumRowHeight: Dp get() = cellHeight
    val verticalLargeMargin: Dp get() = screenVerticalMargin
    val tabsTopSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconBottomSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconStartSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val tabHorizontalPadding: Dp get() = screenHorizontalMargin
    val loadingRowSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val secondaryLoadingRowHeight: Dp get() = cellHeight
    val textEndPadding: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val iconTouchTargetSize: Dp get() = iconNormal
    val tertiaryLoadingRowHeight: Dp get() = cellHeight
    // pillMinHeight is the only alias on a badge height token. Badge corners use cornerRadius or
    // cornerRadiusSmall rather than a badge token.
    val pillMinHeight: Dp get() = badgeLargeHeight
    val smallIconSize: Dp get() = iconSmall
    val pillHorizontalPadding: Dp get() = spacing.spacingOnSurfaceHorizontalSmall
    val pillVerticalPadding: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val sheetHandleBottomMargin: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val shimmerSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val noticeSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val errorSpacerHeight: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconWidth: Dp get() = iconNormal
    val labelCornerRadius: Dp get() = cornerRadius
    val labelPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val sheetTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val sheetBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val rowCornerRadius: Dp get() = cornerRadius
    val cardImageCornerRadius: Dp get() = cornerRadius
    val sheetPaddingStart: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val sheetPaddingBottom: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val searchBarTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val backButtonSize: Dp get() = iconNormal
    val locateButtonSize: Dp get() = iconNormal
    val progressSize: Dp get() = iconNormal
    // Stroke widths come from the size scale, not from dividerThickness. progressStroke and
    // progressStrokeWidth both read size2.
    val progressStroke: Dp get() = size2
    val verticalMargin: Dp get() = screenVerticalMargin
    val cardTopSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val panelTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val panelBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val panelCornerRadius: Dp get() = cornerRadius
    val panelPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val handleTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val confirmButtonTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val cancelButtonTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val cancelButtonBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val imageSize: Dp get() = iconNormal
    val tagCornerRadius: Dp get() = cornerRadius
    val tagHorizontalPadding: Dp get() = screenHorizontalMargin
    val valueStartPadding: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val imageTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val itemHorizontalPadding: Dp get() = screenHorizontalMargin
    val textStartPadding: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val indexSize: Dp get() = iconNormal
    val listItemMinHeight: Dp get() = cellHeight
    val iconContainerWidth: Dp get() = iconNormal
    val listItemTextInset: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val optionTopSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val optionLabelSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val headerTopSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val contentVerticalSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val summaryBottomSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val walletButtonHeight: Dp get() = cellHeight
    val cardTabTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val spacingXXSmall: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val networkLogoSize: Dp get() = logoSmall
    val statusDotSize: Dp get() = iconNormal
    val heroIconSize: Dp get() = iconNormal
    val contentTopSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val inlineIconPlaceholderSize: Dp get() = iconNormal
    val shimmerHeight: Dp get() = shimmerPlaceholderHeight
    val listItemBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val buttonTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val shimmerPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val topMargin: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val badgeLargeCornerRadius: Dp get() = cornerRadius
    val radioTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val radioSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val rowPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val ctaSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val peekSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val startInset: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val smallInset: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val statusCornerRadius: Dp get() = cornerRadius
    val statusVerticalPadding: Dp get() = screenVerticalMargin
    val cardStartPadding: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val cardEndPadding: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val rowContentPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val emptyStateBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val spacingL: Dp get() = spacing.spacingOnSurfaceVerticalLarge
    val placeholderPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val filterOptionTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val filterOptionLabelPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val searchBarHeight: Dp get() = cellHeight
    val tooltipPointerInset: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val tooltipPointerHeight: Dp get() = iconNormal
    val tooltipPointerWidth: Dp get() = iconNormal
    val tooltipCornerRadius: Dp get() = cornerRadius
    val minRowHeight: Dp get() = cellHeight
    val paddingHorizontal: Dp get() = screenHorizontalMargin
    val paddingVertical: Dp get() = screenVerticalMargin
    val cardContentTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val cardContentBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    // The shimmer title and badge placeholder widths are taken from iconNormal. They therefore
    // scale with icon size, not with the shimmer height tokens.
    val shimmerTitlePlaceholderWidth: Dp get() = iconNormal
    val shimmerBadgePlaceholderWidth: Dp get() = iconNormal
    val logoGap: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val placeholderLineHeight: Dp get() = shimmerPlaceholderHeight
    val titleLineHeight: Dp get() = shimmerTitlePlaceholderHeight
    val textLineHeight: Dp get() = shimmerPlaceholderHeight
    val smallTextLineHeight: Dp get() = shimmerPlaceholderHeight
    val placeholderCornerRadius: Dp get() = cornerRadiusSmall
    // This reads borderWidth, which is declared further down. That works because both are getters,
    // evaluated only when read and never during construction, so their relative order does not
    // matter. A stored property initializer is different: it runs in declaration order, so it must
    // not read a stored property declared after it.
    val placeholderBorderWidth: Dp get() = borderWidth
    val pagerSpacing: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val indicatorTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val bottomContentPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val sheetHandleTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val pillSpacing: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val pillRadius: Dp get() = cornerRadiusPill
    val rowHorizontalPadding: Dp get() = screenHorizontalMargin
    val editIconSize: Dp get() = iconNormal
    val spacingXxxs: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val contentTopMargin: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val listItemVerticalMargin: Dp get() = screenVerticalMargin
    val buttonPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val buttonIconHeight: Dp get() = cellHeight
    val largeSpacing: Dp get() = spacing.spacingOnSurfaceVerticalLarge
    val checkboxSize: Dp get() = iconSmall
    val dialogCornerRadius: Dp get() = cornerRadius
    val firstButtonTopMargin: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconContainerSize: Dp get() = iconNormal
    val keyboardPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val keySize: Dp get() = iconNormal
    val filterChipHeight: Dp get() = cellHeight
    val actionSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val pillCornerRadius: Dp get() = cornerRadiusPill
    val serviceTrayContentTopMargin: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val placeholderSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val leadingIconSize: Dp get() = iconNormal
    val trailingIconSize: Dp get() = iconNormal
    val progressTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val closeButtonPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val animationSize: Dp get() = iconNormal
    val fieldSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val spaceGutter: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val spaceGutterEnd: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val screenHorizontalSpacing: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val titleBottomSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val buttonBottomSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val buttonBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val textBottomSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val standardPadding: Dp get() = screenHorizontalMargin
    val listItemStartPadding: Dp get() = screenHorizontalMargin
    val buttonHorizontalPadding: Dp get() = screenHorizontalMargin
    val titleBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val titleIconStartPadding: Dp get() = spacing.spacingOnSurfaceHorizontalSmall
    val topIconBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val sectionTitleBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val badgeSectionSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val cardTopMargin: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    // Hero padding has its own page-hero family. heroTopPadding and heroBottomPadding both read
    // spacingOnPageHeroVerticalMedium and are the only aliases on that field.
    val heroTopPadding: Dp get() = spacing.spacingOnPageHeroVerticalMedium
    val heroBottomPadding: Dp get() = spacing.spacingOnPageHeroVerticalMedium
    val sectionBottom: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    val spacingExtraSmall: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val heroElevation: Dp get() = level2
    val headerSize: Dp get() = iconXLarge
    val progressIndicatorSize: Dp get() = iconNormal
    val progressStrokeWidth: Dp get() = size2
    val placeholderHeight: Dp get() = shimmerPlaceholderHeight
    // gutter comes from the grid group's medium page gutter, and it is the only alias that reads
    // grid. spaceGutter and gutterSpacing, despite their similar names, read the vertical Medium
    // surface step, and spaceGutterEnd reads the horizontal Medium step.
    val gutter: Dp get() = grid.gutterOnPageMedium
    val tiny: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val xxSmall: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val xSmall: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val extraSmall: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val controlSpacingSmall: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val mediumLarge: Dp get() = spacing.spacingOnSurfaceVerticalXLarge
    val l: Dp get() = spacing.spacingOnSurfaceVerticalXXLarge
    val controlSpacingLarge: Dp get() = spacing.spacingOnSurfaceVerticalXXLarge
    val xLarge: Dp get() = spacing.spacingOnSurfaceVerticalXXXLarge
    val contentGap: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val paragraphGap: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val textGap: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val iconHorizontalPadding: Dp get() = spacing.spacingOnSurfaceHorizontalSmall
    val instructionTextIndent: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val badgePadding: Dp get() = spacing.spacingOnSurfaceHorizontalXSmall
    val sectionGap: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    val sectionTop: Dp get() = spacing.spacingOnPageSectionVerticalLarge
    val pageMargin: Dp get() = screenHorizontalMargin
    val edgePadding: Dp get() = screenHorizontalMargin
    val endPadding: Dp get() = screenHorizontalMargin
    val bottomInset: Dp get() = screenVerticalMargin
    val cardBottom: Dp get() = screenVerticalMargin
    // These four read the vertical margin ladder step by step, from Large down to XXSmall. The
    // amount, body, subtitle and instruction icon gaps shrink in that order only if the margins
    // passed in shrink too.
    val amountTopPadding: Dp get() = screenVerticalLargeMargin
    val bodyTopPadding: Dp get() = screenVerticalSmallMargin
    val subtitleTopPadding: Dp get() = screenVerticalXSmallMargin
    val instructionIconTopPadding: Dp get() = screenVerticalXXSmallMargin
    val iconSizeLarge: Dp get() = iconLarge
    val instructionIconSize: Dp get() = iconSmall
    // largeSize reads iconXLarge, like headerSize and iconButtonSize. That is one step above
    // iconSizeLarge and sizeLarge, which read iconLarge.
    val largeSize: Dp get() = iconXLarge
    val rowMinHeight: Dp get() = cellHeight
    val badgeCorner: Dp get() = cornerRadiusSmall
    val contentPadding: Dp get() = screenHorizontalMargin
    val horizontalPadding: Dp get() = screenHorizontalMargin
    val pagePadding: Dp get() = screenHorizontalMargin
    val screenPadding: Dp get() = screenHorizontalMargin
    val horizontalMargin: Dp get() = screenHorizontalMargin
    val contentHorizontalPadding: Dp get() = screenHorizontalMargin
    val containerPadding: Dp get() = screenHorizontalMargin
    val cardHorizontalPadding: Dp get() = screenHorizontalMargin
    val contentPaddingHorizontal: Dp get() = screenHorizontalMargin
    val cardPaddingHorizontal: Dp get() = screenHorizontalMargin
    val screenHorizontalPadding: Dp get() = screenHorizontalMargin
    val contentHorizontalMargin: Dp get() = screenHorizontalMargin
    val screenSideMargin: Dp get() = screenHorizontalMargin
    val sectionSpacing: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    // The numbered scale (i000 to i400) the search results read, on the size tokens.
    val i000: Dp get() = size05
    // Each step from here up reads the next whole size token: i100 reads size1 and i400 reads
    // size4. i000 sits on size05, not size0.
    val i100: Dp get() = size1
    val i200: Dp get() = size2
    val i300: Dp get() = size3
    val i400: Dp get() = size4
    val sectionPadding: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    val sectionTopPadding: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    val sectionBottomMargin: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    val sectionBottomPadding: Dp get() = spacing.spacingOnPageSectionVerticalMedium
    // From here down to serviceTraySpace, every alias reads the vertical Medium surface step. That
    // one field therefore sets most gaps between rows, titles, buttons and icons, and changing it
    // moves all of them at once. m, medium, spacingM and spacingDefault belong to this block.
    val itemSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val spacingMedium: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val contentSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val textSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val verticalSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val rowSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val cardPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val lineSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val mediumSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val spacingDefault: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val itemPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val paragraphSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val bottomSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val cardBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val bottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconEndPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val edgeSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val paddingMedium: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val emptyStatePadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val spacingM: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val columnSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val buttonSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val bottomMargin: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val spacingRegular: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val inlineSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val contentBottomPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val linkSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val headerSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val labelSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val medium: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val titleTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val labelValueSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconTextSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val contentTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val inlineIconPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val listItemSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val headerBottomSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val summarySpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val titleSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val blockSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val messageTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val frequencyTopPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val screenBottomMargin: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val iconStartPadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val shimmerInset: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val titlePadding: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val dividerSpacing: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val serviceTraySpace: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    // Another block reads iconNormal. sizeMedium and iconSizeMedium are part of it, so Medium and
    // Normal give the same icon size here.
    val iconSize: Dp get() = iconNormal
    val inlineIconSize: Dp get() = iconNormal
    val iconSizeMedium: Dp get() = iconNormal
    val navIconSize: Dp get() = iconNormal
    val sizeMedium: Dp get() = iconNormal
    val statusIconSize: Dp get() = iconNormal
    // spacingSmall, smallSpacing, spacingS, small, spacingCompact, paddingSmall and smallPadding
    // all read the Small vertical step, the same field as s.
    val spacingSmall: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val smallSpacing: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val spacingS: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val small: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val spacingCompact: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val paddingSmall: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val smallPadding: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    // spacingLarge, large and paddingLarge read the Large vertical step, as do spacingL,
    // largeSpacing and verticalSpacingLarge declared earlier.
    val spacingLarge: Dp get() = spacing.spacingOnSurfaceVerticalLarge
    val large: Dp get() = spacing.spacingOnSurfaceVerticalLarge
    val paddingLarge: Dp get() = spacing.spacingOnSurfaceVerticalLarge
    val cardCornerRadius: Dp get() = cornerRadius
    val imageCornerRadius: Dp get() = cornerRadius
    val badgeCornerRadius: Dp get() = cornerRadius
    val timelineLineCornerRadius: Dp get() = cornerRadius
    val verticalPadding: Dp get() = screenVerticalMargin
    val cardPaddingVertical: Dp get() = screenVerticalMargin
    val screenVerticalMediumMargin: Dp get() = screenVerticalMargin
    val textVerticalPadding: Dp get() = screenVerticalMargin
    val contentVerticalPadding: Dp get() = screenVerticalMargin
    // borderWidth links dividerThickness to the two border aliases that read it, logoBorderWidth
    // and placeholderBorderWidth.
    val borderWidth: Dp get() = dividerThickness
    val logoBorderWidth: Dp get() = borderWidth
    val dividerHeight: Dp get() = dividerThickness
    val dividerWidth: Dp get() = dividerThickness
    val spacingXSmall: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val spacingXs: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val spacingXxs: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val spacingXxSmall: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val xsmall: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    val xxs: Dp get() = spacing.spacingOnSurfaceVerticalXSmall
    // s and m read the Small and Medium vertical steps. The only other one-letter alias, l, reads
    // XXLarge rather than Large.
    val s: Dp get() = spacing.spacingOnSurfaceVerticalSmall
    val m: Dp get() = spacing.spacingOnSurfaceVerticalMedium
    val cardElevation: Dp get() = raisedButtonElevation
    val horizontalSpacing: Dp get() = spacing.spacingOnSurfaceHorizontalMedium
    val logoSize: Dp get() = logoSmall
    val shimmerLineHeight: Dp get() = shimmerPlaceholderHeight
    val shimmerTitleHeight: Dp get() = shimmerTitlePlaceholderHeight
    val iconSizeSmall: Dp get() = iconSmall
    val sizeSmall: Dp get() = iconSmall
    // handleHeight, sheetHandleHeight, timelineLineHeight and timelineLineShapeSize all read
    // size4. The handle widths read iconXXLarge, so a sheet handle's shape follows those two
    // tokens.
    val handleHeight: Dp get() = size4
    val timelineLineHeight: Dp get() = size4
    val timelineLineShapeSize: Dp get() = size4
    val sheetHandleHeight: Dp get() = size4
    val spacingXLarge: Dp get() = spacing.spacingOnSurfaceVerticalXLarge
    val spacingExtraLarge: Dp get() = spacing.spacingOnSurfaceVerticalXLarge
    val spacingXl: Dp get() = spacing.spacingOnSurfaceVerticalXLarge
    val loadingRowHeight: Dp get() = cellHeight
    val buttonHeight: Dp get() = cellHeight
    val xxl: Dp get() = spacing.spacingOnSurfaceVerticalXXLarge
    val spacingXxl: Dp get() = spacing.spacingOnSurfaceVerticalXXLarge
    // sheetCornerRadius and sheetBottomCornerRadius both read bottomSheetCornerRadius, so every
    // sheet corner reached through these names uses one radius.
    val sheetCornerRadius: Dp get() = bottomSheetCornerRadius
    val sheetBottomCornerRadius: Dp get() = bottomSheetCornerRadius
    val toolbarHeight: Dp get() = topBarHeight
    val navBarHeight: Dp get() = topBarHeight
    val illustrationSize: Dp get() = iconXXLarge
    val handleWidth: Dp get() = iconXXLarge
    val sheetHandleWidth: Dp get() = iconXXLarge
    val sizeLarge: Dp get() = iconLarge

    // Compares the stored tokens one by one in declaration order and returns false at the first
    // difference. A true result therefore requires every stored token and every nested group to
    // match.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance equals itself without comparing any field.
        if (this === other) return true
        // The type check also rejects null, because null is not an instance of any class. After
        // it, other is smart-cast so its properties can be read. The class is final by default, so
        // passing the check means other is exactly this class.
        if (!(other is AppDimensions)) return false
        // Dp is a value class, so != compares the wrapped numbers. For example, two themes both
        // built with 16.dp here pass this step and go on to the next token.
        if (this.activityHorizontalMargin != other.activityHorizontalMargin) return false
        if (this.screenHorizontalMargin != other.screenHorizontalMargin) return false
        if (this.screenHorizontalXLargeMargin != other.screenHorizontalXLargeMargin) return false
        if (this.screenHorizontalLargeMargin != other.screenHorizontalLargeMargin) return false
        if (this.screenHorizontalSmallMargin != other.screenHorizontalSmallMargin) return false
        if (this.screenHorizontalXSmallMargin != other.screenHorizontalXSmallMargin) return false
        if (this.screenVerticalXXLargeMargin != other.screenVerticalXXLargeMargin) return false
        if (this.screenVerticalXLargeMargin != other.screenVerticalXLargeMargin) return false
        if (this.screenVerticalLargeMargin != other.screenVerticalLargeMargin) return false
        if (this.screenVerticalMargin != other.screenVerticalMargin) return false
        if (this.screenVerticalSmallMargin != other.screenVerticalSmallMargin) return false
        if (this.screenVerticalXSmallMargin != other.screenVerticalXSmallMargin) return false
        if (this.screenVerticalXXSmallMargin != other.screenVerticalXXSmallMargin) return false
        if (this.screenVerticalXXXSmallMargin != other.screenVerticalXXXSmallMargin) return false
        if (this.cornerRadius != other.cornerRadius) return false
        if (this.cornerRadiusSmall != other.cornerRadiusSmall) return false
        if (this.cornerRadiusXSmall != other.cornerRadiusXSmall) return false
        if (this.cornerRadiusMedium != other.cornerRadiusMedium) return false
        if (this.cornerRadiusLarge != other.cornerRadiusLarge) return false
        if (this.cornerRadiusPill != other.cornerRadiusPill) return false
        if (this.cornerRadiusSearchBar != other.cornerRadiusSearchBar) return false
        if (this.iconSmall != other.iconSmall) return false
        if (this.iconNormal != other.iconNormal) return false
        if (this.iconLarge != other.iconLarge) return false
        if (this.iconXLarge != other.iconXLarge) return false
        if (this.iconXXLarge != other.iconXXLarge) return false
        if (this.iconXXXLarge != other.iconXXXLarge) return false
        // TextUnit equality covers both the number and the unit type, so 14.sp and 14.em count as
        // different here.
        if (this.inlineIcon != other.inlineIcon) return false
        if (this.dividerThickness != other.dividerThickness) return false
        if (this.shimmerPlaceholderHeight != other.shimmerPlaceholderHeight) return false
        if (this.shimmerTitlePlaceholderHeight != other.shimmerTitlePlaceholderHeight) return false
        if (this.screenSectionHeaderMargin != other.screenSectionHeaderMargin) return false
        if (this.logoSmall != other.logoSmall) return false
        if (this.logoNormal != other.logoNormal) return false
        if (this.logoLarge != other.logoLarge) return false
        if (this.dialogPadding != other.dialogPadding) return false
        if (this.messagePadding != other.messagePadding) return false
        if (this.bottomSheetCornerRadius != other.bottomSheetCornerRadius) return false
        if (this.topPadding != other.topPadding) return false
        if (this.raisedButtonElevation != other.raisedButtonElevation) return false
        if (this.cellHeight != other.cellHeight) return false
        if (this.roundedCorner != other.roundedCorner) return false
        if (this.topBarHeight != other.topBarHeight) return false
        if (this.badgeSmallHeight != other.badgeSmallHeight) return false
        if (this.badgeLargeHeight != other.badgeLargeHeight) return false
        if (this.size0 != other.size0) return false
        if (this.size025 != other.size025) return false
        if (this.size05 != other.size05) return false
        if (this.size1 != other.size1) return false
        if (this.size2 != other.size2) return false
        if (this.size3 != other.size3) return false
        if (this.size4 != other.size4) return false
        if (this.size5 != other.size5) return false
        if (this.size6 != other.size6) return false
        if (this.size7 != other.size7) return false
        if (this.size8 != other.size8) return false
        if (this.size9 != other.size9) return false
        if (this.size10 != other.size10) return false
        if (this.size11 != other.size11) return false
        if (this.size12 != other.size12) return false
        if (this.size13 != other.size13) return false
        if (this.size14 != other.size14) return false
        if (this.size15 != other.size15) return false
        if (this.size16 != other.size16) return false
        if (this.size17 != other.size17) return false
        if (this.size18 != other.size18) return false
        if (this.size19 != other.size19) return false
        if (this.size20 != other.size20) return false
        // The nested groups are compared with their own equals, so this step is only as strict as
        // their implementations.
        if (this.spacing != other.spacing) return false
        if (this.partnerDimens != other.partnerDimens) return false
        if (this.grid != other.grid) return false
        if (this.button != other.button) return false
        if (this.borderRadius025 != other.borderRadius025) return false
        if (this.borderRadius0 != other.borderRadius0) return false
        if (this.borderRadius1 != other.borderRadius1) return false
        if (this.borderRadius2 != other.borderRadius2) return false
        if (this.borderRadius3 != other.borderRadius3) return false
        if (this.borderRadius4 != other.borderRadius4) return false
        if (this.borderRadius6 != other.borderRadius6) return false
        if (this.borderRadius8 != other.borderRadius8) return false
        if (this.borderRadius10 != other.borderRadius10) return false
        if (this.borderRadius12 != other.borderRadius12) return false
        if (this.borderRadius14 != other.borderRadius14) return false
        if (this.borderRadiusPill != other.borderRadiusPill) return false
        if (this.level1 != other.level1) return false
        if (this.level2 != other.level2) return false
        if (this.level3 != other.level3) return false
        if (this.constrainsNavBar != other.constrainsNavBar) return false
        if (this.constrainsCardBoxTop != other.constrainsCardBoxTop) return false
        if (this.constrainsCardBoxBottomHidden != other.constrainsCardBoxBottomHidden) return false
        if (this.constrainsCardBoxBottomShow != other.constrainsCardBoxBottomShow) return false
        // This point is reached only after every stored token and nested group has matched.
        return true
    }

    // Folds every stored token into one Int using the multiply-by-31 pattern, in the same order as
    // equals. Instances that equals reports as equal therefore get the same hash, as long as the
    // nested groups' own equals and hashCode agree with each other.
    override fun hashCode(): Int {
        // The first token seeds the result, and each later token multiplies the running value by
        // 31 and adds its own hash. For example, with hashes 2 and 5 for the first two tokens, the
        // result is 2*31+5 = 67. A third hash of 1 gives 67*31+1 = 2078. Int arithmetic wraps on
        // overflow instead of failing, so the final value can be any Int, including a negative
        // one.
        var result = activityHorizontalMargin.hashCode()
        result = result * 31 + screenHorizontalMargin.hashCode()
        result = result * 31 + screenHorizontalXLargeMargin.hashCode()
        result = result * 31 + screenHorizontalLargeMargin.hashCode()
        result = result * 31 + screenHorizontalSmallMargin.hashCode()
        result = result * 31 + screenHorizontalXSmallMargin.hashCode()
        result = result * 31 + screenVerticalXXLargeMargin.hashCode()
        result = result * 31 + screenVerticalXLargeMargin.hashCode()
        result = result * 31 + screenVerticalLargeMargin.hashCode()
        result = result * 31 + screenVerticalMargin.hashCode()
        result = result * 31 + screenVerticalSmallMargin.hashCode()
        result = result * 31 + screenVerticalXSmallMargin.hashCode()
        result = result * 31 + screenVerticalXXSmallMargin.hashCode()
        result = result * 31 + screenVerticalXXXSmallMargin.hashCode()
        result = result * 31 + cornerRadius.hashCode()
        result = result * 31 + cornerRadiusSmall.hashCode()
        result = result * 31 + cornerRadiusXSmall.hashCode()
        result = result * 31 + cornerRadiusMedium.hashCode()
        result = result * 31 + cornerRadiusLarge.hashCode()
        result = result * 31 + cornerRadiusPill.hashCode()
        result = result * 31 + cornerRadiusSearchBar.hashCode()
        result = result * 31 + iconSmall.hashCode()
        result = result * 31 + iconNormal.hashCode()
        result = result * 31 + iconLarge.hashCode()
        result = result * 31 + iconXLarge.hashCode()
        result = result * 31 + iconXXLarge.hashCode()
        result = result * 31 + iconXXXLarge.hashCode()
        result = result * 31 + inlineIcon.hashCode()
        result = result * 31 + dividerThickness.hashCode()
        result = result * 31 + shimmerPlaceholderHeight.hashCode()
        result = result * 31 + shimmerTitlePlaceholderHeight.hashCode()
        result = result * 31 + screenSectionHeaderMargin.hashCode()
        result = result * 31 + logoSmall.hashCode()
        result = result * 31 + logoNormal.hashCode()
        result = result * 31 + logoLarge.hashCode()
        result = result * 31 + dialogPadding.hashCode()
        result = result * 31 + messagePadding.hashCode()
        result = result * 31 + bottomSheetCornerRadius.hashCode()
        result = result * 31 + topPadding.hashCode()
        result = result * 31 + raisedButtonElevation.hashCode()
        result = result * 31 + cellHeight.hashCode()
        result = result * 31 + roundedCorner.hashCode()
        result = result * 31 + topBarHeight.hashCode()
        result = result * 31 + badgeSmallHeight.hashCode()
        result = result * 31 + badgeLargeHeight.hashCode()
        result = result * 31 + size0.hashCode()
        result = result * 31 + size025.hashCode()
        result = result * 31 + size05.hashCode()
        result = result * 31 + size1.hashCode()
        result = result * 31 + size2.hashCode()
        result = result * 31 + size3.hashCode()
        result = result * 31 + size4.hashCode()
        result = result * 31 + size5.hashCode()
        result = result * 31 + size6.hashCode()
        result = result * 31 + size7.hashCode()
        result = result * 31 + size8.hashCode()
        result = result * 31 + size9.hashCode()
        result = result * 31 + size10.hashCode()
        result = result * 31 + size11.hashCode()
        result = result * 31 + size12.hashCode()
        result = result * 31 + size13.hashCode()
        result = result * 31 + size14.hashCode()
        result = result * 31 + size15.hashCode()
        result = result * 31 + size16.hashCode()
        result = result * 31 + size17.hashCode()
        result = result * 31 + size18.hashCode()
        result = result * 31 + size19.hashCode()
        result = result * 31 + size20.hashCode()
        // The nested groups contribute whatever their own hashCode returns.
        result = result * 31 + spacing.hashCode()
        result = result * 31 + partnerDimens.hashCode()
        result = result * 31 + grid.hashCode()
        result = result * 31 + button.hashCode()
        result = result * 31 + borderRadius025.hashCode()
        result = result * 31 + borderRadius0.hashCode()
        result = result * 31 + borderRadius1.hashCode()
        result = result * 31 + borderRadius2.hashCode()
        result = result * 31 + borderRadius3.hashCode()
        result = result * 31 + borderRadius4.hashCode()
        result = result * 31 + borderRadius6.hashCode()
        result = result * 31 + borderRadius8.hashCode()
        result = result * 31 + borderRadius10.hashCode()
        result = result * 31 + borderRadius12.hashCode()
        result = result * 31 + borderRadius14.hashCode()
        result = result * 31 + borderRadiusPill.hashCode()
        result = result * 31 + level1.hashCode()
        result = result * 31 + level2.hashCode()
        result = result * 31 + level3.hashCode()
        result = result * 31 + constrainsNavBar.hashCode()
        result = result * 31 + constrainsCardBoxTop.hashCode()
        result = result * 31 + constrainsCardBoxBottomHidden.hashCode()
        result = result * 31 + constrainsCardBoxBottomShow.hashCode()
        return result
    }

    // Builds a one-line name=value listing of every stored token in declaration order. Each Dp and
    // the TextUnit are turned into strings first, then joined with their labels in one
    // StringBuilder.
    override fun toString(): String {
        val activityHorizontalMargin2 = activityHorizontalMargin.toString()
        val screenHorizontalMargin2 = screenHorizontalMargin.toString()
        val screenHorizontalXLargeMargin2 = screenHorizontalXLargeMargin.toString()
        val screenHorizontalLargeMargin2 = screenHorizontalLargeMargin.toString()
        val screenHorizontalSmallMargin2 = screenHorizontalSmallMargin.toString()
        val screenHorizontalXSmallMargin2 = screenHorizontalXSmallMargin.toString()
        val screenVerticalXXLargeMargin2 = screenVerticalXXLargeMargin.toString()
        val screenVerticalXLargeMargin2 = screenVerticalXLargeMargin.toString()
        val screenVerticalLargeMargin2 = screenVerticalLargeMargin.toString()
        val screenVerticalMargin2 = screenVerticalMargin.toString()
        val screenVerticalSmallMargin2 = screenVerticalSmallMargin.toString()
        val screenVerticalXSmallMargin2 = screenVerticalXSmallMargin.toString()
        val screenVerticalXXSmallMargin2 = screenVerticalXXSmallMargin.toString()
        val screenVerticalXXXSmallMargin2 = screenVerticalXXXSmallMargin.toString()
        val cornerRadius2 = cornerRadius.toString()
        val cornerRadiusSmall2 = cornerRadiusSmall.toString()
        val cornerRadiusXSmall2 = cornerRadiusXSmall.toString()
        val cornerRadiusMedium2 = cornerRadiusMedium.toString()
        val cornerRadiusLarge2 = cornerRadiusLarge.toString()
        val cornerRadiusPill2 = cornerRadiusPill.toString()
        val cornerRadiusSearchBar2 = cornerRadiusSearchBar.toString()
        val iconSmall2 = iconSmall.toString()
        val iconNormal2 = iconNormal.toString()
        val iconLarge2 = iconLarge.toString()
        val iconXLarge2 = iconXLarge.toString()
        val iconXXLarge2 = iconXXLarge.toString()
        val iconXXXLarge2 = iconXXXLarge.toString()
        val inlineIcon2 = inlineIcon.toString()
        val dividerThickness2 = dividerThickness.toString()
        val shimmerPlaceholderHeight2 = shimmerPlaceholderHeight.toString()
        val shimmerTitlePlaceholderHeight2 = shimmerTitlePlaceholderHeight.toString()
        val screenSectionHeaderMargin2 = screenSectionHeaderMargin.toString()
        val logoSmall2 = logoSmall.toString()
        val logoNormal2 = logoNormal.toString()
        val logoLarge2 = logoLarge.toString()
        val dialogPadding2 = dialogPadding.toString()
        val messagePadding2 = messagePadding.toString()
        val bottomSheetCornerRadius2 = bottomSheetCornerRadius.toString()
        val topPadding2 = topPadding.toString()
        val raisedButtonElevation2 = raisedButtonElevation.toString()
        val cellHeight2 = cellHeight.toString()
        val roundedCorner2 = roundedCorner.toString()
        val topBarHeight2 = topBarHeight.toString()
        val badgeSmallHeight2 = badgeSmallHeight.toString()
        val badgeLargeHeight2 = badgeLargeHeight.toString()
        // Each local is named after its property with a 2 appended. That makes two names collide:
        // the local size12 holds size1's text, and the local borderRadius12 holds borderRadius1's.
        val size02 = size0.toString()
        val size0252 = size025.toString()
        val size052 = size05.toString()
        val size12 = size1.toString()
        val size22 = size2.toString()
        val size32 = size3.toString()
        val size42 = size4.toString()
        val size52 = size5.toString()
        val size62 = size6.toString()
        val size72 = size7.toString()
        val size82 = size8.toString()
        val size92 = size9.toString()
        val size102 = size10.toString()
        val size112 = size11.toString()
        // The this. qualifier is required because a bare size12 now means the local string built
        // from size1 just above. The qualifier reaches the property itself.
        val size122 = this.size12.toString()
        val size132 = size13.toString()
        val size142 = size14.toString()
        val size152 = size15.toString()
        val size162 = size16.toString()
        val size172 = size17.toString()
        val size182 = size18.toString()
        val size192 = size19.toString()
        val size202 = size20.toString()
        val borderRadius0252 = borderRadius025.toString()
        val borderRadius02 = borderRadius0.toString()
        val borderRadius12 = borderRadius1.toString()
        val borderRadius22 = borderRadius2.toString()
        val borderRadius32 = borderRadius3.toString()
        val borderRadius42 = borderRadius4.toString()
        val borderRadius62 = borderRadius6.toString()
        val borderRadius82 = borderRadius8.toString()
        val borderRadius102 = borderRadius10.toString()
        // Same shadowing as with size12: a bare borderRadius12 would be the local holding
        // borderRadius1's text, so the property is read through this.
        val borderRadius122 = this.borderRadius12.toString()
        val borderRadius142 = borderRadius14.toString()
        val borderRadiusPill2 = borderRadiusPill.toString()
        val level12 = level1.toString()
        val level22 = level2.toString()
        val level32 = level3.toString()
        val constrainsNavBar2 = constrainsNavBar.toString()
        val constrainsCardBoxTop2 = constrainsCardBoxTop.toString()
        val constrainsCardBoxBottomHidden2 = constrainsCardBoxBottomHidden.toString()
        val constrainsCardBoxBottomShow2 = constrainsCardBoxBottomShow.toString()
        // No separator is added automatically, so each label string carries its own leading comma
        // and space.
        val builder = StringBuilder()
        // The opening label is a fixed literal and is not read from the class, so it stays exactly
        // as written whatever the class is called.
        builder.append("AffirmDimensions(activityHorizontalMargin=")
            .append(activityHorizontalMargin2)
            .append(", screenHorizontalMargin=")
            .append(screenHorizontalMargin2)
            .append(", screenHorizontalXLargeMargin=")
        // Each statement appends a value and then the label of the following token, so a token's
        // label and its value sit in neighbouring statements. Moving or inserting a token means
        // moving its label and its value together.
        builder.append(screenHorizontalXLargeMargin2)
            .append(", screenHorizontalLargeMargin=")
            .append(screenHorizontalLargeMargin2)
            .append(", screenHorizontalSmallMargin=")
        builder.append(screenHorizontalSmallMargin2)
            .append(", screenHorizontalXSmallMargin=")
            .append(screenHorizontalXSmallMargin2)
            .append(", screenVerticalXXLargeMargin=")
        builder.append(screenVerticalXXLargeMargin2)
            .append(", screenVerticalXLargeMargin=")
            .append(screenVerticalXLargeMargin2)
            .append(", screenVerticalLargeMargin=")
        builder.append(screenVerticalLargeMargin2)
            .append(", screenVerticalMargin=")
            .append(screenVerticalMargin2)
            .append(", screenVerticalSmallMargin=")
        builder.append(screenVerticalSmallMargin2)
            .append(", screenVerticalXSmallMargin=")
            .append(screenVerticalXSmallMargin2)
            .append(", screenVerticalXXSmallMargin=")
        builder.append(screenVerticalXXSmallMargin2)
            .append(", screenVerticalXXXSmallMargin=")
            .append(screenVerticalXXXSmallMargin2)
            .append(", cornerRadius=")
        builder.append(cornerRadius2)
            .append(", cornerRadiusSmall=")
            .append(cornerRadiusSmall2)
            .append(", cornerRadiusXSmall=")
        builder.append(cornerRadiusXSmall2)
            .append(", cornerRadiusMedium=")
            .append(cornerRadiusMedium2)
            .append(", cornerRadiusLarge=")
        builder.append(cornerRadiusLarge2)
            .append(", cornerRadiusPill=")
            .append(cornerRadiusPill2)
            .append(", cornerRadiusSearchBar=")
        builder.append(cornerRadiusSearchBar2)
            .append(", iconSmall=")
            .append(iconSmall2)
            .append(", iconNormal=")
        builder.append(iconNormal2)
            .append(", iconLarge=")
            .append(iconLarge2)
            .append(", iconXLarge=")
        builder.append(iconXLarge2)
            .append(", iconXXLarge=")
            .append(iconXXLarge2)
            .append(", iconXXXLarge=")
        builder.append(iconXXXLarge2)
            .append(", inlineIcon=")
            .append(inlineIcon2)
            .append(", dividerThickness=")
        builder.append(dividerThickness2)
            .append(", shimmerPlaceholderHeight=")
            .append(shimmerPlaceholderHeight2)
            .append(", shimmerTitlePlaceholderHeight=")
        builder.append(shimmerTitlePlaceholderHeight2)
            .append(", screenSectionHeaderMargin=")
            .append(screenSectionHeaderMargin2)
            .append(", logoSmall=")
        builder.append(logoSmall2)
            .append(", logoNormal=")
            .append(logoNormal2)
            .append(", logoLarge=")
        builder.append(logoLarge2)
            .append(", dialogPadding=")
            .append(dialogPadding2)
            .append(", messagePadding=")
        builder.append(messagePadding2)
            .append(", bottomSheetCornerRadius=")
            .append(bottomSheetCornerRadius2)
            .append(", topPadding=")
        builder.append(topPadding2)
            .append(", raisedButtonElevation=")
            .append(raisedButtonElevation2)
            .append(", cellHeight=")
        builder.append(cellHeight2)
            .append(", roundedCorner=")
            .append(roundedCorner2)
            .append(", topBarHeight=")
        builder.append(topBarHeight2)
            .append(", badgeSmallHeight=")
            .append(badgeSmallHeight2)
            .append(", badgeLargeHeight=")
        builder.append(badgeLargeHeight2)
            .append(", size0=")
            .append(size02)
            .append(", size025=")
        builder.append(size0252)
            .append(", size05=")
            .append(size052)
            .append(", size1=")
        builder.append(size12)
            .append(", size2=")
            .append(size22)
            .append(", size3=")
        builder.append(size32)
            .append(", size4=")
            .append(size42)
            .append(", size5=")
        builder.append(size52)
            .append(", size6=")
            .append(size62)
            .append(", size7=")
        builder.append(size72)
            .append(", size8=")
            .append(size82)
            .append(", size9=")
        builder.append(size92)
            .append(", size10=")
            .append(size102)
            .append(", size11=")
        builder.append(size112)
            .append(", size12=")
            .append(size122)
            .append(", size13=")
        builder.append(size132)
            .append(", size14=")
            .append(size142)
            .append(", size15=")
        builder.append(size152)
            .append(", size16=")
            .append(size162)
            .append(", size17=")
        builder.append(size172)
            .append(", size18=")
            .append(size182)
            .append(", size19=")
        builder.append(size192)
            .append(", size20=")
            .append(size202)
            .append(", spacing=")
        // The four nested groups are appended as objects, so their own toString text appears here.
        // All other tokens were converted to strings above.
        builder.append(spacing)
        builder.append(", partnerDimens=")
        builder.append(partnerDimens)
        builder.append(", grid=")
        builder.append(grid)
        builder.append(", button=")
        builder.append(button)
        // From here on the output uses the prepared strings again; the local borderRadius0252
        // holds borderRadius025's text.
        builder.append(", borderRadius025=")
        builder.append(borderRadius0252)
        builder.append(
            ", borderRadius0="
        )
        builder.append(borderRadius02)
            .append(", borderRadius1=")
            .append(borderRadius12)
            .append(", borderRadius2=")
        builder.append(borderRadius22)
            .append(", borderRadius3=")
            .append(borderRadius32)
            .append(", borderRadius4=")
        builder.append(borderRadius42)
            .append(", borderRadius6=")
            .append(borderRadius62)
            .append(", borderRadius8=")
        builder.append(borderRadius82)
            .append(", borderRadius10=")
            .append(borderRadius102)
            .append(", borderRadius12=")
        builder.append(borderRadius122)
            .append(", borderRadius14=")
            .append(borderRadius142)
            .append(", borderRadiusPill=")
        builder.append(borderRadiusPill2)
            .append(", level1=")
            .append(level12)
            .append(", level2=")
        builder.append(level22)
            .append(", level3=")
            .append(level32)
            .append(", constrainsNavBar=")
        builder.append(constrainsNavBar2)
            .append(", constrainsCardBoxTop=")
            .append(constrainsCardBoxTop2)
            .append(", constrainsCardBoxBottomHidden=")
        // The last statement appends the final value and the closing parenthesis, then returns the
        // builder's text.
        return builder.append(constrainsCardBoxBottomHidden2)
            .append(", constrainsCardBoxBottomShow=")
            .append(constrainsCardBoxBottomShow2)
            .append(")")
            .toString()
    }

    // LocalDimensions is a getter, so each read forwards to the package-level
    // theme.LocalDimensions. The theme. qualifier is needed: inside the companion, an unqualified
    // LocalDimensions resolves to this property itself, ahead of the top-level declaration, and
    // the getter would call itself without end.
    companion object {
        /** The theme's dimension local, read as `ThemeDimensions.LocalDimensions`. */
        val LocalDimensions get() = theme.LocalDimensions
    }
}
