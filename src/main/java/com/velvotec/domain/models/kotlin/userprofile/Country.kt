/*
 * Moshi-mapped country record with an area code, a name, two alpha codes, a dir_flag value and an
 * id, which can also be written to Android Parcels. writeToParcel emits the six strings in
 * constructor order and CREATOR reads six strings back in that same order, so a null field comes
 * back as null.
 */
package com.velvotec.domain.models.kotlin.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * This data class has nullable values by default.
 */
data class Country(
        @Json(name = "country_area_code")
        val countryAreaCode: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "alpha2")
        val alpha2: String? = null,
        @Json(name = "alpha3")
        val alpha3: String? = null,
        @Json(name = "dir_flag")
        val dirFlag: String? = null,
        @Json(name = "_id")
        val id: String? = null
) : Parcelable {

        /**
         * Every field is a String, so no presence flags are needed, because writeString already
         * records null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                        parcel.writeString(countryAreaCode)
                        parcel.writeString(name)
                        parcel.writeString(alpha2)
                        parcel.writeString(alpha3)
                        parcel.writeString(dirFlag)
                        parcel.writeString(id)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Country> {
                /**
                 * The read order must match the write order above. Swapping alpha2 and alpha3 on
                 * only one side would silently swap them.
                 */
                override fun createFromParcel(parcel: Parcel): Country {
                        return Country(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<Country?> {
                        return arrayOfNulls(size)
                }
        }
}
