/*
 * Finds the issuer of a certificate among a fixed set of CA certificates. At construction the CAs
 * are indexed by subject principal. findIssuer looks up the certificate's issuer principal and
 * returns the first candidate whose public key verifies the certificate's signature.
 */
package security.certs

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * An [IssuerFinder] that uses a set of trusted CA certificates.
 */
class CaCertificateChainCleaner(vararg caCerts: X509Certificate) : IssuerFinder {

    private val issuersByPrincipal: Map<X500Principal, Set<X509Certificate>>

    init {
        // CAs that share a subject but have different keys both stay under one key; toSet then
        // drops exact duplicates.
        val map = caCerts.groupBy(keySelector = { it.subjectX500Principal }, valueTransform = { it })
        val setMap = map.mapValues { it.value.toSet() }
        issuersByPrincipal = setMap
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        // An unknown issuer principal returns null without attempting any signature check.
        val issuersForPrincipal = issuersByPrincipal[cert.issuerX500Principal] ?: return null
        return issuersForPrincipal.firstOrNull { ca ->
            try {
                cert.verify(ca.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Instances built from the same CAs are equal regardless of argument order or repeated
     * certificates.
     */
    override fun equals(other: Any?): Boolean =
        if (other === this) true else (other is CaCertificateChainCleaner && (other).issuersByPrincipal == this.issuersByPrincipal)


    override fun hashCode(): Int = issuersByPrincipal.hashCode()
}
