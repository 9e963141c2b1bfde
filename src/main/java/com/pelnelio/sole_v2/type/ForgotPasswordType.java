/*
 * Six plain constants with no fields or methods, in mixed-case spelling that name() returns
 * unchanged.
 */
package com.pelnelio.sole_v2.type;

public enum ForgotPasswordType {
    NotFound,
    Sent,
    Linked,
    Wrong,
    GoalDelete,
    GoalNone
}
