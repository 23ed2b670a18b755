/*
 * Accepts exactly ten digits, so 9876543210 passes while 98765 43210 fails, and a null phone
 * throws.
 */
package com.bradara.rupeebox.common;

public class PhoneValidator {

    public static boolean isValidPhone(String phone) {
        if (!phone.matches("\\d{10}")) {
            return false;
        }
        return true;
    }
}
