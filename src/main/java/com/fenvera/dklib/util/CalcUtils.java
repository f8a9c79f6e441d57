package com.fenvera.dklib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal division of doubles (through their decimal string form, so 0.1 stays 0.1).
 */
public class CalcUtils {
    private static final int DEFAULT_SCALE = 10;

    /**
     * v1 / v2 rounded half-up to 10 decimals; 0 when v2 is 0.
     */
    public static Double divide(Double v1, Double v2) {
        return divide(v1, v2, DEFAULT_SCALE, RoundingMode.HALF_UP);
    }

    /**
     * v1 / v2 with the given number of decimals and rounding; 0 when v2 is 0.
     * Example: divide(123456.0, 10000.0, 2, FLOOR) = 12.34.
     */
    public static Double divide(Double v1, Double v2, int scale, RoundingMode roundingMode) {
        // Double.toString gives "0.1" where new BigDecimal(0.1) would not; NaN or infinity throws
        // NumberFormatException, null throws NullPointerException.
        BigDecimal divisor = new BigDecimal(Double.toString(v2));
        // signum is 0 for 0.0 and -0.0 alike.
        if (divisor.signum() == 0) {
            return 0d;
        }
        return new BigDecimal(Double.toString(v1)).divide(divisor, scale, roundingMode).doubleValue();
    }
}
