/*
 * Three constants naming daily, weekly and monthly periods, spelled in mixed case as name()
 * returns them.
 */
package com.pelnelio.sole_v2.type;

public enum GoalTimeFrameType {
    Daily,
    Weekly,
    Monthly
}
