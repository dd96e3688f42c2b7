/*
 * Pairs an integer status code with a non-null restriction result.
 */
package com.velvotec.user_restrictions

data class UserRestrictions(val status: Int, val result: UserRestrictionResult)
