package app.tls2;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations may return null when no issuer is found for the certificate.
 */
public interface IssuerLookup {
    /**
     * Finds the issuer for the given certificate.
     */
    @Nullable
    public abstract X509Certificate findIssuer(@NotNull X509Certificate crt);
}
