package unnamed;

/**
 * Stand-in for the phone-number library's region metadata: a region's code, its country calling
 * code, the length of its national numbers and how they are grouped when shown. Two regions only.
 */
public final class Region {
    public static final Region IN = new Region("IN", 91, new int[] {5, 5});
    public static final Region US = new Region("US", 1, new int[] {3, 3, 4});
    static final Region[] KNOWN = {IN, US};

    public final String code;
    final int countryCode;
    final int[] groups;
    final int nationalLength;

    private Region(String code, int countryCode, int[] groups) {
        this.code = code;
        this.countryCode = countryCode;
        this.groups = groups;
        int length = 0;
        for (int group : groups) {
            length += group;
        }
        this.nationalLength = length;
    }

    @Override
    public String toString() {
        return code + " +" + countryCode;
    }
}
