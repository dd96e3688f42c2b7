/*
 * Lets the signed-in user create or edit their company profile. It pre-fills the form from the
 * server when the stored user already has a company id, loads the country list for a single-choice
 * picker, and collects new photo selections for four categories: profile, documents,
 * certifications and company. A chosen country comes back through the listener placed on
 * DataReceiver. Photo choices come back through setPhotosToUpload, after ChooseImageFragment has
 * been opened with this fragment as its target and one of the four request codes. The approve
 * button posts the form as an add or edit operation, and only after the server confirms and
 * returns a company id are any selected photos uploaded through CompanyViewModel. Every text
 * request wraps a JSON object in a single form field named "0" and reads a reply that carries an
 * isSuccess flag and a data payload.
 */
package com.velvotec.viewControllers.kotlin.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.velvotec.AppClass
import com.velvotec.Deligates.DataReceiver
import com.velvotec.Deligates.OnItemClickedSpinner
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.R
import com.velvotec.SpinnerListview.SpinnerItem
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.FragmentAddOrUpdateCompanyBinding
import com.velvotec.domain.models.CoimexCompanyModel
import com.velvotec.domain.models.CoimexUserModel
import com.velvotec.domain.models.Image
import com.velvotec.domain.models.PostModel
import com.velvotec.domain.models.VolleyMultipartRequest
import com.velvotec.domain.models.VolleySingleton
import com.velvotec.utils.FreshChatUtils
import com.velvotec.viewControllers.java.fragment.SpinnerFragment
import com.velvotec.viewControllers.kotlin.activity.MainActivity
import com.velvotec.viewModel.CompanyViewModel
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AddOrUpdateCompanyFragment : Fragment() {

    /**
     * Stays -1 unless the arguments carry an Int under "p". The value 1 makes the back button call
     * DataReceiver.getOnDetailClicked instead of the activity's back handling.
     */
    private var position = -1
    /**
     * Empty until getCompanyInfo reads the company's "_id" from the server. It is then passed to
     * every ChooseImageFragment this fragment opens.
     */
    private var companyId: String = ""
    /**
     * The container from onCreateView, kept so that showCustomDialog can inflate its layout with
     * the right layout params without attaching it.
     */
    private var viewGroup: ViewGroup? = null
    private lateinit var binding: FragmentAddOrUpdateCompanyBinding
    private lateinit var viewModel: CompanyViewModel
    private lateinit var gson: Gson

    private lateinit var thisCompany: CoimexCompanyModel
    private lateinit var userLocalStore: UserLocalStore
    private lateinit var progress: ProgressDialog

    /**
     * Raw image bytes per category. Only getByteData in uploadCompanyPhotos reads them, turning
     * each stream into one JPEG part.
     */
    private lateinit var profilePhotosToUpload: ArrayList<ByteArrayOutputStream>
    private lateinit var documentPhotosToUpload: ArrayList<ByteArrayOutputStream>
    private lateinit var certificatePhotosToUpload: ArrayList<ByteArrayOutputStream>
    private lateinit var companyPhotosToUpload: ArrayList<ByteArrayOutputStream>

    /**
     * Newly picked images per category, replaced as a whole by setPhotosToUpload. If any of the
     * four lists is non-empty after a successful save, uploadCompanyPhotosV3 runs.
     */
    private lateinit var profilePhotosToUploadUris: ArrayList<Uri>

    private lateinit var documentPhotosToUploadUris: ArrayList<Uri>
    private lateinit var certificatePhotosToUploadUris: ArrayList<Uri>
    private lateinit var companyPhotosToUploadUris: ArrayList<Uri>

    /**
     * Images already stored on the server for each category, filled by getCompanyInfo with
     * isUploaded set to true. They are handed to ChooseImageFragment so it can show them next to
     * new picks.
     */
    private lateinit var existingCompanyPhotosList: ArrayList<Image>
    private lateinit var existingCertificatePhotosList: ArrayList<Image>

    private lateinit var existingDocumentPhotosList: ArrayList<Image>
    private lateinit var existingProfilePhotosList: ArrayList<Image>

    /**
     * Countries offered by the picker, rebuilt by getCountries. The picker will not open while
     * this list is empty.
     */
    private lateinit var countriesSpinnerCollection: ArrayList<SpinnerItem>

    private lateinit var countriesSpinnerFragment: SpinnerFragment

    /**
     * The country sent as country_id, always read from index 0. OnData clears the list before
     * adding, so a pick made in the picker leaves exactly one entry.
     */
    private lateinit var selectedCountriesSpinnerCollection: ArrayList<SpinnerItem>

    companion object {

        private const val debugTag = "AddCompanyFrag"
        // Each request code ties one photo category to its lists. startFragmentForResult passes
        // the code as the target request code, and setPhotosToUpload switches on the same code
        // when the selection comes back.
        const val PROFILE_PHOTO_REQUEST_CODE = 101
        const val DOCUMENT_PHOTOS_REQUEST_CODE = 102
        const val CERTIFICATE_PHOTOS_REQUEST_CODE = 103
        const val COMPANY_PHOTOS_REQUEST_CODE = 104

        // Runs once, when the class is first initialized, so that AppCompat can load vector
        // drawables from resources before any view of this fragment is inflated.
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Sets up the helpers and empty collections and starts two network calls: the company lookup,
     * only for a user with a company id, and the country list. The company lookup is issued before
     * the lists it fills are assigned further down, so its response handling depends on running
     * after this method returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[CompanyViewModel::class.java]
        gson = Gson()
        thisCompany = CoimexCompanyModel()
        userLocalStore = UserLocalStore(AppClass.context)
        val thisUser = userLocalStore.getLoggedInUserJAVA()

        // The check reads company_id from the stored user object, while onCreateView and
        // addOrUpdateCompany read userLocalStore.userCompanyID. The two values are separate
        // sources.
        if (thisUser.company_id != "") {
            getCompanyInfo()
        }

        if (arguments != null)
            position = requireArguments().getInt("p")

        // One dialog is shared by the save and upload steps. addOrUpdateCompany shows it, and
        // every outcome path of the save, including failures, cancels it or passes it on to the
        // upload, which cancels it when its result arrives.
        progress = ProgressDialog(context)
        progress.setMessage("Please Wait... ")
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progress.isIndeterminate = true

        profilePhotosToUpload = ArrayList()
        documentPhotosToUpload = ArrayList()
        certificatePhotosToUpload = ArrayList()
        companyPhotosToUpload = ArrayList()
        profilePhotosToUploadUris = ArrayList()
        documentPhotosToUploadUris = ArrayList()
        certificatePhotosToUploadUris = ArrayList()
        companyPhotosToUploadUris = ArrayList()
        existingCompanyPhotosList = ArrayList()
        existingCertificatePhotosList = ArrayList()
        existingDocumentPhotosList = ArrayList()
        existingProfilePhotosList = ArrayList()

        countriesSpinnerCollection = ArrayList()

        countriesSpinnerFragment = SpinnerFragment()

        selectedCountriesSpinnerCollection = ArrayList()

        getCountries()
    }

    /**
     * Hides both app bars each time the fragment resumes. No code here makes them visible again.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            requireActivity().findViewById<View>(R.id.app_bar_main_include).visibility = View.GONE
            requireActivity().findViewById<View>(R.id.layout_appbar_coimex).visibility = View.GONE
        }
    }

    /**
     * Inflates the form, fills in the stored first and last name, and wires the buttons and
     * pickers. The button reads Update when a company id is stored and Approve otherwise;
     * addOrUpdateCompany makes the same check to choose between edit and add. The warning
     * suppression covers the === comparison on the Int position used by the back button.
     */
    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewGroup = container

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_or_update_company,
            container,
            false
        )

        binding.companyUserFirstName.setText(userLocalStore.userName)
        binding.companyUserLastName.setText(userLocalStore.userLastName)

        if (userLocalStore.userCompanyID != "") {
            binding.btnPremiumApprove.text = getString(R.string.update)
        } else {
            binding.btnPremiumApprove.text = getString(R.string.approve)
        }

        binding.btnPremiumApprove.setOnClickListener {
            // The only input that is checked is the country label. It is set only together with
            // adding an entry to selectedCountriesSpinnerCollection, so a non-empty label means
            // index 0 exists when addOrUpdateCompany reads it.
            if (binding.selectedCountries.text.isEmpty()) {

                binding.selectedCountries.error = "Field cannot be left blank."

                Toast.makeText(context, "Please  fill required fields.", Toast.LENGTH_LONG).show()

            } else {
                addOrUpdateCompany()
            }
        }

        // One Drawable instance is set as the background of all four photo tiles. Each tile opens
        // the image chooser with its own category string.
        val ppBackground = ContextCompat.getDrawable(requireContext(),R.drawable.company_file_bg_image)

        binding.companyFilesLogo.background = ppBackground
        binding.companyFilesLogo.setOnClickListener {
            startFragmentForResult("photo_profile")
        }

        binding.companyFilesDocuments.background = ppBackground
        binding.companyFilesDocuments.setOnClickListener {
            startFragmentForResult("photo_documents")
        }

        binding.companyFilesCertification.background = ppBackground
        binding.companyFilesCertification.setOnClickListener {
            startFragmentForResult("photo_certifications")
        }

        binding.companyFilesPhotos.background = ppBackground
        binding.companyFilesPhotos.setOnClickListener {
            startFragmentForResult("photo_company")
        }

        // The same SpinnerFragment instance is shown every time. OnData relies on this, because it
        // recognises a country pick by comparing the sending fragment with this instance.
        binding.countriesSpinner.setOnClickListener {

            if (countriesSpinnerCollection.size != 0) {

                loadFragment(
                    countriesSpinnerFragment,
                    countriesSpinnerCollection,
                    selectedCountriesSpinnerCollection
                )
            }
        }

        binding.backAddArticleBtn.setOnClickListener {
            if (position === 1) DataReceiver.getOnDetailClicked(PostModel(), 0) else if (activity != null) {
                requireActivity().onBackPressed()
            }
        }

        // Assigning this listener replaces any listener already held by DataReceiver. Only single
        // picks from the countries picker are handled; both OnEvent overloads ignore their data.
        // For example, picking Italy sets the collection to [Italy] and the label to "Italy",
        // since joinToString with " , " only inserts separators between several items.
        DataReceiver.onItemClickedSpinner = object : OnItemClickedSpinner {
            override fun OnData(data: SpinnerItem, fragment: Fragment) {

                if (fragment === countriesSpinnerFragment) {
                    selectedCountriesSpinnerCollection.clear()
                    selectedCountriesSpinnerCollection.add(data)
                    binding.selectedCountries.text = selectedCountriesSpinnerCollection.joinToString(" , "){ it.name }
                }
            }

            override fun OnEvent(data: ArrayList<SpinnerItem>, fragment: Fragment) {}

            override fun OnEvent(data: ArrayList<SpinnerItem>, fragment: Fragment, c: Int) {}
        }

        return binding.root
    }

    /**
     * Picks the existing images, the current URI selection and the request code for one category,
     * then opens ChooseImageFragment in place of this fragment. For example, "photo_documents"
     * with 3 URIs already chosen gives code 102 and maxSize 3. An unknown type would leave code 0
     * and two empty lists, but each of the four callers passes one of the matched strings.
     */
    private fun startFragmentForResult(type: String) {

        var imageList: ArrayList<Image> = ArrayList()
        var myArrayList: ArrayList<Uri> = ArrayList()
        var maxSize = 0
        var code = 0

        when (type) {
            "photo_profile" -> {
                imageList = existingProfilePhotosList
                code = PROFILE_PHOTO_REQUEST_CODE
                myArrayList = profilePhotosToUploadUris
                maxSize = myArrayList.size
            }
            "photo_documents" -> {
                imageList = existingDocumentPhotosList
                code = DOCUMENT_PHOTOS_REQUEST_CODE
                myArrayList = documentPhotosToUploadUris
                maxSize = myArrayList.size
            }
            "photo_certifications" -> {
                imageList = existingCertificatePhotosList
                code = CERTIFICATE_PHOTOS_REQUEST_CODE
                myArrayList = certificatePhotosToUploadUris
                maxSize = myArrayList.size
            }
            "photo_company" -> {
                imageList = existingCompanyPhotosList
                code = COMPANY_PHOTOS_REQUEST_CODE
                myArrayList = companyPhotosToUploadUris
                maxSize = myArrayList.size
            }
        }

        val chooseImageFragment =
            ChooseImageFragment.newInstance(type, imageList, myArrayList, companyId, maxSize)

        // The target fragment and request code let the chooser report back to setPhotosToUpload.
        // The activity is then cast to MainActivity, so it must be hosted there.
        chooseImageFragment.setTargetFragment(this@AddOrUpdateCompanyFragment, code)

        if (activity != null) {
            (activity as MainActivity).replace(
                chooseImageFragment,
                "ChooseImageFragment"
            )
        }
    }

    /**
     * Shows a picker dialog with the full list under "data", the current choice under "selected"
     * and "p" set to 1. Adding the transaction to the back stack lets the back key dismiss the
     * dialog, and show commits the transaction.
     */
    private fun loadFragment(
        fragment: DialogFragment,
        data: ArrayList<SpinnerItem>,
        selected: ArrayList<SpinnerItem>
    ) {

        val transaction = requireFragmentManager().beginTransaction()

        transaction.addToBackStack(null)

        val bundle = Bundle()

        bundle.putSerializable("data", data)

        bundle.putSerializable("selected", selected)

        bundle.putInt("p", 1)

        fragment.arguments = bundle

        fragment.show(transaction, "")
    }

    /**
     * Swaps the given fragment into R.id.frame_container and adds the change to the back stack, so
     * back returns to this form.
     */
    private fun loadFragment(fragment: Fragment) {

        val transaction = requireFragmentManager().beginTransaction()

        transaction.replace(R.id.frame_container, fragment)

        transaction.addToBackStack(null)

        transaction.commit()
    }

    /**
     * Requests the country list for the current user token. On success it builds a fresh list in
     * which each entry becomes an unchecked SpinnerItem with id from "_id", name from "name" and
     * code from "country_area_code". A missing key throws inside the loop; the exception is caught
     * there, and the entries added before it stay in the list.
     */
    private fun getCountries() {

        try {

            val nameValuePairs = HashMap<String, String>()
            val jsonPairs = HashMap<String, String?>()

            jsonPairs["user_id"] = userLocalStore.userToken

            val json = JSONObject(jsonPairs)

            val jsonString = json.toString()

            nameValuePairs["0"] = jsonString

            AppClass.sendToServer(object : VolleyCallback {

                override fun onSuccess(result: String) {

                    if ("" != result) {

                        AppClass.handler.post {
                            try {

                                val jsonObject = JSONObject(result)

                                if (jsonObject.getBoolean("isSuccess")) {

                                    // A new list object replaces the old one instead of clearing
                                    // it, so a list already handed to a shown picker through its
                                    // arguments keeps its previous contents.
                                    countriesSpinnerCollection = ArrayList()

                                    val data = jsonObject.getJSONArray("data")

                                    for (ii in 0 until data.length()) {

                                        val obj = data.getJSONObject(ii)

                                        val id = obj.getString("_id")
                                        val country = obj.getString("name")
                                        val latinCountry = obj.getString("country_area_code")

                                        val item = SpinnerItem()
                                        item.isChecked = false
                                        item.name = country
                                        item.code = latinCountry
                                        item.id = id
                                        countriesSpinnerCollection.add(item)
                                    }

                                } else {
                                    jsonObject.getJSONObject("data").getString("message")
                                }


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onErrorResponse(error: String) {
                }
            }, nameValuePairs, "https://api.example/ios//getcountries")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the shared my_dialog layout with the given text. Its OK button dismisses the dialog
     * and then calls DataReceiver.getOnDetailClicked with an empty PostModel, whatever position
     * is.
     */
    private fun showCustomDialog(message: String) {
        val builder: AlertDialog.Builder
        val alertDialog: AlertDialog
        val dialogView = LayoutInflater.from(context).inflate(R.layout.my_dialog, viewGroup, false)
        builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        alertDialog = builder.create()
        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_dialog_message)
        tvMessage.text = message
        alertDialog.show()
        dialogView.findViewById<Button>(R.id.buttonOk).setOnClickListener {
            alertDialog.dismiss()
            DataReceiver.getOnDetailClicked(PostModel(), 0)
        }
    }

    /**
     * Loads the user's company with "access" set to "full" and copies each optional text field
     * into the form only when the key is present. The country, photo_profile, master_user and
     * images objects are read with getJSONObject without a presence check. If any of them is
     * missing, the exception is caught at the end and the photo lists after that point stay
     * unfilled.
     */
    private fun getCompanyInfo() {

        Log.d(debugTag, "afterChooseImage getCompanyInfo")

        try {

            val nameValuePairs = HashMap<String, String>()
            val jsonPairs = HashMap<String, String?>()

            jsonPairs["user_id"] = userLocalStore.userToken
            jsonPairs["company_id"] = userLocalStore.getLoggedInUserJAVA().company_id
            jsonPairs["access"] = "full"

            val json = JSONObject(jsonPairs)

            val jsonString = json.toString()

            nameValuePairs["0"] = jsonString

            AppClass.sendToServer(object : VolleyCallback {

                override fun onSuccess(result: String) {

                    Log.d(debugTag, "getcompany result: $result")

                    if ("" != result) {

                        AppClass.handler.post {
                            try {

                                val j = JSONObject(result)

                                if (j.getBoolean("isSuccess")) {

                                    val obj = j.getJSONObject("data")

                                    if (obj.has("_id")) {
                                        val id = obj.getString("_id")
                                        // The id is written to both thisCompany and the companyId
                                        // field, so photo choosers opened from then on receive the
                                        // real id.
                                        thisCompany.id = id
                                        companyId = id
                                    }

                                    if (obj.has("name")) {
                                        val companyName = obj.getString("name")
                                        thisCompany.name = companyName
                                        binding.companyName.setText(companyName)
                                    }

                                    if (obj.has("website")) {
                                        binding.companyWebsiteAddress.setText(obj.getString("website"))
                                    }

                                    if (obj.has("address")) {
                                        binding.companyAddress.setText(obj.getString("address"))
                                    }

                                    if (obj.has("summary")) {
                                        binding.companySummary.setText(obj.getString("summary"))
                                    }

                                    if (obj.has("city")) {
                                        binding.companyCity.setText(obj.getString("city"))
                                    }

                                    if (obj.has("established_year")) {
                                        binding.companyEstablishedYear.setText(obj.getString("established_year"))
                                    }

                                    if (obj.has("company_value")) {
                                        binding.companyValue.setText(obj.getString("company_value"))
                                    }

                                    val item = SpinnerItem()

                                    val country = obj.getJSONObject("country")

                                    item.id = country.getString("_id")
                                    item.name = country.getString("name")

                                    // The lookup adds the stored country without clearing the list
                                    // first. A later pick in the picker clears it, so index 0 is
                                    // always the most recent country.
                                    selectedCountriesSpinnerCollection.add(item)

                                    binding.selectedCountries.text = country.getString("name")

                                    val photo_profile = obj.getJSONObject("photo_profile")
                                    val image = Image()
                                    image.dir = "https://api.example/" + photo_profile.getString("dir")
                                    image.id = photo_profile.getString("_id")

                                    val user = CoimexUserModel()
                                    val master_user = obj.getJSONObject("master_user")
                                    user.id = master_user.getString("_id")
                                    user.name = master_user.getString("name")
                                    user.lastname = master_user.getString("lastname")

                                    binding.companyUserFirstName.setText(master_user.getString("name"))
                                    binding.companyUserLastName.setText(master_user.getString("lastname"))

                                    val image1 = Image()
                                    val images = master_user.getJSONObject("images")
                                    image1.id = images.getString("_id")
                                    image1.dir = "https://api.example/" + images.getString("dir")

                                    // Each of the three array categories is read only when its
                                    // value is a JSONArray. Any other type, or an empty array,
                                    // leaves the matching existing list untouched. Every parsed
                                    // image is marked isUploaded so it can be told apart from new
                                    // picks.
                                    if (obj.has("photo_company")) {
                                        if (obj.get("photo_company") is JSONArray) {
                                            val photo_company = obj.getJSONArray("photo_company")
                                            if (photo_company.length() > 0) {
                                                for (i in 0 until photo_company.length()) {
                                                    val image1Json = photo_company.getJSONObject(i)

                                                    val image2 = gson.fromJson(
                                                        image1Json.toString(),
                                                        Image::class.java
                                                    )

                                                    image2.isUploaded = true
                                                    existingCompanyPhotosList.add(image2)
                                                }

                                                Log.d(
                                                    debugTag, "existingCompanyPhotosList size: ${existingCompanyPhotosList.size}"
                                                )
                                            }
                                        }
                                    }

                                    if (obj.has("photo_documents")) {
                                        if (obj.get("photo_documents") is JSONArray) {
                                            val photo_documents =
                                                obj.getJSONArray("photo_documents")
                                            if (photo_documents.length() > 0) {
                                                for (i in 0 until photo_documents.length()) {
                                                    val image1Json = photo_documents.getJSONObject(i)

                                                    val image2 = gson.fromJson(
                                                        image1Json.toString(),
                                                        Image::class.java
                                                    )

                                                    image2.isUploaded = true
                                                    existingDocumentPhotosList.add(image2)
                                                }

                                                Log.d(
                                                    debugTag, "existingDocumentPhotosList size: ${existingDocumentPhotosList.size}"
                                                )
                                            }
                                        }
                                    }

                                    if (obj.has("photo_certifications")) {
                                        if (obj.get("photo_certifications") is JSONArray) {
                                            val photo_certifications =
                                                obj.getJSONArray("photo_certifications")
                                            if (photo_certifications.length() > 0) {
                                                for (i in 0 until photo_certifications.length()) {
                                                    val image1Json =
                                                        photo_certifications.getJSONObject(i)

                                                    val image2 = gson.fromJson(
                                                        image1Json.toString(),
                                                        Image::class.java
                                                    )

                                                    image2.isUploaded = true
                                                    existingCertificatePhotosList.add(image2)
                                                }

                                                Log.d(
                                                    debugTag, "existingCertificatePhotosList size: ${existingCertificatePhotosList.size}"
                                                )
                                            }
                                        }
                                    }

                                    if (obj.has("photo_profile")) {

                                        val photo_profileX = obj.getJSONObject("photo_profile")

                                        val image2 = gson.fromJson(
                                            photo_profileX.toString(),
                                            Image::class.java
                                        )

                                        // A profile photo object whose "_id" is missing or empty
                                        // is not treated as an existing image. The ignoreCase flag
                                        // makes no difference when comparing with an empty string.
                                        if (photo_profileX.has("_id") && !photo_profileX.getString("_id").equals("", ignoreCase = true)) {
                                            image2.isUploaded = true
                                            existingProfilePhotosList.add(image2)
                                        }

                                        Log.d(
                                            debugTag, "existingProfilePhotosList size: ${existingProfilePhotosList.size}"
                                        )
                                    }
                                }


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onErrorResponse(error: String) {
                }
            }, nameValuePairs, "https://api.example/ios//getcompany")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the form. With a stored company id the request is an "edit" naming that id; otherwise
     * it is an "add". Most text fields are trimmed with trim { it <= ' ' }, which strips leading
     * and trailing characters up to and including the space, so "  Acme\n" becomes "Acme". The
     * address is sent untrimmed.
     */
    private fun addOrUpdateCompany() {

        progress.show()

        try {

            val nameValuePairs = HashMap<String, String>()
            val jsonPairs = HashMap<String, String?>()

            val thisUser = userLocalStore.getLoggedInUserJAVA()

            if (userLocalStore.userCompanyID != "") {
                val companyIdXNow = userLocalStore.userCompanyID
                jsonPairs["op"] = "edit"
                jsonPairs["company_id"] = companyIdXNow
            } else {
                jsonPairs["op"] = "add"
            }

            jsonPairs["user_id"] = userLocalStore.userToken

            jsonPairs["name"] = binding.companyUserFirstName.getText().toString().trim { it <= ' ' }
            jsonPairs["lastname"] = binding.companyUserLastName.getText().toString().trim { it <= ' ' }
            jsonPairs["company_name"] = binding.companyName.getText().toString().trim { it <= ' ' }
            jsonPairs["address"] = binding.companyAddress.getText().toString()
            // Safe to index here only because the click handler refuses to call this method while
            // the country label is empty.
            jsonPairs["country_id"] = selectedCountriesSpinnerCollection[0].id
            jsonPairs["website"] = binding.companyWebsiteAddress.getText().toString().trim { it <= ' ' }
            jsonPairs["summary"] = binding.companySummary.getText().toString().trim { it <= ' ' }
            jsonPairs["city"] = binding.companyCity.getText().toString().trim { it <= ' ' }
            jsonPairs["established_year"] = binding.companyEstablishedYear.getText().toString().trim { it <= ' ' }
            jsonPairs["company_value"] = binding.companyValue.getText().toString().trim { it <= ' ' }

            val json = JSONObject(jsonPairs)

            val jsonString = json.toString()

            nameValuePairs["0"] = jsonString

            AppClass.sendToServer(object : VolleyCallback {

                override fun onSuccess(result: String) {

                    if ("" != result) {

                        AppClass.handler.post {
                            try {

                                val j = JSONObject(result)

                                Log.e(debugTag, "addCompany: $j")
                                if (j.getBoolean("isSuccess")) {

                                    val obj = j.getJSONObject("data")

                                    // This local value shadows the companyId field, so the field
                                    // keeps whatever value getCompanyInfo set.
                                    var companyId = obj.getString("company_id")

                                    // Storing the names and company id marks the user as having a
                                    // company. The next time the form opens, the button reads
                                    // Update and saving sends "edit".
                                    userLocalStore.userName = binding.companyUserFirstName.getText().toString().trim { it <= ' ' }
                                    userLocalStore.userLastName = binding.companyUserLastName.getText().toString().trim { it <= ' ' }
                                    userLocalStore.userCompanyID = companyId

                                    // When any category has new picks, the progress dialog stays
                                    // up and uploadCompanyPhotosV3 takes over reporting. Otherwise
                                    // the save is finished, so the dialog is cancelled and the
                                    // confirmation is shown.
                                    when {
                                        profilePhotosToUploadUris.isNotEmpty() || documentPhotosToUploadUris.isNotEmpty() || certificatePhotosToUploadUris.isNotEmpty() || companyPhotosToUploadUris.isNotEmpty() -> {
                                            uploadCompanyPhotosV3(companyId)
                                        }
                                        else -> {
                                            progress.cancel()
                                            showCustomDialog(getString(R.string.companySaved))
                                        }
                                    }

                                    // The chat data and the "company_profile_updated" event are
                                    // sent after every successful save, whether or not photos are
                                    // still uploading.
                                    FreshChatUtils.setData(requireActivity())

                                    FreshChatUtils.sendEvent(
                                        requireActivity(),
                                        "company_profile_updated",
                                        UserLocalStore(requireActivity()).userToken
                                    )

                                } else {
                                    progress.cancel()
                                    Log.i("debug", j.getJSONObject("data").getString("message"))
                                }


                            } catch (e: Exception) {
                                e.printStackTrace()
                                progress.cancel()
                            }

                        }
                    } else {
                        progress.cancel()
                    }
                }

                override fun onErrorResponse(error: String) {
                    progress.cancel()
                }
            }, nameValuePairs, "https://api.example/ios//addcompany")

        } catch (e: Exception) {
            e.printStackTrace()
            progress.cancel()
        }
    }

    /**
     * Changes the still-visible progress text to the uploading message and passes the four URI
     * lists, as arrays, to the view model. The returned LiveData is observed with the view's
     * lifecycle, so updates stop once the view is destroyed. A value of true shows the saved
     * dialog; false or null shows the upload error toast. Each call adds a new observer.
     */
    private fun uploadCompanyPhotosV3(companyId: String) {
        progress.setMessage(getString(R.string.uploading))
        if (!progress.isShowing) progress.show()

        val dataArrayProfile = profilePhotosToUploadUris.toTypedArray()
        val dataArrayDoc = documentPhotosToUploadUris.toTypedArray()
        val dataArrayCert = certificatePhotosToUploadUris.toTypedArray()
        val dataArrayCompany = companyPhotosToUploadUris.toTypedArray()

        viewModel.upload(
            companyId,
            dataArrayProfile,
            dataArrayDoc,
            dataArrayCert,
            dataArrayCompany
        ).observe(viewLifecycleOwner) {
            progress.cancel()
            if (it != null && it) {
                showCustomDialog(getString(R.string.companySaved))
                Log.d(debugTag,"uploadCompanyPhotosV3: successful")
            } else {
                Toast.makeText(context, getString(R.string.uploadError), Toast.LENGTH_LONG).show()
                Log.d(debugTag,"uploadCompanyPhotosV3: failed")
            }
        }
    }

    /**
     * Sends the raw byte streams as one Volley multipart POST, with the same JSON envelope as the
     * text requests. Only a reply with isSuccess true cancels the progress dialog, shows the
     * confirmation and stores the company id. A false flag or a body that is not JSON leaves the
     * dialog showing.
     */
    private fun uploadCompanyPhotos(companyId: String) {

        progress.setMessage("Uploading Files...")

        if (!progress.isShowing) {
            progress.show()
        }

        val mListener = { response: NetworkResponse? ->

            val resultResponse = String(response!!.data, charset("UTF-8"))

            try {

                val jsonObject = JSONObject(resultResponse)

                if (jsonObject.getBoolean("isSuccess")) {

                    val obj = jsonObject.getJSONObject("data")

                    progress.cancel()
                    showCustomDialog("your company saved!")
                    userLocalStore.storeUserCompanyId(companyId)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Turns the failure into a logged message. Without a network response, only an exact
        // TimeoutError or NoConnectionError class gets a specific text, because javaClass equality
        // does not match subclasses. With a response, the body's "message" is combined by status
        // code: 401 with message "Token expired." gives "Token expired. Please login again". Other
        // codes, or a body missing "status" or "message", keep "Unknown error".
        val mErrorListener = { error: VolleyError ->

            progress.cancel()
            Toast.makeText(context, getString(R.string.uploadError), Toast.LENGTH_LONG).show()

            val response = error.networkResponse

            var errorMessage = "Unknown error"

            if (response == null) {

                if (error.javaClass == TimeoutError::class.java) {
                    errorMessage = "Request timeout"
                } else if (error.javaClass == NoConnectionError::class.java) {
                    errorMessage = "Failed to connect server"
                }

            } else {

                val result = String(response.data, charset("UTF-8"))
                Log.d(debugTag, "uploadCompanyPhotos - Error: $result")

                try {

                    val jsonObj = JSONObject(result)

                    val status = jsonObj.getString("status")
                    val message = jsonObj.getString("message")

                    when (response.statusCode) {
                        404 -> errorMessage = "Resource not found"
                        401 -> errorMessage = "$message Please login again"
                        400 -> errorMessage = "$message Check your inputs"
                        500 -> errorMessage = "$message Something is getting wrong"
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            Log.i("Error", errorMessage)
            error.printStackTrace()
        }

        val volleyMultipartRequest: VolleyMultipartRequest =
            object : VolleyMultipartRequest(
                Method.POST,
                "https://api.example/ios//uploadcompanyphotos",
                mListener,
                mErrorListener
            ) {

                // Text part of the multipart request: the token and company id as one JSON string
                // under the key "0".
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()

                    val jsonPairs = HashMap<String, String?>()

                    jsonPairs["user_id"] = userLocalStore.userToken
                    jsonPairs["company_id"] = companyId

                    val json = JSONObject(jsonPairs)

                    params["0"] = json.toString()

                    return params
                }

                // Every category key is always sent, even when its list is empty. Each stream
                // becomes one DataPart labelled image/jpeg.
                override fun getByteData(): Map<String, ArrayList<DataPart>> {
                    val params: MutableMap<String, ArrayList<DataPart>> = HashMap()

                    val dataArrayProfile:ArrayList<DataPart> = ArrayList()
                    val dataArrayDoc:ArrayList<DataPart> = ArrayList()
                    val dataArrayCert:ArrayList<DataPart> = ArrayList()
                    val dataArrayCompany:ArrayList<DataPart> = ArrayList()

                    for (i in profilePhotosToUpload)
                        dataArrayProfile.add(DataPart(i.toByteArray(), "image/jpeg"))

                    for (i in documentPhotosToUpload)
                        dataArrayDoc.add(DataPart(i.toByteArray(), "image/jpeg"))

                    for (i in certificatePhotosToUpload)
                        dataArrayCert.add(DataPart(i.toByteArray(), "image/jpeg"))

                    for (i in companyPhotosToUpload)
                        dataArrayCompany.add(DataPart(i.toByteArray(), "image/jpeg"))

                    params["photo_profile"] = dataArrayProfile
                    params["photo_documents"] = dataArrayDoc
                    params["photo_certifications"] = dataArrayCert
                    params["photo_company"] = dataArrayCompany

                    return params
                }
            }

        VolleySingleton.getInstance(context).addToRequestQueue(volleyMultipartRequest)
    }

    /**
     * Called with the images picked in ChooseImageFragment. The request code selects which
     * category's list is replaced, and unknown codes are ignored. The old list is cleared before
     * the field is pointed at the caller's list, so the stored list is the caller's own instance.
     */
    fun setPhotosToUpload(
        selectedPhotosUris: ArrayList<Uri>,
        requestCode: Int
    ) {

        when (requestCode) {
            PROFILE_PHOTO_REQUEST_CODE -> {
                profilePhotosToUploadUris.clear()
                profilePhotosToUploadUris = selectedPhotosUris
            }
            DOCUMENT_PHOTOS_REQUEST_CODE -> {
                documentPhotosToUploadUris.clear()
                documentPhotosToUploadUris = selectedPhotosUris
            }
            CERTIFICATE_PHOTOS_REQUEST_CODE -> {
                certificatePhotosToUploadUris.clear()
                certificatePhotosToUploadUris = selectedPhotosUris
            }
            COMPANY_PHOTOS_REQUEST_CODE -> {
                companyPhotosToUploadUris.clear()
                companyPhotosToUploadUris = selectedPhotosUris
            }
        }
    }
}
