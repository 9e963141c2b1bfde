/*
 * Three plain constants naming account deletion, profile unlinking and password entry dialogs.
 */
package com.pelnelio.sole_v2.type;

public enum DialogType {
    DELETE_ACCOUNT,
    UNLINK_PROFILE,
    ENTER_PASSWORD
}
