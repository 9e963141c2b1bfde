package com.pelnelio.sole_v2.type;

/**
 * DURATION sits after a blank line but is an ordinary constant with ordinal 3.
 */
public enum Taining6WeeksDataType {

    AMOUNT, //次數
    INTENSITY, //強度
    RESULT, //結果

    DURATION //時間
}
