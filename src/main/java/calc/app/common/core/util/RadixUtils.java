/*
 * Converts numbers written in binary, octal, decimal and hex by parsing the text into a BigInteger
 * with the source radix and printing it in the target radix, so inputs of any length stay exact.
 */
package calc.app.common.core.util;

import java.math.BigInteger;
import java.util.Locale;

/**
 * Number base conversions between strings, with decimal as the pivot. BigInteger keeps long inputs
 * exact; hex output is upper-case.
 */
public class RadixUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String binaryToDecimal(String binary) {
        return new BigInteger(binary, 2).toString();
    }

    public static String octalToDecimal(String octal) {
        return new BigInteger(octal, 8).toString();
    }

    public static String hexToDecimal(String hex) {
        return new BigInteger(hex, 16).toString();
    }

    public static String decimalToBinary(String decimal) {
        return new BigInteger(decimal).toString(2);
    }

    public static String decimalToOctal(String decimal) {
        return new BigInteger(decimal).toString(8);
    }

    public static String decimalToHex(String decimal) {
        // 255 prints as "ff" and is upper-cased to "FF"; a negative input keeps its sign, so
        // "-255" gives "-FF".
        return new BigInteger(decimal).toString(16).toUpperCase(Locale.ROOT);
    }
}
