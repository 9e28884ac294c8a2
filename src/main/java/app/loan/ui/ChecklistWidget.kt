package app.loan.ui

import carddata.CheckListState
import cardui.R
import imageres.vectorPainter
import keyhash.updateKeyHash
import theme.LocalThemeColors
import theme.LocalThemeDimensions
import theme.ThemeColors
import theme.ThemeDimensions
import theme.colors
import theme.dimensions
import theme.typography
import events.UiEventHandler
import icons.R as IconR

/**
 * Checklist widget: a progress circle, a title and a disclosure icon inside an outlined button.
 */
@Suppress("UNCHECKED_CAST")
fun checklistWidget(
    checkListInfo: CheckListState.CheckListInfo,
    uiEventHandler: UiEventHandler,
    modifier: androidx.compose.ui.e_2?,
    composer: z0.l_2?,
    changed: Int,
) {
    val restartComposer = composer!!.h(565210069)
    // Each parameter gets a two-bit slot in dirty: 4 or 2 for checkListInfo, 32 or 16 for
    // uiEventHandler, and 256 or 128 for modifier. The higher value is used when the check on that
    // argument returns true. The caller's changed bits are OR-ed in as they are.
    val dirty = (if (restartComposer.B(checkListInfo)) 4 else 2) or changed or
        (if (restartComposer.B(uiEventHandler)) 32 else 16) or
        (if (restartComposer.M(modifier)) 256 else 128)
    // 0x93 is 147. The test equals 146 (128 + 16 + 2) only when every slot holds its lower value
    // and bit 0 is clear. Only then is the body skipped through G().
    if ((dirty and 0x93) == 146 && restartComposer.i()) {
        restartComposer.G()
    } else {
        val taggedModifier = androidx.compose.ui.platform.d_2.a(
            androidx.compose.foundation.layout.h_2.e(modifier, 1.0f),
            "checklist_widget"
        )
        val dimensionsLocal = LocalThemeDimensions
        val shape = j0.h_2.b((restartComposer.x(dimensionsLocal) as ThemeDimensions).cornerRadius)
        val defaultContentPadding = p0.s0_2.a
        val buttonColors = p0.s0_2.a(
            (restartComposer.x(LocalThemeColors) as ThemeColors).backgroundColors.surface,
            0L,
            0L,
            0L,
            restartComposer,
            0,
            14
        )
        val padding = (restartComposer.x(dimensionsLocal) as ThemeDimensions).contentPadding
        val contentPadding = c0.t0_2(padding, padding, padding, padding)
        restartComposer.N(-212876025)
        // (dirty and 0x70) == 32 means the handler slot already carries the higher value. In that
        // case the B() check is not made again.
        val handlerChanged = (dirty and 0x70) == 32 || restartComposer.B(uiEventHandler)
        var onClick = restartComposer.z()
        // The click action is rebuilt when the handler changed or the slot still holds the
        // sentinel z0.l_2.a_2.a. Otherwise the stored UiEventAction instance is reused.
        if (handlerChanged || onClick === z0.l_2.a_2.a) {
            onClick = UiEventAction(uiEventHandler, 0)
            restartComposer.q(onClick)
        }
        val onButtonClick = onClick as Function0<Unit>
        restartComposer.X(false)
        p0.y0_2.b(
            onButtonClick,
            taggedModifier,
            shape,
            null,
            buttonColors,
            contentPadding,
            H0.b_2.c(1180922695, ChecklistWidgetContent(checkListInfo), restartComposer),
            restartComposer,
            806879232,
            28
        )
    }
    // This runs after both the skip and the render branch. A non-null scope gets a recompose
    // action holding the same four arguments.
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = ChecklistWidgetRecompose(checkListInfo, uiEventHandler, modifier, changed)
    }
}

/**
 * Button content: the progress circle with its label, the title/subtitle column and the disclosure icon.
 */
