/*
 * Serves as an RxJava Function that hands each Pair to AccessibleDocumentCaptureUseCase.f, and
 * also holds a static Composer helper.
 */
package app.amount.events;

import com.ixsafen.android.sdk.capture.internal.usecase.AccessibleDocumentCaptureUseCase;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

public final class DocumentCaptureMapper implements Function {
    /**
     * Calls X with the flag before opening the replace group, then returns the composer's
     * remembered value.
     */
    public static Object finishGroup(int group, androidx.compose.runtime.Composer composer, boolean value) {
        composer.X(value);
        composer.startReplaceGroup(group);
        return composer.rememberedValue();
    }

    @Override
    public Object apply(Object obj) {
        return AccessibleDocumentCaptureUseCase.f((Pair) obj);
    }
}
