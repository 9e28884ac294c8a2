package app.identity;

import kotlin.jvm.functions.Function0;

public final class UpdateEmailStateHolderFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new UpdateEmailStateHolder();
    }
}
