/*
 * Decides whether a TLS peer's certificate covers the host name a connection was made to, using
 * the first certificate the session reports for the peer. A name shaped like an IP address is
 * compared only with IP address subject alternative names. Any other name is lowercased and
 * matched against DNS alternative names, where one leading wildcard label is allowed. Only when
 * the certificate has no DNS alternative names does verify parse the subject distinguished name by
 * hand, find its first CN attribute and match against that. Alternative-name parsing errors and
 * SSL exceptions produce false.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class CertHostnameVerifier implements HostnameVerifier
{
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    private static final Pattern IP_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Returns the string values of every subject alternative name of the given general-name type
     * (verify asks for 2, DNS names, and 7, IP addresses), skipping malformed or null entries. A
     * certificate without the extension, or one whose extension can't be parsed, gives an empty
     * immutable list; otherwise the result is a new mutable list, which may still be empty.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type)
    {
        List result;
        result = new ArrayList();
        try
        {
            Collection entries = certificate.getSubjectAlternativeNames();
            if (entries == null)
            {
                result = Collections.EMPTY_LIST;
            }
            else
            {
                for (Object entry : entries)
                {
                    // Each entry is a list whose first element is the type number and whose second
                    // is the value; entries too short to hold both are ignored.
                    if (entry == null || ((List) entry).size() < 2)
                    {
                        continue;
                    }
                    final Integer altNameType = (Integer) ((List) entry).get(0);
                    if (altNameType == null)
                    {
                        continue;
                    }
                    if (altNameType == type)
                    {
                        final String value = (String) ((List) entry).get(1);
                        if (value != null)
                        {
                            result.add(value);
                        }
                    }
                }
            }
        }
        catch (CertificateParsingException e)
        {
            // A parsing failure is treated like an absent extension, so callers see no names
            // rather than an error.
            result = Collections.EMPTY_LIST;
        }
        return result;
    }

    /**
     * Compares one host name with one certificate name, which may start with a "*." wildcard. The
     * host must already be lowercase, because only the pattern is lowercased here. Null or empty
     * inputs, names starting with a dot and names ending in ".." never match.
     */
    private static final boolean matchHostname(String hostname, String pattern)
    {
        boolean matched = false;
        if (hostname == null
                || hostname.length() == 0
                || hostname.startsWith(".")
                || hostname.endsWith("..")
                || pattern == null
                || pattern.length() == 0
                || pattern.startsWith(".")
                || pattern.endsWith(".."))
        {
            return false;
        }
        // Appending a final dot makes absolute and relative forms compare equal: "example.com" and
        // "example.com." both become "example.com.".
        if (!hostname.endsWith("."))
        {
            hostname += '.';
        }
        if (!pattern.endsWith("."))
        {
            pattern += '.';
        }
        // Locale.US keeps the lowercasing independent of the device locale, since some locales map
        // letters such as 'I' differently.
        pattern = pattern.toLowerCase(Locale.US);
        // Without a wildcard the names must be identical after normalisation.
        if (!pattern.contains("*"))
        {
            matched = hostname.equals(pattern);
        }
        else if (pattern.startsWith("*.")
                && pattern.indexOf('*', 1) == -1
                && hostname.length() >= pattern.length()
                && !"*.".equals(pattern))
        {
            // The suffix keeps its leading dot, so "*.example.com." gives ".example.com.". A bare
            // "example.com." (length 12) already failed the length check against the 14-character
            // pattern.
            String suffix = pattern.substring(1);
            if (hostname.endsWith(suffix)) 
            {
                final int suffixStartIndexInHostName = hostname.length() - suffix.length();
                if (suffixStartIndexInHostName <= 0
                        || (hostname.lastIndexOf('.', suffixStartIndexInHostName - 1) == -1))
                {
                    return true;
                }
            }
        }
        return matched;
    }

    /**
     * Checks host name s against the session's first peer certificate, returning true on the first
     * matching name and false otherwise.
     */
    @Override
    public final boolean verify(final String s, final SSLSession sslSession) {

        try
        {
            // The peer's own certificate comes first in the array. getPeerCertificates throws an
            // SSLException subtype when the peer was not verified, and the catch below turns that
            // into false.
            Certificate[] peerCertificates = sslSession.getPeerCertificates();
            Certificate c = peerCertificates[0];
            X509Certificate x = (X509Certificate) c;

            // IP addresses are matched only against IP address alternative names
            if (IP_PATTERN.matcher(s).matches())
            {
                // Comparison is an exact, case-insensitive string comparison with no wildcard or
                // address normalisation, so "::1" does not match "0:0:0:0:0:0:0:1".
                final List subjectAltNames = getSubjectAltNames(x, 7);
                final int subjectAltNamesSize = subjectAltNames.size();
                for (int i = 0; i < subjectAltNamesSize; ++i)
                {
                    if (s.equalsIgnoreCase((String) subjectAltNames.get(i)))
                    {
                        return true;
                    }
                }
                return false;
            }

            // Lowercased once here because matchHostname lowercases only the pattern.
            String lowerCaseHost = s.toLowerCase(Locale.US);
            final List dnsNames = getSubjectAltNames(x, 2);
            final int size = dnsNames.size();
            boolean pass = false;
            // Stops at the first DNS name that matches.
            for (int j = 0; j < size; ++j)
            {
                pass = matchHostname(lowerCaseHost, (String) dnsNames.get(j));
                if (pass)
                {
                    break;
                }
            }
            if (pass)
            {
                return true;
            }

            // Fall back to the subject's common name only when there are no DNS alternative names
            if (size == 0)
            {
                X500Principal principal = x.getSubjectX500Principal();
                final DistinguishedNameParser dnParser = new DistinguishedNameParser(principal);
                String cn = null;
                // The parser's cursor fields are reset and its DN text copied into a char array
                // before parsing, since the loop below reads and rewrites that array directly.
                dnParser.pos = 0;
                dnParser.beg = 0;
                dnParser.end = 0;
                dnParser.trailing = 0;
                String dnContent = dnParser.dn;
                dnParser.chars = dnContent.toCharArray();
                // A null keyword means the DN has no attributes, so cn stays null and the result
                // is false.
                String attributeName = dnParser.nextKeyword();
                if (attributeName != null)
                {
                    // Each pass reads one attribute value and then stops at a CN, stops at the end
                    // of the DN, or steps past a ',', ';' or '+' separator to the next keyword.
                    while (true) {
                        String attributeValue = "";
                        int cur = dnParser.pos;
                        int limit = dnParser.limit;
                        if (cur == limit) {
                            break;
                        }
                        char first = dnParser.chars[cur];
                        if (first == '\"') {
                            // quoted value
                            cur++;
                            // beg and end mark the decoded value inside chars. end never runs
                            // ahead of pos, so characters copied back at end never overwrite ones
                            // still to be read.
                            dnParser.pos = cur;
                            dnParser.beg = cur;
                            dnParser.end = cur;
                            while (true) {
                                int position = dnParser.pos;
                                if (position == limit) {
                                    throw new IllegalStateException("Unexpected end of DN: " + dnContent);
                                }
                                char[] chars = dnParser.chars;
                                char ch = chars[position];
                                if (ch == '\"') {
                                    dnParser.pos = position + 1;
                                    while (dnParser.pos < limit && dnParser.chars[dnParser.pos] == ' ') {
                                        ++dnParser.pos;
                                    }
                                    // The closing quote ends the value; spaces after it are
                                    // skipped so that pos lands on a separator or the end.
                                    attributeValue = new String(dnParser.chars, dnParser.beg, dnParser.end - dnParser.beg);
                                    break;
                                }
                                int target = dnParser.end;
                                if (ch == '\\') {
                                    // An escape sequence is collapsed to the single character
                                    // readEscaped returns, shortening the value in place.
                                    chars[target] = dnParser.readEscaped();
                                } else {
                                    chars[target] = ch;
                                }
                                ++dnParser.pos;
                                ++dnParser.end;
                            }
                        } 
                        else if (first == '#') {
                            // hex encoded value
                            if (cur + 4 >= limit) {
                                throw new IllegalStateException("Unexpected end of DN: " + dnContent);
                            }
                            // The value keeps its leading '#'; the check above rejects the DN
                            // unless at least four characters follow it.
                            dnParser.beg = cur;
                            dnParser.pos = cur + 1;
                            while (true) {
                                int position = dnParser.pos;
                                if (position == limit) {
                                    dnParser.end = position;
                                    break;
                                }
                                char[] chars = dnParser.chars;
                                char ch = chars[position];
                                if (ch == '+' || ch == ',' || ch == ';') {
                                    dnParser.end = position;
                                    break;
                                }
                                if (ch == ' ') {
                                    dnParser.end = position;
                                    dnParser.pos = position + 1;
                                    while (dnParser.pos < limit && dnParser.chars[dnParser.pos] == ' ') {
                                        ++dnParser.pos;
                                    }
                                    break;
                                }
                                if (ch >= 'A' && ch <= 'F') {
                                    // Upper-case hex digits are lowered in place, so "#0A1B" is
                                    // read as "#0a1b".
                                    chars[position] = (char) (ch + 32);
                                }
                                dnParser.pos = position + 1;
                            }
                            int length = dnParser.end - dnParser.beg;
                            // A '#' plus an even number of hex digits gives an odd length of at
                            // least 5. For example, "#0a1b" has length 5 and byteCount 2; anything
                            // else is rejected.
                            if (length < 5 || (length & 0x1) == 0x0) {
                                throw new IllegalStateException("Unexpected end of DN: " + dnContent);
                            }
                            int byteCount = length >> 1;
                            byte[] bytes = new byte[byteCount];
                            int offset = dnParser.beg + 1;
                            for (int k = 0; k < byteCount; ++k) {
                                bytes[k] = (byte) dnParser.hexByte(offset);
                                offset += 2;
                            }
                            // The text form, '#' included, becomes the attribute value, not the
                            // decoded bytes.
                            attributeValue = new String(dnParser.chars, dnParser.beg, length);
                        } 
                        else if (first != '+' && first != ',' && first != ';') {
                            // unquoted value
                            dnParser.beg = cur;
                            // An unquoted value runs up to the next unescaped ',', '+' or ';' or
                            // the end, with escapes collapsed in place as in the quoted case.
                            dnParser.end = cur;
                            while (true) {
                                int position = dnParser.pos;
                                if (position >= limit) {
                                    attributeValue = new String(dnParser.chars, dnParser.beg, dnParser.end - dnParser.beg);
                                    break;
                                }
                                char[] chars = dnParser.chars;
                                char ch = chars[position];
                                if (ch != ' ') {
                                    if (ch == '\\') {
                                        chars[dnParser.end++] = dnParser.readEscaped();
                                        ++dnParser.pos;
                                        continue;
                                    }
                                    if (ch != '+' && ch != ',' && ch != ';') {
                                        chars[dnParser.end++] = ch;
                                        dnParser.pos = position + 1;
                                        continue;
                                    }
                                    attributeValue = new String(chars, dnParser.beg, dnParser.end - dnParser.beg);
                                    break;
                                }
                                // A run of spaces is copied into the value. trailing remembers
                                // where the run began, so the run can be dropped if only a
                                // separator or the end follows it.
                                int spaceStart = dnParser.end;
                                dnParser.trailing = spaceStart;
                                dnParser.pos = position + 1;
                                dnParser.end = spaceStart + 1;
                                chars[spaceStart] = ' ';
                                while (dnParser.pos < limit && dnParser.chars[dnParser.pos] == ' ') {
                                    dnParser.chars[dnParser.end++] = ' ';
                                    ++dnParser.pos;
                                }
                                // trailing spaces before the end or a separator are not part of the value
                                if (dnParser.pos == limit) {
                                    // For "O=Acme Corp ,CN=x" the value of O is "Acme Corp",
                                    // without the space before the comma.
                                    attributeValue = new String(dnParser.chars, dnParser.beg, dnParser.trailing - dnParser.beg);
                                    break;
                                }
                                char next = dnParser.chars[dnParser.pos];
                                if (next == ',' || next == '+' || next == ';') {
                                    attributeValue = new String(dnParser.chars, dnParser.beg, dnParser.trailing - dnParser.beg);
                                    break;
                                }
                            }
                        }
                        // Only the first CN in the DN's string order is used; later CN attributes
                        // are never read.
                        if ("cn".equalsIgnoreCase(attributeName)) {
                            cn = attributeValue;
                            break;
                        }
                        cur = dnParser.pos;
                        if (cur >= limit) {
                            break;
                        } 
                        char separator = dnParser.chars[cur];
                        // This IllegalStateException is not an SSLException, so it leaves verify
                        // rather than producing false.
                        if (separator != ',' && separator != ';' && separator != '+') {
                            throw new IllegalStateException("Malformed DN: " + dnContent);
                        }
                        dnParser.pos = cur + 1;
                        attributeName = dnParser.nextKeyword();
                        if (attributeName == null) {
                            throw new IllegalStateException("Malformed DN: " + dnContent);
                        }
                    }
                }
                if (cn != null)
                {
                    // The CN is matched under the same wildcard rules as DNS names.
                    return matchHostname(lowerCaseHost, cn);
                }
            }
            // Reached when DNS names exist but none matched, or when the DN held no CN.
            return false;
        }
        catch (SSLException e)
        {
            // An SSLException from the session, including an unverified peer, is reported as a
            // mismatch.
            return false;
        }
    }

}
