/*
 * Pins PasswordStrength.calculate on four passwords that differ in length and in which of symbol,
 * digit, upper case and lower case they contain.
 */
package com.velvotec.utils.enumClasses

import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordStrengthTest {
    @Test
    fun scoresSymbolDigitBothCasesAndLength() {
        // All four kinds in four characters still score lowest, so length alone can hold the score
        // down.
        assertEquals(PasswordStrength.VERY_WEAK, PasswordStrength.calculate("Ab1!"))
        assertEquals(PasswordStrength.MEDIUM, PasswordStrength.calculate("Abcdefg1"))
        assertEquals(PasswordStrength.VERY_STRONG, PasswordStrength.calculate("Abcdefg1!"))
        assertEquals(PasswordStrength.STRONG, PasswordStrength.calculate("ABCDEFGH1!!"))
    }
}