class ChecklistWidgetContent(val checkListInfo: CheckListState.CheckListInfo) :
    Function3<c0.B0_2, z0.l_2, Int, Unit> {

    override fun invoke(rowScope: c0.B0_2, composer: z0.l_2, changed: Int) {
        // The rowScope slot is filled here only when the caller's changed bits leave bits 2 and 4
        // (mask 6) clear.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.M(rowScope)) 4 else 2) else changed
        // 0x13 is 19. A value of 18 (16 + 2) with bit 0 clear lets the content be skipped.
        if ((dirty and 0x13) == 18 && composer.i()) {
            composer.G()
            return
        }
        val center = L0.c_2.a_2.e
        val modifierCompanion = androidx.compose.ui.e_2.a_2.a
        val boxPolicy = c0.h_2.e(center, false)
        val boxKeyHash = composer.I()
        val boxLocals = composer.o()
        val boxModifier = androidx.compose.ui.c_2.c(modifierCompanion, composer)
        val constructor = k1.e_2.a_2.b_5
        // Node setup cannot continue when j() is null. z0.j_2.b() runs, and a NullPointerException
        // is thrown whatever it does.
        if (composer.j() == null) {
            z0.j_2.b()
            throw NullPointerException()
        }
        composer.E()
        if (composer.f()) {
            composer.F(constructor)
        } else {
            composer.p()
        }
        val setMeasurePolicy = k1.e_2.a_2.g_4
        z0.D1_2.a(boxPolicy, setMeasurePolicy, composer)
        val setLocals = k1.e_2.a_2.f_4
        z0.D1_2.a(boxLocals, setLocals, composer)
        val setKeyHash = k1.e_2.a_2.j
        // updateKeyHash runs only when f() is true or the stored value differs from the current
        // key hash.
        if (composer.f() || composer.z() != boxKeyHash) {
            updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = k1.e_2.a_2.d_4
        z0.D1_2.a(boxModifier, setModifier, composer)
        val indicatorModifier = androidx.compose.foundation.layout.h_2.o(
            modifierCompanion,
            dimensions(composer).progressIndicatorSize
        )
        val formatArgs = arrayOfNulls<Any>(2)
        val info = checkListInfo
        val completed = info.completedCount.toFloat()
        val total = info.totalCount
        val progressColors = colors(composer).iconColors
        val trackColors = colors(composer).backgroundColors
        // completedCount is converted to Float first, so 3 of 4 gives 0.75 and not 0. A totalCount
        // of 0 gives NaN for 0/0 or Infinity otherwise.
        p0.h3_2.a(completed / total, indicatorModifier, progressColors.accent, 0.0f, trackColors.neutral, composer, 0)
        val progressText = R.string.card_checklist_progress_circle
        // The label is formatted with completed then total, for example 2 and 5.
        formatArgs[0] = info.completedCount
        formatArgs[1] = total
        val text = p1.h_2.b(progressText, formatArgs, composer)
        val textStyle = typography(composer).labelSmall
        val textColors = colors(composer).textColors
        val textModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, dimensions(composer).spacingSmall)
        val textAlign = E1.h_2(3)
        p0.f6_2.b(
            text, textModifier, textColors.secondary, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
            textStyle, composer, 0, 0, 65016
        )
        composer.r()

        val columnModifier = rowScope.b(
            androidx.compose.foundation.layout.f_2.j(modifierCompanion, dimensions(composer).spacingSmall, 0.0f, 0.0f, 0.0f, 14),
            1.0f
        )
        val columnPolicy = c0.q_2.a(c0.b_2.c, L0.c_2.a_2.m, composer, 0)
        val columnKeyHash = composer.I()
        val columnLocals = composer.o()
        val materializedColumn = androidx.compose.ui.c_2.c(columnModifier, composer)
        if (composer.j() == null) {
            z0.j_2.b()
            throw NullPointerException()
        }
        composer.E()
        if (composer.f()) {
            composer.F(constructor)
        } else {
            composer.p()
        }
        z0.D1_2.a(columnPolicy, setMeasurePolicy, composer)
        z0.D1_2.a(columnLocals, setLocals, composer)
        if (composer.f() || composer.z() != columnKeyHash) {
            updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        z0.D1_2.a(materializedColumn, setModifier, composer)
        composer.N(1798125235)
        val title = info.title
        // A null title or subtitle is left out, and the other still renders in the column.
        if (title != null) {
            val bodyStyles = typography(composer).body
            val titleColors = colors(composer).textColors
            val titleAlign = E1.h_2(5)
            p0.f6_2.b(
                title, null, titleColors.primary, 0L, null, 0L, null, titleAlign, 0L, 0, false, 1, 0, null,
                bodyStyles.emphasized, composer, 0, 3072, 56826
            )
        }
        composer.H()
        composer.N(1798135223)
        val subtitle = info.subtitle
        if (subtitle != null) {
            val bodyStyles = typography(composer).body
            val subtitleColors = colors(composer).textColors
            val subtitleAlign = E1.h_2(5)
            p0.f6_2.b(
                subtitle, null, subtitleColors.primary, 0L, null, 0L, null, subtitleAlign, 0L, 0, false, 1, 0, null,
                bodyStyles.regular, composer, 0, 3072, 56826
            )
        }
        composer.H()
        composer.r()
        val iconModifier = androidx.compose.foundation.layout.h_2.o(modifierCompanion, dimensions(composer).iconSize)
        p0.f2_2.a(
            vectorPainter(composer, IconR.drawable.icon_disclosure_right),
            null,
            iconModifier,
            colors(composer).iconColors.primary,
            composer,
            48,
            0
        )
    }
}
