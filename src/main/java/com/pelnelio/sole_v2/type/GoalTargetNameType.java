/*
 * Nine plain constants naming goal measures, from kilometers through pounds, with no behavior.
 */
package com.pelnelio.sole_v2.type;

public enum GoalTargetNameType {
    KILOMETERS,
    ACTIVE_HOURS,
    WORKOUT,
    CALORIES,
    STEP,
    STROKE,
    REPS,
    SETS,
    POUNDS
}
