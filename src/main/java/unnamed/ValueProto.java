package unnamed;

import java.util.List;

/**
 * A value as stored in a message: its type number, the bits of the fields set (4 string, 8
 * boolean, 16 number), and for a call its name and children.
 */
public final class ValueProto {
    public int type;
    public int bitField;
    public String stringValue;
    public double numberValue;
    public boolean booleanValue;
    public String name;
    public List children;
}
