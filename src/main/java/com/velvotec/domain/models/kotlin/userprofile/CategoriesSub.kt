/*
 * Moshi-mapped subcategory id and name that can also travel through Android Parcels. writeToParcel
 * writes the two strings in order and CREATOR reads them back in that same order, so both sides
 * must change together.
 */
package com.velvotec.domain.models.kotlin.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CategoriesSub (

		@Json(name = "categories_sub_id")
		val categoriesSubId: String? = null,

		@Json(name = "name")
		val name: String? = null
): Parcelable {

		override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(categoriesSubId)
				parcel.writeString(name)
		}

		override fun describeContents(): Int {
				return 0
		}

		companion object CREATOR : Parcelable.Creator<CategoriesSub> {
				override fun createFromParcel(parcel: Parcel): CategoriesSub {
						// Kotlin evaluates arguments left to right, so the first read fills the
						// id.
						return CategoriesSub(
								parcel.readString(),
								parcel.readString())
				}

				override fun newArray(size: Int): Array<CategoriesSub?> {
						return arrayOfNulls(size)
				}
		}
}
