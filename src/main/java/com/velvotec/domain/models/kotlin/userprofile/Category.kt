/*
 * Moshi-mapped category id and name, made parcelable by hand. writeToParcel writes the id and then
 * the name, and CREATOR rebuilds the object by reading two strings in that order, so reordering
 * one side breaks the other.
 */
package com.velvotec.domain.models.kotlin.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Category (

		@Json(name = "category_id")
		val categoryId: String? = null,

		@Json(name = "name")
		val name: String? = null
): Parcelable {

		override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(categoryId)
				parcel.writeString(name)
		}

		/**
		 * Zero means the object carries no file descriptors.
		 */
		override fun describeContents(): Int {
				return 0
		}

		companion object CREATOR : Parcelable.Creator<Category> {
				override fun createFromParcel(parcel: Parcel): Category {
						return Category(
								parcel.readString(),
								parcel.readString())
				}

				override fun newArray(size: Int): Array<Category?> {
						return arrayOfNulls(size)
				}
		}
}
