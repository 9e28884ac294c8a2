/*
 * Captures a bitmap, a url string, copy text and a click callback. On invoke it passes all four,
 * with the Composer, to BitmapCopySection and returns Unit.
 */
package app.feed.ui;

import android.graphics.Bitmap;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BitmapCopyLambda implements Function2 {
    public final Bitmap bitmap;
    public final AffirmCopy copy;
    public final Function0 onClick;
    public final String url;

    /**
     * Arguments are stored in the order BitmapCopySection receives them: bitmap, url, copy, then
     * callback.
     */
    public BitmapCopyLambda(Bitmap bitmap, String str, AffirmCopy affirmCopy, Function0 function0, int i) {
        this.bitmap = bitmap;
        this.url = str;
        this.copy = affirmCopy;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Unlike the handler-based lambdas here, the flags value is the constant 1 rather than 65.
        PelvoFenSheetContent.BitmapCopySection(this.bitmap, this.url, this.copy, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
