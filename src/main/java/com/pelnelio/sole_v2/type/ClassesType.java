/*
 * Maps each class type code used by the API to the string resource shown for it; SV alone uses a
 * resource outside the classes_string_ set.
 */
package com.pelnelio.sole_v2.type;

import androidx.annotation.StringRes;

import com.pelnelio.sole_v2.R;

/**
 * 課程類型: apiValue 為 API 的 class_type, stringKey 為顯示名稱
 */
public enum ClassesType {
    S("S", R.string.classes_string_s),
    M("M", R.string.classes_string_m),
    T("T", R.string.classes_string_t),
    BX("BX", R.string.classes_string_bx),
    CY("CY", R.string.classes_string_cy),
    ELP("ELP", R.string.classes_string_elp),
    FS("FS", R.string.classes_string_fs),
    RW("RW", R.string.classes_string_rw),
    ST("ST", R.string.classes_string_st),
    SV("SV", R.string.srvo),
    YO("YO", R.string.classes_string_yo);

    /**
     * For every entry the code equals the constant's name, so getApiValue gives the same text as
     * name().
     */
    private final String apiValue;
    @StringRes
    private final int stringKey;

    ClassesType(String apiValue, @StringRes int stringKey) {
        this.apiValue = apiValue;
        this.stringKey = stringKey;
    }

    public String getApiValue() {
        return apiValue;
    }

    @StringRes
    public int getStringKey() {
        return stringKey;
    }
}
