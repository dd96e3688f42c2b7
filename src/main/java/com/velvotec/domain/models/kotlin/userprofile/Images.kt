/*
 * Holds one image record that Moshi reads from the JSON keys _id, dir and is_available, and lets
 * Android pass it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: id, dir, then the availability flag.
 */
package com.velvotec.domain.models.kotlin.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Images(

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
        // A leading 0 marks a null flag; otherwise 1 is followed by the value
        if (isAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            // The first int is the null flag, so 0 gives null without reading a second int, while
            // 1 then 1 gives true.
            return Images(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
