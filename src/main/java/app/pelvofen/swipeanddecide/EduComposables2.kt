/*
 * Holds one shared composable lambda for the card-education nav bar title. It is built once when
 * the object initialises, so every caller gets the same instance. The title it draws is the
 * card_edu string styled with the navBarTitle typography read from LocalTypography.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.pelvofen.swipeanddecide

import androidx.compose.foundation.layout.BoxScope
import debitplusres.PelvoFenStrings
import androidx.compose.material.TextKt
import affirm.theme.Typography
import theme.TypographyLocals

object EduComposables2 {
    @JvmField
    val EduNavBarContent: androidx.compose.runtime.internal.ComposableLambda

    init {
        EduNavBarContent = androidx.compose.runtime.internal.composableLambdaInstance(2017533382, false, CardEduTitleContent)
    }

    object CardEduTitleContent : (BoxScope, androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(navBarScope: BoxScope, composer: androidx.compose.runtime.Composer, changed: Int) {
            // Drawing is skipped only when bit 4 of changed is set, bit 0 is clear and the
            // composer reports skipping. Any other combination redraws the title.
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextKt.b(androidx.compose.ui.res.stringResource(PelvoFenStrings.card_edu), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocals.LocalTypography) as Typography).navBarTitle, composer, 0, 0, 65534)
            }
        }
    }
}
