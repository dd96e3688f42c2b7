/*
 * Rates a password on a five-level scale and carries each level's label string and color resource
 * ids. calculate scores character classes, resets the score to zero for short input, then maps the
 * score to a constant; getText and getColor resolve that constant's ids against a Context.
 */
package com.velvotec.utils.enumClasses

import android.content.Context

import com.velvotec.R

enum class PasswordStrength(var resId: Int, var color: Int) {
    VERY_WEAK(
        R.string.become_a_member_password_strength_very_weak,
        R.color.colorPasswordStrenghVeryWeek
    ),
    WEAK(
        R.string.become_a_member_password_strength_weak,
        R.color.colorPasswordStrenghWeek
    ),
    MEDIUM(
        R.string.become_a_member_password_strength_medium,
        R.color.colorPasswordStrenghMedium
    ),
    STRONG(
        R.string.become_a_member_password_strength_strong,
        R.color.colorPasswordStrenghStrong
    ),
    VERY_STRONG(
        R.string.become_a_member_password_strength_very_strong,
        R.color.colorPasswordStrenghVeryStrong
    );

    companion object {
        private const val MIN_LENGTH = 8

        private const val MAX_LENGTH = 8

        fun calculate(password: String): PasswordStrength {
            var score = 0
            // boolean indicating if password contains number
            var containsDigit = false
            // boolean indicating if password contains minus letter
            var containsLower = false
            // boolean indicating if password contains capital letter
            var containsCapital = false
            // boolean indicating if password contains symbol
            var containsSymbol = false
            // The else-if chain lets each character count toward at most one class: symbols and
            // digits each add one point once, letters add one point only once both cases have
            // appeared, so classes give at most 3.
            for (element in password) {
                if (!containsSymbol && !element.isLetterOrDigit()) {
                    containsSymbol = true
                    score++
                } else if (!containsDigit && element.isDigit()) {
                    containsDigit = true
                    score++
                } else if (element.isLetter() && (!containsLower || !containsCapital)) {
                    if (element.isUpperCase())
                        containsCapital = true
                    else
                        containsLower = true

                    if (containsLower && containsCapital) score++
                }
            }

            val length = password.length

            // passwords shorter than the minimum length are always very weak
            if (length >= MIN_LENGTH) {
                if (length > MAX_LENGTH) {
                    score++; }
            } else {
                score = 0
            }


            // The score peaks at 4, so the 5 branch and the trailing return are never reached with
            // higher values.
            when (score) {
                0 -> return VERY_WEAK
                1 -> return WEAK
                2 -> return MEDIUM
                3 -> return STRONG
                4 -> return VERY_STRONG
                5 -> return VERY_STRONG
            }
            return VERY_STRONG
        }
    }

    fun getText(ctx: Context): CharSequence {
        return ctx.resources.getText(resId)
    }

    fun getColor(ctx: Context): Int {
        return ctx.resources.getColor(color)
    }
}
