/*
 * Indexes a fixed set of certificates by subject name. For a given certificate, findIssuer returns
 * the first indexed certificate whose subject equals that certificate's issuer name and whose
 * public key verifies its signature. Several certificates may share a subject; they are kept in
 * the order given and tried in that order.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/**
 * Finds the issuer of a certificate among a fixed set of certificates,
 * indexed by their subject.
 */
public final class CertificateIssuerIndex implements IssuerFinder
{
    /** A map of certificates keyed by their subject */
    private final Map issuersBySubject;

    /**
     * Indexes the given certificates by their subject.
     */
    public CertificateIssuerIndex(final X509Certificate... certificates)
    {
        issuersBySubject = new LinkedHashMap();
        for (final X509Certificate certificate : certificates)
        {
            final X500Principal subject = certificate.getSubjectX500Principal();
            List issuers = (List) issuersBySubject.get(subject);
            if (issuers == null)
            {
                issuers = new ArrayList(1);
                issuersBySubject.put(subject, issuers);
            }
            issuers.add(certificate);
        }
    }

    @Override
    public final X509Certificate findIssuer(final X509Certificate certificate) 
    {
        // Lookup uses X500Principal equality, so an issuer name that matches no subject yields
        // null without any signature check.
        final X500Principal issuingParty = certificate.getIssuerX500Principal();
        final List issuers = (List) issuersBySubject.get(issuingParty); 
        if (issuers != null)
        {
            for (final X509Certificate candidate : (List<X509Certificate>) issuers)
            {
                PublicKey issuerKey = candidate.getPublicKey();
                try {
                    // Any exception from verification, not only a wrong key, moves on to the next
                    // candidate.
                    certificate.verify(issuerKey);
                    return candidate;
                } catch (Exception ignored) {}
            }
        }
        return null;
    }
}
