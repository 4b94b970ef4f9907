package unnamed;

/**
 * Stand-in for the phone-number library's number utility, over the regions that Region knows:
 * parses typed numbers (national, or international with a leading +), checks them against a
 * region and maps regions to country codes.
 */
public final class PhoneNumberHelper {
    /** The last number handed to onNumberParsed. */
    public PhoneNumber lastParsed;

    public int getCountryCode(Region region) {
        return region.countryCode;
    }

    /** The region of a country code, null when none is known. */
    public Region getRegion(int countryCode) {
        for (Region region : Region.KNOWN) {
            if (region.countryCode == countryCode) {
                return region;
            }
        }
        return null;
    }

    /** The number in the text, national to the region unless it starts with +; null if there is none. */
    public PhoneNumber parse(String text, Region region) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("[\\s()\\-.]", "");
        int countryCode = region.countryCode;
        if (digits.startsWith("+")) {
            digits = digits.substring(1);
            Region international = null;
            for (Region known : Region.KNOWN) {
                if (digits.startsWith(Integer.toString(known.countryCode))) {
                    international = known;
                }
            }
            if (international == null) {
                return null;
            }
            countryCode = international.countryCode;
            digits = digits.substring(Integer.toString(countryCode).length());
        } else if (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        if (digits.isEmpty() || digits.length() > 17 || !digits.matches("[0-9]+")) {
            return null;
        }
        mvy builder = PhoneNumber.DEFAULT_INSTANCE.newBuilder();
        PhoneNumber number = (PhoneNumber) builder.instance;
        number.bitField |= 3;
        number.countryCode = countryCode;
        number.nationalNumber = Long.parseLong(digits);
        return (PhoneNumber) builder.build();
    }

    public void onNumberParsed(PhoneNumber number) {
        lastParsed = number;
    }

    /** Whether the number has the region's country code and a national number of its length. */
    public boolean isValidForRegion(PhoneNumber number, Region region) {
        return number.countryCode == region.countryCode
                && Long.toString(number.nationalNumber).length() == region.nationalLength;
    }
}
