package app.attachments

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import theme.AppTheme
import app.theme.Dimensions
import kotlin.coroutines.EmptyCoroutineContext

object AttachmentInputField {
    @JvmStatic
    fun render(
        modifier: Modifier?,
        isEnabled: Boolean,
        text: String,
        attachments: List<Any>,
        onTextChanged: (String) -> Unit,
        onIndexRemoved: RemoveOrMapLambda,
        composer: z0.l_2?,
        changedFlags: Int
    ) {
        // Every slot read and write below belongs to this restart group, which is closed by
        // X(true) near the end.
        val restartComposer = composer!!.h(814840981)
        val scrollState = X.G0_2.a(0, 1, restartComposer)
        val coroutineScopeHolder = restartComposer.z()
        val empty = z0.l_2.a_2.a
        // The coroutine scope is created only when the remembered slot is still empty. Later
        // passes reuse it, so launched scroll jobs keep one scope for the life of the field.
        val coroutineScope = ((if (coroutineScopeHolder === empty) d.n_2.a(z0.T_2.i(EmptyCoroutineContext, restartComposer), restartComposer) else coroutineScopeHolder) as z0.E_2).d
        val localView = restartComposer.x(LocalView) as View
        val viewTreeObserver = localView.viewTreeObserver

        // The scroll observer is tied to this view's tree observer. It is disposed and
        // re-registered only when that observer instance changes.
        z0.T_2.c(viewTreeObserver, DisposableScrollObserver(viewTreeObserver, scrollState, coroutineScope), restartComposer)
        // text's change bits (mask 0x380) are shifted into slot 0xe, because text is the text
        // field's first argument.
        val textFlags = changedFlags shr 6 and 0xe
        // This effect is keyed on text, so it reruns, and scrolls again, on every edit.
        z0.T_2.g(text, ScrollToEndOnEffect(scrollState, coroutineScope, null), restartComposer)

        // Both colour branches sit inside one group, so toggling isEnabled keeps later slot
        // positions stable.
        restartComposer.N(-509445653)
        val colors = if (isEnabled) AppTheme.current(restartComposer).colors.inputText else S0.t0_2.i
        restartComposer.X(false)

        val fieldModifier = androidx.compose.foundation.layout.h_2.e(modifier, 1.0f)
        val borderWidth = Dimensions.Border.width
        val borderColor = AppTheme.current(restartComposer).colors.inputBorder
        val cornerRadius = Dimensions.Radius.inputField
        val scrollModifier = androidx.compose.foundation.a_2.b(
            X.l_2.a(fieldModifier, borderWidth, borderColor, j0.h_2.b(cornerRadius)),
            AppTheme.current(restartComposer).colors.inputBackground,
            j0.h_2.b(cornerRadius)
        )
        val horizontalScrollModifier = X.G0_2.b(scrollModifier, scrollState, false, 14)

        // Column layout node that holds the attachment strip and the text field
        val measurePolicy = c0.q_2.a(c0.b_2.g, L0.c_2.a_2.m, restartComposer, 54)
        val compoundKeyHash = restartComposer.P
        val localMap = restartComposer.S()
        val materializedModifier = androidx.compose.ui.c_2.c(horizontalScrollModifier, restartComposer)
        val nodeConstructor = k1.e_2.a_2.b_5
        restartComposer.E()
        // While inserting, a new layout node is created; on later passes the existing node is
        // reused.
        if (restartComposer.O) {
            restartComposer.F(nodeConstructor)
        } else {
            restartComposer.p()
        }
        z0.D1_2.a(measurePolicy, k1.e_2.a_2.g_4, restartComposer)
        z0.D1_2.a(localMap, k1.e_2.a_2.f_4, restartComposer)
        val setCompoundKeyHash = k1.e_2.a_2.j
        // The compound key hash is written on insert, or when the stored value differs.
        if (restartComposer.O || restartComposer.z() != compoundKeyHash) {
            V.d_2.b(compoundKeyHash, restartComposer, compoundKeyHash, setCompoundKeyHash)
        }
        z0.D1_2.a(materializedModifier, k1.e_2.a_2.d_4, restartComposer)

        restartComposer.N(-2141524264)
        if (attachments.isNotEmpty()) {
            // onIndexRemoved's bits (mask 0x70000) are moved to 0x70, its position in
            // AttachmentStrip.
            AttachmentStrip(attachments, onIndexRemoved, restartComposer, (changedFlags shr 12 and 0x70) or 8)
        }
        restartComposer.X(false)

        val textModifier = androidx.compose.foundation.layout.h_2.e(Modifier, 1.0f)
        val textStyle = t1.K_2.a(w0.f3_2.a(restartComposer).j, colors, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
        val transparent = S0.t0_2.i
        val fieldColors = w0.V6_2.c(
            0L, 0L, 0L, transparent, transparent, transparent, 0L, 0L, null, transparent, transparent, transparent,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            AppTheme.current(restartComposer).colors.inputCursor, AppTheme.current(restartComposer).colors.inputCursor,
            transparent, restartComposer, 1207945103
        )

        restartComposer.N(-2141524050)
        // The handler is rebuilt when onTextChanged's bits say "changed" (0x4000), or when they
        // are uncertain and the composer reports a new instance. For example, flags & 0xe000 ==
        // 0x4000 rebuilds without comparing.
        val valueChangeChanged = ((changedFlags and 0xe000) xor 0x6000) > 16384 && restartComposer.M(onTextChanged) ||
            (changedFlags and 0x6000) == 16384
        // The remembered handler gives the text field the same lambda across passes while
        // onTextChanged is unchanged.
        var valueChange = restartComposer.z()
        if (valueChangeChanged || valueChange === empty) {
            valueChange = ValueChangeHandler(onTextChanged)
            restartComposer.q(valueChange)
        }
        restartComposer.X(false)

        w0.b7_2.a(
            text, valueChange as (String) -> Unit, textModifier, isEnabled, textStyle, null,
            H0.b_2.c(1361990982, InputFieldPlaceholder(isEnabled), restartComposer),
            false, null, null, null, 6, 1, null, null, fieldColors, restartComposer,
            0xc00180 or textFlags or (changedFlags shl 6 and 0x1c00), 918552576, 0, 3276624
        )

        restartComposer.X(true)
        val scope = restartComposer.Z()
        // The restart lambda re-runs render with the same arguments when this scope is
        // invalidated.
        if (scope != null) {
            scope.d = AttachmentInputFieldRestart(modifier, isEnabled, text, attachments, onTextChanged, onIndexRemoved, changedFlags)
        }
    }
}
