/*
 * Checks the input rules in CheckTools: the shape of an email address, passwords that need both a
 * letter and a digit plus an equal confirmation, and link codes in hyphenated UUID form.
 */
package com.pelnelio.sole_v2.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckToolsTest {

    @Test
    public void emailNeedsNameDomainAndTopLevelPart() {
        assertTrue(CheckTools.isEmail("john.doe+run@mail.sole.example"));
        // Spaces around the address do not make it fail.
        assertTrue(CheckTools.isEmail(" amy@sole.com "));
        // A domain with no dot-separated part after it fails.
        assertFalse(CheckTools.isEmail("john@sole"));
        // A space inside the name part fails.
        assertFalse(CheckTools.isEmail("john sole@sole.com"));
        assertFalse(CheckTools.isEmail("@sole.com"));
        // Null gives false instead of throwing.
        assertFalse(CheckTools.isEmail(null));
    }

    @Test
    public void passwordNeedsLetterAndDigitAndTheSameConfirmation() {
        assertTrue(CheckTools.checkPasswordLetter("1234abcd"));
        assertFalse(CheckTools.checkPasswordLetter("12345678"));
        assertTrue(CheckTools.checkPasswordNumber("abcd1234"));
        assertFalse(CheckTools.checkPasswordNumber("abcdefgh"));
        assertTrue(CheckTools.checkPswOK("abcd1234", "abcd1234"));
        assertFalse(CheckTools.checkPswOK("abcd1234", "abcd1235"));
        // A null password and a null confirmation do not count as a match.
        assertFalse(CheckTools.checkPswOK(null, null));
    }

    @Test
    public void linkCodeMustBeAUuid() {
        assertTrue(CheckTools.check_UUID("3f2b8c1e-9a4d-4e7b-8c2a-1d5e6f7a8b9c"));
        // The same hex digits without their hyphens fail.
        assertFalse(CheckTools.check_UUID("3f2b8c1e9a4d4e7b8c2a1d5e6f7a8b9c"));
        // A single non-hex character in the last group is enough to fail.
        assertFalse(CheckTools.check_UUID("3f2b8c1e-9a4d-4e7b-8c2a-1d5e6f7a8b9g"));
    }
}
