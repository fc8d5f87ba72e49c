package calc.app.common.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RadixUtilsTest {

    /** Inputs longer than a long stay exact, hex input may be lower-case and hex output is upper. */
    @Test
    public void convertsLongInputsBothWays() {
        String big = "18446744073709551616"; // 2^64
        assertEquals("1" + "0".repeat(64), RadixUtils.decimalToBinary(big));
        assertEquals(big, RadixUtils.binaryToDecimal("1" + "0".repeat(64)));
        assertEquals("2" + "0".repeat(21), RadixUtils.decimalToOctal(big));
        assertEquals(big, RadixUtils.octalToDecimal("2" + "0".repeat(21)));
        assertEquals("FFFFFFFFFFFFFFFFFF", RadixUtils.decimalToHex(RadixUtils.hexToDecimal("ffffffffffffffffff")));
        assertTrue(RadixUtils.isEmpty(""));
    }
}
