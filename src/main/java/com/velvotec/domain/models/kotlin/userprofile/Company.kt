/*
 * Moshi-mapped company record with nested country, image profile and images objects, written into
 * an Android Parcel by hand. writeToParcel emits the fields in constructor order and puts a
 * presence int before each nested object. createFromParcel reads them back in that exact sequence,
 * relying on Kotlin's left-to-right argument evaluation. Any added, removed or reordered field
 * must change both methods in the same way.
 */
package com.velvotec.domain.models.kotlin.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Company (

		@Json(name = "country")
		val country: Country? = null,

		@Json(name = "role")
		val role: String? = null,

		@Json(name = "company_id")
		val companyId: String? = null,

		@Json(name = "image_profile")
		val imageProfile: ImageProfile? = null,

		@Json(name = "name")
		val name: String? = null,

		@Json(name = "images")
		val images: Images? = null
): Parcelable {

		override fun writeToParcel(parcel: Parcel, flags: Int) {
				// Nested objects are preceded by a presence flag: 0 for null, 1 otherwise
				if (country == null) {
						parcel.writeInt(0)
				} else {
						parcel.writeInt(1)
						country.writeToParcel(parcel, flags)
				}
				parcel.writeString(role)
				parcel.writeString(companyId)
				if (imageProfile == null) {
						parcel.writeInt(0)
				} else {
						parcel.writeInt(1)
						imageProfile.writeToParcel(parcel, flags)
				}
				parcel.writeString(name)
				if (images == null) {
						parcel.writeInt(0)
				} else {
						parcel.writeInt(1)
						images.writeToParcel(parcel, flags)
				}
		}

		override fun describeContents(): Int {
				return 0
		}

		companion object CREATOR : Parcelable.Creator<Company> {
				override fun createFromParcel(parcel: Parcel): Company {
						// For example, a company with a null country starts with int 0, so the
						// reader skips the country and goes straight to reading the role string.
						return Company(
								if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
								parcel.readString(),
								parcel.readString(),
								if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<ImageProfile>().createFromParcel(parcel),
								parcel.readString(),
								if (parcel.readInt() != 0) Images.CREATOR.createFromParcel(parcel) else null)
				}

				/**
				 * Returns an array of the requested size with every slot null.
				 */
				override fun newArray(size: Int): Array<Company?> {
						return arrayOfNulls(size)
				}
		}
}
