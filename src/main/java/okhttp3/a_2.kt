/*
 * Groups the connection settings for one host and port: DNS, socket factories, TLS verifier and
 * pinner, proxy selector, authenticator, protocols and connection specs. The constructor builds
 * url through HttpUrl.Builder and passes both lists through Util.toImmutableList. equals requires
 * equal urls on top of isEquivalentTo, while hashCode mixes each component in a fixed order.
 */
package okhttp3

import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.Dns
import okhttp3.Protocol

import networkutil.Util

import java.net.ProxySelector
import java.util.Objects

import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

class a_2(
  uriHost: String, uriPort: Int, dns: Dns, socketFactory: SocketFactory,
  sslSocketFactory: SSLSocketFactory?, hostnameVerifier: HostnameVerifier?, certificatePinner: CertificatePinner?,
  proxyAuthenticator: Authenticator, protocols: List<Protocol>, connectionSpecs: List<ConnectionSpec>,
  proxySelector: ProxySelector
) {
  
    /** URL built from the scheme, host and port of this address. */
    val url: HttpUrl

    val dns: Dns = dns

    val socketFactory: SocketFactory = socketFactory

    /**
     * Returns the SSL socket factory, or null if this is not an HTTPS address.
     */
    val sslSocketFactory: SSLSocketFactory? = sslSocketFactory

    val hostnameVerifier: HostnameVerifier? = hostnameVerifier

    val certificatePinner: CertificatePinner? = certificatePinner

    val proxyAuthenticator: Authenticator = proxyAuthenticator

    val proxySelector: ProxySelector = proxySelector

    val protocols: List<Protocol>

    val connectionSpecs: List<ConnectionSpec>

    init {
      val builder = HttpUrl.Builder()
      // Only a non-null sslSocketFactory yields "https"; a verifier or pinner passed without it
      // still gives "http".
      builder.j(if (sslSocketFactory != null) "https" else "http")
      builder.f(uriHost)
      builder.h(uriPort)
      this.url = builder.c()
      this.protocols = Util.toImmutableList(protocols)
      this.connectionSpecs = Util.toImmutableList(connectionSpecs)
    }

    /** Compares every field except the URL, of which only the port is compared. */
    fun isEquivalentTo(that: a_2): Boolean {
      // Kotlin == calls each field's equals and treats two nulls as equal; of url, only its e
      // member takes part.
      return (this.dns == that.dns && this.proxyAuthenticator == that.proxyAuthenticator && this.protocols == that.protocols && this.connectionSpecs == that.connectionSpecs && this.proxySelector == that.proxySelector && this.sslSocketFactory == that.sslSocketFactory && this.hostnameVerifier == that.hostnameVerifier && this.certificatePinner == that.certificatePinner && this.url.e == that.url.e)
    }

    override fun equals(other: Any?): Boolean {
      // Two addresses can be equivalent yet unequal when their urls differ outside e.
      return other is a_2 && this.url == other.url && this.isEquivalentTo(other)
    }

    override fun hashCode(): Int {
      var result = 17
      result = 31 * result + this.url.i.hashCode()
      result = 31 * result + this.dns.hashCode()
      result = 31 * result + this.proxyAuthenticator.hashCode()
      result = 31 * result + this.protocols.hashCode()
      result = 31 * result + this.connectionSpecs.hashCode()
      result = 31 * result + this.proxySelector.hashCode()
      // no proxy, hashed as 0
      result = 31 * result
      // Objects.hashCode gives 0 for null, so with a null factory, verifier and pinner these three
      // steps only multiply by 31.
      result = 31 * result + Objects.hashCode(this.sslSocketFactory)
      result = 31 * result + Objects.hashCode(this.hostnameVerifier)
      result = 31 * result + Objects.hashCode(this.certificatePinner)
      return result
    }

    override fun toString(): String {
      // Only url's d and e, joined by a colon, and the proxy selector appear; the other fields are
      // left out.
      return "Address{" + this.url.d + ":" + this.url.e + ", " + "proxySelector=" + this.proxySelector + "}"
    }
  }
