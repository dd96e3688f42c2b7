package com.velvotec.data.local.sharedPreference

import com.velvotec.domain.models.api.user.login.Image

/**
 * Every field is nullable with a default, so User() builds with no arguments: strings default to
 * empty, flags to false, counts to 0, images to null.
 */
data class User(
    val id: String? = "",
    val profileType: String? = "",
    val name: String? = "",
    val lastname: String? = "",
    val fullname: String? = "",
    val images:List<Image>? = null,
    val phone: String? = "",
    val mail:String? = "",
    val city:String? = "",
    val isFromWeb: Boolean? = false,    //true if logined from web
    val isFirstLoginWithApp: Boolean? = false,  //True if first with app
    val countFollowers: Int? = 0,   //Number of People who Followed you.
    val countFollowing: Int? = 0,   //numbers of people who followed other user by you
    val followers: String? = "",    //those who followed you.
    val followings: String? = "",   //followed people by you.
    val interestedLang: String? = "",
    val interestedIntRegion: String? = "",
    val interestedCategory: String? = "",
    val createDate: String? = ""
)
