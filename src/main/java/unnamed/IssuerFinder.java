package unnamed;

import java.security.cert.X509Certificate;

/**
 * Looks up an issuer of a certificate using an index.
 */
public interface IssuerFinder
{
    /**
     * Determines if a certificate's issuer is among those indexed by an
     * {@code IssuerFinder}
     *
     * @param certificate the certificate whose issuer to look up
     * @return the indexed certificate whose key verifies the given
     *         certificate, or null if there is none
     */
    X509Certificate findIssuer(X509Certificate certificate);
}
