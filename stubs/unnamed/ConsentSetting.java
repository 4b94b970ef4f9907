// Stand-in for the Play services measurement SDK's DMA consent setting: its stored text and the precedence of its source.
package unnamed;

public final class ConsentSetting {
    public final String value;
    public final int precedence;

    public ConsentSetting(String value, int precedence) {
        this.value = value;
        this.precedence = precedence;
    }

    @Override
    public String toString() {
        return value;
    }
}
