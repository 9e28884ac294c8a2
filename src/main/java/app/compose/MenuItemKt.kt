/*
 * Draws two menu rows: a tappable action row and a row with a switch. Both use ConstraintLayout
 * references anchored to a leading icon. The label and the trailing control (a disclosure arrow or
 * a switch) are centred on that icon, and a divider is attached below it. Sizes and colours come
 * from composition locals and theme getters, so the rows follow the active theme. ActionItem
 * passes taps to onClick only while enabled. ToggleItem sends switch changes to one of two
 * callbacks and shows the checked value it was given.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources4.DrawableResources
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions

/**
 * Full-width tappable row whose background is painted in the given shape, which defaults to square
 * corners (a 0 percent radius).
 */
@Composable
fun ActionItem(
    itemImage: Painter,
    itemText: String,
    enabled: Boolean = true,
    onClick: (() -> Unit)?,
    shape: RoundedCornerShape = RoundedCornerShape(0)
) {
    val gap4 = LocalCustomDimensions.current.size4

    val modifier = Modifier
        .fillMaxWidth(fraction = 1f)
        .background(
            color = LocalColors.current.backgroundColors.colorBgSurfacePrimary,
            shape = shape
        )

    // Clicks are filtered here rather than by turning clickable off, so a disabled row still takes
    // the tap but does nothing; a null onClick is also a no-op.
    val clickAction: () -> Unit = {
        if(enabled) {
            onClick?.invoke()
        }
    }

    val comModifier = modifier.clickable(
        onClick = clickAction
    )

    ConstraintLayout(
        modifier = comModifier
    ) {
        // Every child is placed relative to the start icon, so the icon's height decides where the
        // label, arrow and divider sit vertically.
        val (startImageRef, middleTextRef, endArrowRef, deviderRef) = createRefs()
        Image(
            painter = itemImage,
            contentDescription = itemText,
            modifier = Modifier.constrainAs(startImageRef) {
                // Linking both top and bottom to the parent centres the icon vertically within the
                // row.
                start.linkTo(parent.start)
                top.linkTo(parent.top)

                bottom.linkTo(parent.bottom)
            }
                .padding(start = getDimensions().size5)
                .width(getDimensions().size6)
                .height(getDimensions().size6)
        )

        Text(
            modifier = Modifier.constrainAs(middleTextRef) {
                // Linking the top and bottom to the icon's edges centres the label on the icon
                // rather than on the row.
                start.linkTo(startImageRef.end)

                top.linkTo(startImageRef.top)

                bottom.linkTo(startImageRef.bottom)
            }.padding(start = getDimensions().size3),
            text = itemText,
            style = getDeprecatedTypography().bodyStyle
        )
        // Only enabled rows draw the disclosure arrow, so a disabled row has no trailing element.
        if(enabled) {
            Image(
                painter = painterResource(
                    id = DrawableResources.icon_disclosure_right
                ),
                contentDescription = itemText,
                modifier = Modifier.constrainAs(endArrowRef) {
                    end.linkTo(parent.end)

                    top.linkTo(startImageRef.top)
                    bottom.linkTo(startImageRef.bottom)
                }.padding(end = getDimensions().size5)
            )
        }

        // The divider hangs gap4 below the icon's bottom edge with no horizontal constraints;
        // startIndent shifts its line in by size5 and the padding trims size5 from the end.
        Divider(
            modifier = Modifier.padding(
                end = getDimensions().size5
            ).constrainAs(deviderRef) {
                top.linkTo(
                    anchor = startImageRef.bottom,
                    margin = gap4
                )
            },
            color = getColors().backgroundColors.colorBgPagePrimary,
            thickness = getDimensions().dividerThickness,
            startIndent = getDimensions().size5
        )
    }
}


/**
 * Row with a switch instead of an arrow; only the top corners are rounded, by borderRadius4, and
 * the whole row is not clickable.
 */
@Composable
fun ToggleItem(
    itemImage: Painter,
    itemText: String,
    enableToggleAction: () -> Unit,
    disableToggleAction: () -> Unit,
    checked: Boolean,
    enabled: Boolean
) {
    val gap4 = LocalCustomDimensions.current.size4

    val modifier = Modifier
        .fillMaxWidth(fraction = 1f)
        .background(
            color = LocalColors.current.backgroundColors.colorBgSurfacePrimary,
            shape = RoundedCornerShape(
                topStart = LocalCustomDimensions.current.borderRadius4,
                topEnd = LocalCustomDimensions.current.borderRadius4
            )
        )

    ConstraintLayout(
        modifier = modifier
    ) {
        val (startImageRef, middleTextRef, endToggleRef, deviderRef) = createRefs()
        Image(
            painter = itemImage,
            contentDescription = itemText,
            modifier = Modifier.constrainAs(startImageRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)

                bottom.linkTo(parent.bottom)
            }
                .padding(start = getDimensions().size5)
                .width(getDimensions().size6)
                .height(getDimensions().size6)
        )

        Text(
            modifier = Modifier.constrainAs(middleTextRef) {
                start.linkTo(startImageRef.end)

                top.linkTo(startImageRef.top)

                bottom.linkTo(startImageRef.bottom)
            }.padding(start = getDimensions().size3),
            text = itemText,
            style = getDeprecatedTypography().bodyStyle
        )

        // Local copy of the checked argument; the switch's checked and enabled values read it
        // while the row is composed.
        var isChecked = checked

        // The switch shows the state read at composition. Turning it on calls enableToggleAction
        // and turning it off calls disableToggleAction, so the position changes only when a
        // recomposition passes a new checked value.
        Switch(
            checked = isChecked,
            onCheckedChange = {
                if (it) {
                    enableToggleAction()
                } else {
                    disableToggleAction()
                }
                if(it) {
                    isChecked = false
                }
            },
            modifier = Modifier.constrainAs(endToggleRef) {
                end.linkTo(parent.end)

                // Top and bottom tied to the icon keep the switch level with the label, while the
                // end link pins it to the row's trailing edge.
                top.linkTo(startImageRef.top)
                bottom.linkTo(startImageRef.bottom)
            }.padding(end = getDimensions().size5),
            // Only a checked switch honours the enabled flag; an unchecked one stays enabled.
            enabled = if(isChecked) {
                enabled
            } else {
                true
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = getColors().backgroundColors.colorBgPagePrimary,
                checkedTrackColor = getColors().backgroundColors.colorBgSurfaceBrandIndigoSecondary,
                uncheckedThumbColor = getColors().backgroundColors.colorBgPagePrimary,
                uncheckedTrackColor = getColors().fillColors.colorFillNeutral
            )
        )

        // Placed exactly as in the action row: gap4 below the icon, indented by size5 at the start
        // and padded by size5 at the end.
        Divider(
            modifier = Modifier.padding(
                end = getDimensions().size5
            ).constrainAs(deviderRef) {
                top.linkTo(
                    anchor = startImageRef.bottom,
                    margin = gap4
                )
            },
            color = getColors().backgroundColors.colorBgPagePrimary,
            thickness = getDimensions().dividerThickness,
            startIndent = getDimensions().size5
        )
    }
}
