package app.ui.callbacks;

import android.content.Context;

import com.eldarix.auth.implementation.identity.VerifySsnPage;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation3.BackstackKeys;

import app.feed.action.ShopAction;

public final class DispatchByKind implements Function0 {
  public final Object kind;
  public final int payload;

  public DispatchByKind(Object obj, int i) {
    this.payload = i;
    this.kind = obj;
  }

  @Override
  public final Object invoke() {
    Object context = kind;
    int variant = payload;
    // payload decides how kind is cast. 0 treats it as a Function1, 1 as an LazyListState, and any other
    // value as a Context. A mismatched pair throws ClassCastException.
    switch (variant) {
      case 0: {
        ShopAction.SheetAction.ImpressionAction sheetAction = ShopAction.SheetAction.ImpressionAction.instance;
        ((Function1) context).invoke(sheetAction);
        return Unit.INSTANCE;
      }
      case 1:
        return ((LazyListState)context).h();
      default: {
        int defaultFlags = VerifySsnPage.DEFAULT_FLAGS2;
        Context ctx = (Context)context;
        return BackstackKeys.getKey2(ctx);
      }
    }
  }
}
