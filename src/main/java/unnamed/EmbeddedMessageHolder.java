/*
 * Parses one embedded protocol message when the class first loads and keeps it in MESSAGE for
 * shared use.
 */
package unnamed;

public final class EmbeddedMessageHolder {
    public static final EmbeddedMessage MESSAGE;

    static {
        try {
            // The Base64 text is decoded to bytes, then parsed against EmbeddedMessage's default
            // instance.
            MESSAGE = (EmbeddedMessage) mwd.parseFrom(EmbeddedMessage.DEFAULT_INSTANCE, TextEncoding.BASE64.decode("CmJ0eXBlLmdvb2dsZWFwaXMuY29tL21vYmlsZS5mbHV0dGVyLnBsdWdpbnMucHVzaF9tZXNzYWdpbmcuY2xpZW50X2NvbmZpZ3VyYXRpb24uQ2xpZW50Q29uZmlndXJhdGlvbhKlAQoOcGFpc2FfbWVyY2hhbnQSDTEwMDIwMTk5Mjk5NzQYASoYChZjbGllbnRfZmV0Y2hfc3VwcG9ydGVkKhgKFm9yZGVyX2RlZHVwZV9zdXBwb3J0ZWQ6TgpHCgNhbGwSF0dvb2dsZSBQYXkgZm9yIEJ1c2luZXNzGiVHb29nbGUgUGF5IGZvciBCdXNpbmVzcyBOb3RpZmljYXRpb25zIAYSA2FsbA=="), mvr.empty());
        } catch (Exception e) {
            // A decode or parse failure makes class initialisation fail instead of leaving MESSAGE
            // unassigned.
            throw new RuntimeException(e);
        }
    }
}
