/*
 * Static null-or-empty checks for EditText contents, strings and lists, with whitespace-only text
 * counting as non-empty.
 */
package com.talnelia.live.utils;

import android.widget.EditText;

import java.util.List;

public class MeStringUtils {

    public static boolean isEmptyEditText(EditText editText){
        // Each getter result is checked in turn so no call is made on a null.
        return editText == null || editText.getText() == null
                || editText.getText().toString() == null || "".equals(editText.getText().toString());
    }

    public static boolean isEmptyString(String string){
        return string == null || "".equals(string);
    }

    public static boolean isEmptyList(List list){
        return list == null || list.isEmpty();
    }
}
