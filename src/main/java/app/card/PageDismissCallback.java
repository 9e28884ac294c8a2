/*
 * Function0 whose $r8$classId picks the target of f$0. Id 0 sets a CardTabPresenter's guarantee
 * loading flag to true via reduce, id 1 calls onBackPressed on a NewAddressPage, and any other id
 * calls it on a CreateUserPage. Every branch returns Unit, and an f$0 of the wrong type throws
 * ClassCastException.
 */
package app.card;

import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage;
import com.eldarix.auth.implementation.login.CreateUserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageDismissCallback implements Function0 {

    public final int $r8$classId;

    public final Object f$0;

    @Override
    public final Object invoke() {
        Unit unit;
        switch ($r8$classId) {
            case 0: {
                CardTabPresenter this$0 = (CardTabPresenter) this.f$0;
                // DisableFlagAction applies the opposite value, false, to this same flag.
                this$0.reduce(this$0.state.withGuaranteePfLoading(true));
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                int i = NewAddressPage.$stable;
                ((NewAddressPage) this.f$0).onBackPressed();
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                int i2 = CreateUserPage.$stable;
                ((CreateUserPage) this.f$0).onBackPressed();
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }

    public PageDismissCallback(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
