package app.textfield;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class PaymentPreviewHolder {
    @NotNull
    public static final ComposableLambda verifyPaymentPreview = new ComposableLambda(-904292693, false, VerifyPaymentPreviewContent.INSTANCE);
}
