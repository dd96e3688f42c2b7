/*
 * Holds one limit's state: a usability flag plus usage and maximum counts.
 */
package com.velvotec.user_restrictions

data class UserRestrictionStatus(val canUse:Boolean,val user_usage: Int,val max_usage: Int)
