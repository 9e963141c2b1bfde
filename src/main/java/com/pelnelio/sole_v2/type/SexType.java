package com.pelnelio.sole_v2.type;

/**
 * Single-letter names, so name() yields just "M" or "F".
 */
public enum SexType {
    M,      // 男性
    F       // 女性
}
