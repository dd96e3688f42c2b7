/*
 * Holds one post record decoded by Moshi through the @Json key names, with every field nullable
 * and defaulting to null so that missing keys stay null. It can also be passed as a Parcelable.
 * writeToParcel flattens the fields into a fixed sequence, and CREATOR.createFromParcel reads that
 * sequence back in the same order. Nullable non-string values are preceded by an int presence
 * flag, 1 when a value follows and 0 for null, while strings rely on Parcel's own null handling.
 * Nested photos, sub-category, company, category and user objects write their own fields inline
 * after their flag.
 */
package com.velvotec.domain.models.kotlin.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LastPost(
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "other")
    val other: String? = null,
    @Json(name = "destination_port")
    val destinationPort: String? = null,
    @Json(name = "specification")

    val specification: String? = null,
    @Json(name = "quantitiy_required")
    val quantitiyRequired: String? = null,
    @Json(name = "packaging")
    val packaging: String? = null,
    @Json(name = "payment_terms")
    val paymentTerms: String? = null,
    @Json(name = "product_name")
    val productName: String? = null,
    @Json(name = "product_summary")
    val productSummary: String? = null,
    @Json(name = "isBuyer")
    val isBuyer: Boolean? = null,
    @Json(name = "photos")
    val photos: List<PhotosItem?>? = null,
    @Json(name = "post_id")
    val postId: String? = null,
    @Json(name = "price")
    val price: Int? = null,
    @Json(name = "categories_sub")
    val categoriesSub: CategoriesSub? = null,
    @Json(name = "product_explanation")
    val productExplanation: String? = null,
    @Json(name = "price_type")
    val priceType: String? = null,
    @Json(name = "shipping_terms")
    val shippingTerms: String? = null,
    @Json(name = "looking_supply")
    val lookingSupply: String? = null,
    @Json(name = "company")
    val company: Company? = null,
    @Json(name = "category")
    val category: Category? = null,
    @Json(name = "user")
    val user: User? = null
) : Parcelable {

    /**
     * The write order is a contract with createFromParcel, so adding, removing or reordering a
     * write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(other)
        parcel.writeString(destinationPort)
        parcel.writeString(specification)
        parcel.writeString(quantitiyRequired)
        parcel.writeString(packaging)
        parcel.writeString(paymentTerms)
        parcel.writeString(productName)
        parcel.writeString(productSummary)
        // A Boolean takes two ints: true writes 1,1, false writes 1,0 and null writes a single 0,
        // so the reader checks the first int before reading a second.
        isBuyer?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        // The list is written as a presence flag, the element count, and then a per-element flag
        // followed by that photo's own fields; two photos with the second one null give 1, 2, 1,
        // the first photo's fields, 0.
        photos?.let {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            photos.forEach {
                if (it == null) parcel.writeInt(0)
                 else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }?:parcel.writeInt(0)
        parcel.writeString(postId)
        // A price of 250 is written as 1 then 250, and null writes a single 0, which keeps null
        // distinct from a price of 0.
        price?.let {
           parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)

        categoriesSub?.let {
            parcel.writeInt(1)
            categoriesSub.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)

        parcel.writeString(productExplanation)
        parcel.writeString(priceType)
        parcel.writeString(shippingTerms)
        parcel.writeString(lookingSupply)
        company?.let {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)
        category?.let {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)
        user?.let {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastPost> {
        /**
         * Kotlin evaluates these named arguments left to right as written, so their sequence must
         * match the writes in writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): LastPost {
            val lastPost = LastPost(
                date = parcel.readString(),
                other = parcel.readString(),
                destinationPort = parcel.readString(),
                specification = parcel.readString(),
                quantitiyRequired = parcel.readString(),
                packaging = parcel.readString(),
                paymentTerms = parcel.readString(),
                productName = parcel.readString(),
                productSummary = parcel.readString(),
                isBuyer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                photos = if (parcel.readInt() == 0) null else mutableListOf<PhotosItem?>().apply {
                    // The count is read once when the range is built, and each element then reads
                    // its own null flag before PhotosItem.createFromParcel reads its fields.
                    for (i in 0 until (parcel.readInt())) {
                        add(if (parcel.readInt() == 0) null else PhotosItem.createFromParcel(parcel))
                    }
                },
                postId = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readInt(),
                categoriesSub = if (parcel.readInt() == 0) null else CategoriesSub.createFromParcel(parcel),
                productExplanation = parcel.readString(),
                priceType = parcel.readString(),
                shippingTerms = parcel.readString(),
                lookingSupply = parcel.readString(),
                company = if (parcel.readInt() == 0) null else Company.createFromParcel(parcel),
                category = if (parcel.readInt() == 0) null else Category.createFromParcel(parcel),
                user = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<User>().createFromParcel(parcel)
            )
            return lastPost
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<LastPost?> {
            return arrayOfNulls(size)
        }
    }
}
