package app.compose.loading;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lambdas.SyroRenContentKt;
import z0.J0_2;
import z0.l_2;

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
    public final Object invoke(Object obj, Object changed) {
        int i = this.kind;
        // The changed argument must be an Integer. Both branches pass J0_2.a(1) instead of its
        // value.
        l_2 composer = (l_2) obj;
        ((Integer) changed).intValue();
        AffirmCopy affirmCopy = this.copy;
        switch (i) {
            case 0:
                int updateChangedFlags = J0_2.a(1);
                MileZaEduComposablesKt.renderBulletRow(affirmCopy, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int titleChangedFlags = J0_2.a(1);
                SyroRenContentKt.Title(affirmCopy, composer, titleChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
