/*
 * Translates between server API values and the app's enums. It covers goal target names, catalog
 * type codes for MachineType, award keys, and MachineType to the BLE FTMS machine type. The
 * string-to-enum methods return null for null or unmatched input. The enum-to-string methods
 * return an empty string when no case matches. The methods are stateless and independent of each
 * other.
 */
package com.pelnelio.sole_v2.tools;

import com.valtedor.ble.type.BleFtmsMachineType;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.type.AwardType;
import com.pelnelio.sole_v2.type.GoalTargetNameType;
import com.pelnelio.sole_v2.type.MachineType;

/**
 * <pre>
 *     desc  : type 轉換工具類
 * </pre>
 */
public class TypeTool {

    /**
     * goal 相關
     */
    public static GoalTargetNameType apiStringToGoalTargetNameType(String apiString) {
        // Matching is exact and case-sensitive, so "workout" or "Active hours" returns null, as
        // does null input.
        GoalTargetNameType goalTargetNameType = null;
        if (apiString != null) {
            switch (apiString) {
                case "Workout":
                    goalTargetNameType = GoalTargetNameType.WORKOUT;
                    break;
                case "Step":
                    goalTargetNameType = GoalTargetNameType.STEP;
                    break;
                case "Kilometers":
                    goalTargetNameType = GoalTargetNameType.KILOMETERS;
                    break;
                case "Pounds":
                    goalTargetNameType = GoalTargetNameType.POUNDS;
                    break;
                case "Calories":
                    goalTargetNameType = GoalTargetNameType.CALORIES;
                    break;
                case "Active Hours":
                    goalTargetNameType = GoalTargetNameType.ACTIVE_HOURS;
                    break;
                case "Stroke":
                    goalTargetNameType = GoalTargetNameType.STROKE;
                    break;
                case "Reps":
                    goalTargetNameType = GoalTargetNameType.REPS;
                    break;
                case "Sets":
                    goalTargetNameType = GoalTargetNameType.SETS;
                    break;
                default:
                    break;
            }
        }
        return goalTargetNameType;
    }

    public static String goalTargetNameTypeToApiString(GoalTargetNameType goalTargetNameType) {
        // goalTargetNameType must not be null, because switching on a null enum throws
        // NullPointerException.
        String apiString = "";

        switch (goalTargetNameType) {
            case WORKOUT:
                apiString = "Workout";
                break;
            case STEP:
                apiString = "Step";
                break;
            case KILOMETERS:
                apiString = "Kilometers";
                break;
            case POUNDS:
                apiString = "Pounds";
                break;
            case CALORIES:
                apiString = "Calories";
                break;
            case ACTIVE_HOURS:
                apiString = "Active Hours";
                break;
            case STROKE:
                apiString = "Stroke";
                break;
            case REPS:
                apiString = "Reps";
                break;
            case SETS:
                apiString = "Sets";
                break;
            // Any constant not listed maps to an empty string, which the reverse method then turns
            // into null.
            default:
                break;
        }

        return apiString;
    }

    /**
     * machine 相關( my catalog 下載的運動種類 )
     */
    public static MachineType apiCatalogTypeToMachineType(String apiCatalogType) {
        // Recognised codes are "0" to "6", "99", "-99" and the literal "garmin"; anything else,
        // including null, gives null.
        MachineType machineType = null;

        if (apiCatalogType != null) {
            switch (apiCatalogType) {
                case "0":
                    machineType = MachineType.TREADMILL;
                    break;
                case "1":
                    machineType = MachineType.BIKE;
                    break;
                case "2":
                    machineType = MachineType.ELLIPTICAL;
                    break;
                case "3":
                    machineType = MachineType.STEPPER;
                    break;
                case "4":
                    machineType = MachineType.ROWER;
                    break;
                case "5":
                    machineType = MachineType.SRVO;
                    break;
                case "6":
                    machineType = MachineType.NOFTMS;
                    break;
                case "99":
                    machineType = MachineType.ALL;
                    break;
                case "-99":
                    machineType = MachineType.HR;
                    break;
                // This branch accepts only the literal "garmin", unlike the reverse direction,
                // which uses a Parameter constant.
                case "garmin":
                    machineType = MachineType.GARMIN;
                    break;
                default:
                    break;
            }
        }

        return machineType;
    }

    public static String machineTypeToApiCatalogType(MachineType machineType) {
        // A null machine type or an unlisted constant yields an empty string.
        String apiCatalogType = "";

        if (machineType != null) {
            switch (machineType) {
                case TREADMILL:
                    apiCatalogType = "0";
                    break;
                case BIKE:
                    apiCatalogType = "1";
                    break;
                case ELLIPTICAL:
                    apiCatalogType = "2";
                    break;
                case STEPPER:
                    apiCatalogType = "3";
                    break;
                case ROWER:
                    apiCatalogType = "4";
                    break;
                case SRVO:
                    apiCatalogType = "5";
                    break;
                case NOFTMS:
                    apiCatalogType = "6";
                    break;
                case ALL:
                    apiCatalogType = "99";
                    break;
                case HR:
                    apiCatalogType = "-99";
                    break;
                case GARMIN:
                    // Round-tripping GARMIN through apiCatalogTypeToMachineType works only if
                    // Parameter.BRAND_CODE_GARMIN equals "garmin".
                    apiCatalogType = Parameter.BRAND_CODE_GARMIN;
                    break;
                default:
                    break;
            }
        }

        return apiCatalogType;
    }
    
    /**
     * Award 相關( 記錄成就畫面 )
     */
    public static AwardType stringToAwardType(String key) {
        AwardType type = null;
        try {
            // valueOf needs the exact constant name, case included. An unknown key throws
            // IllegalArgumentException and null throws NullPointerException; both are caught, the
            // stack trace is printed, and null is returned.
            type = AwardType.valueOf(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return type;
    }

    /**
     * BLE 相關
     */
    public static BleFtmsMachineType machineTypeToBleFtmsMachineType(MachineType machineType) {
        // Only the five fitness-machine types map to an FTMS type; SRVO, NOFTMS, ALL, HR, GARMIN
        // and null all return null, so callers must handle null.
        BleFtmsMachineType bleFtmsMachineType = null;

        if (machineType != null) {
            switch (machineType) {
                case TREADMILL:
                    bleFtmsMachineType = BleFtmsMachineType.TREADMILL;
                    break;
                case BIKE:
                    bleFtmsMachineType = BleFtmsMachineType.BIKE;
                    break;
                case ELLIPTICAL:
                    bleFtmsMachineType = BleFtmsMachineType.ELLIPTICAL;
                    break;
                case STEPPER:
                    bleFtmsMachineType = BleFtmsMachineType.STEPPER;
                    break;
                case ROWER:
                    bleFtmsMachineType = BleFtmsMachineType.ROWER;
                    break;
                default:
                    break;
            }
        }

        return bleFtmsMachineType;
    }

}
