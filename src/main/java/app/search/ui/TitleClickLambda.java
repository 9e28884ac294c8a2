/*
 * Captures one title together with a one-argument callback, so a no-argument click action can hand
 * over that title; every invoke passes the same object and returns Unit.
 */
package app.search.ui;

import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the captured title to the click callback.
 */
public final class TitleClickLambda implements Function0 {

    public final Function1 onClick;
    public final ShopResultTitleDataModel title;

    public TitleClickLambda(ShopResultTitleDataModel title, Function1 onClick) {
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke() {
        // The callback's return value is ignored; a null onClick throws NullPointerException,
        // while a null title is forwarded.
        this.onClick.invoke(this.title);
        return Unit.INSTANCE;
    }
}
