// Stand-in for the surveys library's product data: one key and value sent with a survey.
package unnamed;

public final class ProductDataEntry {
    public final String key;
    public final String value;

    public ProductDataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
