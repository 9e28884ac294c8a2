/*
 * Declares the one operation of a certificate chain check for a host; an implementation rejects
 * the chain by throwing SSLPeerUnverifiedException.
 */
package app.tls2;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.jetbrains.annotations.NotNull;

public abstract class ChainValidator {

    @NotNull
    public abstract List validateChain(@NotNull String hostname, @NotNull List list) throws SSLPeerUnverifiedException;
}
