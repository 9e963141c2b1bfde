package com.pelnelio.sole_v2.type;

public enum MachineType {

    TREADMILL,
    BIKE,
    ELLIPTICAL,
    STEPPER,
    ROWER,

    /**
     * The constants from ALL on follow the five equipment kinds, so their ordinals start at 5.
     */
    ALL,
    HR,              // HR
    GARMIN,          // GARMIN
    SRVO,            // SRVO
    NOFTMS,          // NO FTMS
}
