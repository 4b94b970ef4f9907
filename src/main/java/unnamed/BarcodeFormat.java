package unnamed;

/**
 * The barcode formats of the scanner's results, by the numbers Dart sends and reads: 0 for a code
 * that was found but not decoded, then one number a format.
 */
public enum BarcodeFormat {
    UNRECOGNIZED(0),
    CODE_128(1),
    CODE_39(2),
    CODE_93(3),
    CODABAR(4),
    DATA_MATRIX(5),
    EAN_13(6),
    EAN_8(7),
    ITF(8),
    QR_CODE(9),
    UPC_A(10),
    UPC_E(11),
    PDF417(12),
    AZTEC(13),
    TEZ_CODE(14);

    public final int number;

    BarcodeFormat(int number) {
        this.number = number;
    }

    public static BarcodeFormat forNumber(int number) {
        for (BarcodeFormat format : values()) {
            if (format.number == number) {
                return format;
            }
        }
        return null;
    }
}
