package unnamed;

import java.util.List;

/**
 * A repeated field of a message. A list stops being modifiable once its message is built.
 */
public interface mwm extends List {
    boolean isModifiable();

    void makeImmutable();
}
