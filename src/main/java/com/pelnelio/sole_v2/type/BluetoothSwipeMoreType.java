/*
 * Three plain constants naming connect, display and delete actions, with no fields or methods.
 */
package com.pelnelio.sole_v2.type;

public enum BluetoothSwipeMoreType {
    CONNECT,
    DISPLAY,
    DELETE
}
