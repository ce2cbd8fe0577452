package security.certs

import java.security.cert.X509Certificate

/**
 * An interface which finds the issuer certificate for a given certificate.
 */
interface IssuerFinder {
    /**
     * Null means no issuer was found for cert.
     */
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
