package security.certs

import platform.Platform
import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

/**
 * Turns a list of certificates into a certificate chain.
 */
abstract class CertificateChainCleaner {

    /**
     * Returns a chain of certificates built from `chain`.
     */
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    /**
     * Delegates to the current Platform, so how chains are built depends on the runtime.
     */
    companion object {
        /**
         * Returns the platform's certificate chain cleaner for `trustManager`.
         */
        fun fromTrustManager(trustManager: X509TrustManager): CertificateChainCleaner =
            Platform.get().buildCertificateChainCleaner(trustManager)
    }
}
