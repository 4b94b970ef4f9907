/*
 * Validation outcomes; each code matches its ordinal, which ValidationResultCodec relies on when
 * decoding.
 */
package unnamed;

public enum ValidationResult
{
    VALID(0), 
    FACE_DETECTED(1);
    
    final int code;
    
    private ValidationResult(final int code) {
        this.code = code;
    }
}
