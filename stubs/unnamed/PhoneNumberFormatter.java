package unnamed;

/**
 * Stand-in for the phone-number library's as-you-type formatter: the digits typed so far, grouped
 * the region's way; more digits than a national number has are shown ungrouped.
 */
public final class PhoneNumberFormatter {
    private final Region region;
    private final StringBuilder digits = new StringBuilder();

    public PhoneNumberFormatter(Region region) {
        this.region = region;
    }

    public String inputDigit(char digit) {
        digits.append(digit);
        if (digits.length() > region.nationalLength) {
            return digits.toString();
        }
        StringBuilder formatted = new StringBuilder();
        int start = 0;
        for (int group : region.groups) {
            if (start >= digits.length()) {
                break;
            }
            if (start > 0) {
                formatted.append(' ');
            }
            formatted.append(digits, start, Math.min(start + group, digits.length()));
            start += group;
        }
        return formatted.toString();
    }

    public void clear() {
        digits.setLength(0);
    }
}
