/*
 * Renders one MelmeRenDetailsScreen.detailRow from a captured title and message when invoked with
 * a Composer and an Integer, always with updateChangedFlags(1), and returns Unit.INSTANCE.
 */
package app.pelsario.handlers;

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TransferStringLambda implements Function2 {
    public final String $title;
    public final String $message;

    /**
     * The int argument is not kept, so callers cannot change the flags passed to detailRow.
     */
    public TransferStringLambda(String str, String str2, int i) {
        this.$title = str;
        this.$message = str2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        MelmeRenDetailsScreen.detailRow(this.$title, this.$message, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
