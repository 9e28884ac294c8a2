/*
 * Turns a one-argument title callback into a no-argument action by capturing the title at
 * construction, so each invoke hands over that same title and then returns Unit.
 */
package app.search.ui;

import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the captured title to the callback.
 */
public final class TitleCallbackLambda implements Function0 {

    public final Function1 onClick;
    public final ShopResultTitleDataModel title;

    public TitleCallbackLambda(ShopResultTitleDataModel title, Function1 onClick) {
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke() {
        // Nothing is checked first: a null onClick throws NullPointerException, and a null title
        // goes to the callback as is.
        this.onClick.invoke(this.title);
        return Unit.INSTANCE;
    }
}
