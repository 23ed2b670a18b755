package com.bradara.rupeebox.common;

public class PhoneValidator {

    public static boolean isValidPhone(String phone) {
        if (phone.length() != 10) {
            return false;
        }
        return true;
    }
}
