package com.pelnelio.sole_v2.type;

/**
 * Lower-case names, so name() yields "asc" or "desc" exactly as written.
 */
public enum SortType {
    asc,  // 升序
    desc  // 降序
}
