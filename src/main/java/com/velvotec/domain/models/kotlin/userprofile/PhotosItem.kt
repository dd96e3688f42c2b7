/*
 * Describes one photo entry decoded by Moshi from the _id, dir and is_available keys. It writes
 * and reads itself through a Parcel, which lets LastPost embed it inline in its photo list.
 */
package com.velvotec.domain.models.kotlin.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PhotosItem(
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "dir")
    val dir: String? = null,
    @Json(name = "is_available")
    val isAvailable: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dir)
        // isAvailable is written as a presence flag and then 1 or 0 for the value, so null costs
        // one int and a set value costs two.
        isAvailable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?:  parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotosItem> {
        /**
         * Reads id, dir, the flag and then the value, in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): PhotosItem {
            val photosItem = PhotosItem(
                id = parcel.readString(),
                dir = parcel.readString(),
                isAvailable = if (parcel.readInt()== 0) null else parcel.readInt() != 0
            )
            return photosItem
        }

        override fun newArray(size: Int): Array<PhotosItem?> {
            return arrayOfNulls(size)
        }
    }
}
