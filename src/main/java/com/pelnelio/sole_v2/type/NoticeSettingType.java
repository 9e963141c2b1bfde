/*
 * Seven plain constants naming notification categories, with no fields or behavior.
 */
package com.pelnelio.sole_v2.type;

public enum NoticeSettingType {
    GOAL,
    WORKOUT_PROGRESS,
    SYSTEM,
    PROMOTION,
    PRODUCTS,
    EVENTS,
    TRAINING
}
