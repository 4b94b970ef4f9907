/*
 * Reports whether a string is null, empty, or made only of characters that String.trim removes.
 */
package unnamed;

import java.util.regex.Pattern;

public final class StringUtils 
{
    static 
    {
        Pattern.compile("\\$\\{(.*?)\\}");
    }
    
    public static boolean isNullOrBlank(String text) 
    {
        return text == null || text.trim().isEmpty();
    }
}
