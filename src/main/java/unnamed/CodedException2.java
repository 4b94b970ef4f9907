/*
 * Checked exception that pairs a string code with its message.
 */
package unnamed;

public final class CodedException2 extends Exception
{
    public final String code;
    
    public CodedException2(final String code, final String message) {
        super(message);
        this.code = code;
    }
}
