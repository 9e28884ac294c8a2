package app.compose.loading;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lambdas.SyroRenContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Kind 0 draws the copy as a bullet row. Any other kind draws it with SyroRenContentKt.Title.
 */
public final class CopyBlockRenderer implements Function2 {
    public final int kind;
    public final AffirmCopy copy;

    /**
     * kind is the last argument.
     */
    public CopyBlockRenderer(AffirmCopy affirmCopy, int i, int kind) {
        this.kind = kind;
        this.copy = affirmCopy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        // The changed argument must be an Integer. Both branches pass RecomposeScopeImplKt.updateChangedFlags(1) instead of its
        // value.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        AffirmCopy affirmCopy = this.copy;
        switch (kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MileZaEduComposablesKt.renderBulletRow(affirmCopy, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int titleChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SyroRenContentKt.Title(affirmCopy, composer, titleChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
