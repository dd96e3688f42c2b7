package com.velvotec.utils.enumClasses

/**
 * Three profile states, one of which is EDIT.
 */
enum class UserProfileState {
    FOLLOW,
    UNFOLLOW,
    EDIT
}
