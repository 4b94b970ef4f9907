package unnamed;

/** A control-flow result (such as break or return) rather than a value. */
public class ControlValue extends EntityValue {
    @Override
    public String asString() {
        return "";
    }
}
