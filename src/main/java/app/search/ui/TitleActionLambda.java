/*
 * Binds one title to a one-argument callback so it can be used where a no-argument action is
 * expected; each invoke passes the same title and returns Unit.
 */
package app.search.ui;

import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the captured title to the action callback.
 */
public final class TitleActionLambda implements Function0 {
    public final Function1 onClick;
    public final ShopResultTitleDataModel title;

    public TitleActionLambda(ShopResultTitleDataModel title, Function1 onClick) {
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke() {
        // The callback's own result is dropped; a null onClick throws NullPointerException, while
        // a null title is passed through as it is.
        onClick.invoke(this.title);
        return Unit.INSTANCE;
    }
}
