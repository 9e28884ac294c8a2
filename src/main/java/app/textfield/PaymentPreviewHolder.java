/*
 * Holds one ComposableLambda, created when the class loads, that renders the
 * VerifyPaymentPreviewContent singleton.
 */
package app.textfield;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class PaymentPreviewHolder {
    @NotNull
    public static final ComposableLambda verifyPaymentPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-904292693, false, VerifyPaymentPreviewContent.INSTANCE);
}
