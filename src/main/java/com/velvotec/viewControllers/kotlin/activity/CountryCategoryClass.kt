/*
 * Fetches a user's full category tree from the server and flattens it into spinner items and plain
 * name and id lists. getCategories sends the request through AppClass.sendToServer. The success
 * callback parses the reply inside a Runnable posted to AppClass.handler. It fills
 * categoriesSpinnerCollection with one header item per category, followed by that category's
 * subcategory items. Subcategory names and ids also go into categoryList and categoryListId, and
 * the name list is then published through liveListCategory.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velvotec.AppClass
import com.velvotec.CountriesListView.CountriesAdapter
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.SpinnerListview.SpinnerItem
import com.velvotec.viewControllers.java.fragment.SpinnerFragment
import org.json.JSONObject

class CountryCategoryClass {

    var adapterCategories: CountriesAdapter? = null
    var countriesSpinnerFragment: SpinnerFragment? = null
    var categoriesSpinnerFragment: SpinnerFragment? = null
    var selectedCountriesSpinnerCollection: ArrayList<SpinnerItem>? = null
    var isCategoriesSpinnerOpen = false
    /**
     * Keyed by display name, and insertion order is kept. A repeated name overwrites the earlier
     * item in place. A subcategory that shares a category's name replaces that header.
     */
    var categoriesSpinnerCollection: MutableMap<String, SpinnerItem> = LinkedHashMap()
    /**
     * Read only to carry each subcategory's interested flag over to the rebuilt item with the same
     * name.
     */
    private var selectedCategoriesSpinnerCollection: Map<String, SpinnerItem> = LinkedHashMap()
    /**
     * Receives the same ArrayList instance as categoryList, not a copy.
     */
    var liveListCategory: MutableLiveData<ArrayList<String>> = MutableLiveData()
    var categoryList = ArrayList<String>()
    /**
     * Parallel to categoryList, so index i in both lists refers to the same subcategory.
     */
    var categoryListId = ArrayList<String>()
    fun getCategories(userToken: String) {
        // A request is sent only while no names are loaded. If the server returns no
        // subcategories, or the call fails, the list stays empty and the next call tries again.
        if (categoryList.isEmpty()) {
            categoryList.clear()
            categoryListId.clear()
            try {
                val arrayData = HashMap<String, String>()
                val postData: MutableMap<String, String> = HashMap()
                postData["user_id"] = userToken
                val postDataJSON = JSONObject(postData)
                // The request body is a map with the single key "0", whose value is the JSON
                // string {"user_id": <token>}.
                arrayData["0"] = postDataJSON.toString()
                AppClass.sendToServer(object : VolleyCallback {
                    override fun onSuccess(result: String) {
                        // An empty reply is only logged, and no state changes.
                        if ("" != result) {
                            // Assigning liveListCategory.value at the end requires this block to
                            // run on the main thread.
                            AppClass.handler.post {
                                try {
                                    val response = JSONObject(result)
                                    // A reply without isSuccess, or with it false, never reaches
                                    // the rebuild. A missing key throws and is caught below.
                                    if (response.getBoolean("isSuccess")) {
                                        // The map is rebuilt from scratch. If a JSON error occurs
                                        // partway through, the items added so far remain, and
                                        // liveListCategory is not updated.
                                        categoriesSpinnerCollection.clear()
                                        val categoriesArray = response.getJSONArray("data")
                                        val categoriesSize = categoriesArray.length()
                                        if (categoriesSize > 0) {
                                            for (i in 0 until categoriesSize) {
                                                val category = categoriesArray.getJSONObject(i)
                                                val categoryID = category.getString("_id")
                                                val categoryName = category.getString("name")
                                                val categoryHeader = SpinnerItem()
                                                categoryHeader.setChecked(false)
                                                categoryHeader.setName(categoryName)
                                                categoryHeader.setCode("")
                                                categoryHeader.setId(categoryID)
                                                categoryHeader.setHId("")
                                                categoryHeader.setIsHeader(true)
                                                // Each header is inserted before its subcategories.
                                                // For a reply like [{name:"A", sub_cats:[a1, a2]}],
                                                // the map order is A, a1, a2, while categoryList
                                                // holds only a1 and a2.
                                                categoriesSpinnerCollection[categoryName] = categoryHeader
                                                val subCategoriesArray =
                                                    category.getJSONArray("sub_cats")
                                                val subCategoriesSize =
                                                    subCategoriesArray.length()
                                                if (subCategoriesSize > 0) {
                                                    for (j in 0 until subCategoriesSize) {
                                                        val subCategory =
                                                            subCategoriesArray.getJSONObject(j)
                                                        val subCategoryID =
                                                            subCategory.getString("_id")
                                                        val subCategoryName =
                                                            subCategory.getString("name")
                                                        categoryList.add(subCategory.getString("name"))
                                                        categoryListId.add(subCategory.getString("_id"))
                                                        val subCategoryItem = SpinnerItem()
                                                        subCategoryItem.setChecked(false)
                                                        subCategoryItem.setName(subCategoryName)
                                                        subCategoryItem.setCode("")
                                                        // Links the subcategory to its parent through the
                                                        // parent's _id, so items in the flat map can be
                                                        // grouped back under their header.
                                                        subCategoryItem.setHId(categoryHeader.getId())
                                                        subCategoryItem.setId(subCategoryID)
                                                        subCategoryItem.setIsHeader(false)
                                                        subCategoryItem.setIsAvailable(subCategory.getBoolean("is_available"))
                                                        val check =
                                                            selectedCategoriesSpinnerCollection[subCategoryName]
                                                        // The flag is true only when a previous item of the
                                                        // same name exists and is marked interested.
                                                        // Otherwise it is false.
                                                        subCategoryItem.setIsInterested(check?.getIsInterested() == true)
                                                        categoriesSpinnerCollection[subCategoryName] =
                                                            subCategoryItem
                                                    }
                                                }
                                            }
                                        }
                                        // This also runs when the data array is empty, which
                                        // publishes an empty list.
                                        liveListCategory.value = categoryList
                                    } else {
                                        // The failure branch expects data.message. If either key
                                        // is absent, an exception is thrown and caught, so the
                                        // message is not logged.
                                        val data = response.getJSONObject("data")
                                        val message = data.getString("message")
                                        Log.i(AppClass.TAG, message)
                                    }
                                    Log.i(AppClass.TAG, result)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else Log.i(AppClass.TAG, "nothing")
                    }

                    // Network errors are only logged. categoryList stays empty, so getCategories
                    // will send the request again next time.
                    override fun onErrorResponse(error: String) {
                        Log.i(AppClass.TAG, "error: $error")
                    }
                }, arrayData, "https://server.example/ios//getfullcategories")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
