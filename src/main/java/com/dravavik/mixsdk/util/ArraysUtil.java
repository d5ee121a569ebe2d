/*
 * Linear membership test: each element is compared by equals with the value, and the first match
 * returns true.
 */
package com.dravavik.mixsdk.util;

/**
 * Helpers for plain arrays.
 */
public class ArraysUtil {

    public static boolean contain(String[] array, String value) {
        for (String item : array) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
