/*
 * Shows one trade opportunity post in full and, depending on the mode passed in its arguments,
 * lets the user publish it, update it, delete or edit their own post, report someone else's, or
 * message its owner. onCreateView reads the arguments (mode p, the post, an optional list of posts
 * with the current index, and images waiting to upload), fills the detail views and image slider,
 * wires the clicks and a horizontal fling that swaps in the neighbouring post, and then records a
 * view on the server. onViewCreated sets the header title and only then registers the LiveData
 * observers, because the flags isFromHome and isMyProfile that decide which observers apply are
 * set while the arguments are read. Server calls go through AppClass with a VolleyCallback whose
 * success body is posted to AppClass.handler. Add and edit then pass any pending images to the
 * view model's upload before a closing dialog reports back through DataReceiver.
 */
package com.velvotec.viewControllers.kotlin.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import com.velvotec.AppClass
import com.velvotec.R
import com.velvotec.Deligates.DataReceiver
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.customViews.CircleImageView
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.CoimexUserModel
import com.velvotec.domain.models.Conversation
import com.velvotec.domain.models.Image
import com.velvotec.domain.models.PostModel
import com.velvotec.domain.models.ViewPagerAdapter
import com.velvotec.myListview.PicassoClient
import com.velvotec.user_restrictions.RestrictionDialogsHelper
import com.velvotec.utils.CoimexGeneralUtils
import com.velvotec.utils.FreshChatUtils
import com.velvotec.viewControllers.java.fragment.ChatFragmentJAVA
import com.velvotec.viewControllers.java.fragment.CompanyProfileFragment
import com.velvotec.viewControllers.java.fragment.ReportContentBottomSheetModalDialog
import com.velvotec.viewModel.PostsViewModel
import com.google.android.material.tabs.TabLayout
import com.shehabic.droppy.DroppyClickCallbackInterface
import com.shehabic.droppy.DroppyMenuPopup
import com.shehabic.droppy.animations.DroppyFadeInAnimation

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class OpportunityDetailsFragment : Fragment()  {


    /**
     * Reasons offered in the report dialog, filled in the background by getReportSpamReasons from
     * onCreate; until that reply has been handled, the list is empty.
     */
    private var reportReasonsList: ArrayList<String>? = null
    /**
     * Slider indicator dots, one per page of the pager, sized to dotsSize; it is assigned only
     * when the post has photos or pending images, and onPageSelected is the only other reader.
     */
    private lateinit var dots: Array<ImageView?>
    /**
     * Parent used when inflating the custom message dialog, so the dialog layout gets layout
     * params; it is looked up under android.R.id.content inside this fragment's own inflated view.
     */
    private var viewGroup: ViewGroup? = null
    /**
     * Neighbouring posts for fling navigation, taken from the "posts" argument when present; an
     * empty list turns off the fling handler.
     */
    private var posts: ArrayList<PostModel>? = null
    /**
     * Local images chosen for this post but not yet uploaded, from the "images" argument; after
     * add or edit succeeds, a non-empty list starts uploadPostPhotos instead of the direct success
     * dialog.
     */
    private var selectedImagesToUploadListUris: ArrayList<Uri>? = null
    private var userLocalStore: UserLocalStore? = null
    /**
     * Number of slider pages and dots, computed from uploaded photos plus pending images;
     * onPageSelected resets this many dots.
     */
    private var dotsSize = 0
    private var hasImagesToUpload = false
    private var hasUploadedImages = false
    /**
     * Index of the shown post inside posts, or -1 when the "thisPosition" argument is absent;
     * fling navigation moves it by one in each new fragment it creates.
     */
    private var thisPosition = -1
    private var mServiceType: String? = ""
    /**
     * Mode from the "p" argument: 1 publishes a new post, 3 updates an existing one, 2 only views
     * it; the mode decides button text, which buttons are visible and which request the main
     * button sends.
     */
    private var p = 0
    private var thisPost: PostModel? = null
    private var dialog: ProgressDialog? = null
    /**
     * True only in view mode when the viewer is not the post owner; enables the conversation and
     * usage-limit observers in setObservers.
     */
    private var isFromHome: Boolean = false
    /**
     * True only in view mode when the viewer owns the post; selects the owner's option menu (edit,
     * delete) and the edit and delete observers.
     */
    private var isMyProfile = false
    private var viewModel: PostsViewModel? = null
    /**
     * The viewer's own company service type from local storage; it chooses importer or exporter
     * wording for the field labels.
     */
    private var companyServiceType: String? = ""

    companion object {
        private const val TAG = "OpportunityDetailsFragment"
    }

    /**
     * userLocalStore must be built before getReportSpamReasons, which reads the user token from
     * it; context!! requires the fragment to be attached at this point.
     */
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userLocalStore = UserLocalStore(context!!)
        reportReasonsList = ArrayList<String>()

        getReportSpamReasons()
        viewModel = ViewModelProvider(this).get(PostsViewModel::class.java)
    }

    /**
     * Registers LiveData observers tied to the view lifecycle; it must run after onCreateView has
     * set isFromHome and isMyProfile, which is why onViewCreated calls it. Each group only reacts
     * when its flag is set, and showUpgradeDialog is watched in every mode.
     */
    private fun setObservers() {

        if (isFromHome) {
            // On a usage-limit update, shows the activity's top banner with a caption built from
            // the user's usage and the maximum; the views belong to the host activity, so they
            // must exist in its layout.
            viewModel?.viewOpportunitiesLimit?.observe(viewLifecycleOwner, Observer {
                requireActivity().findViewById<RelativeLayout>(R.id.relLayoutTopBanner).visibility = View.VISIBLE
                requireActivity().findViewById<Button>(R.id.btnUpgrade).setOnClickListener {
                    // The upgrade button opens an external page through an ACTION_VIEW intent,
                    // which lets the system pick a browser.
                    val intent = Intent(Intent.ACTION_VIEW).also {
                        it.data = Uri.parse("https://portal.example/billing")
                    }
                    ContextCompat.startActivity(requireActivity(), intent, null)
                }
                requireActivity().findViewById<TextView>(R.id.txt_viw_top_bar_caption).text = getString(
                    R.string.top_banner_caption,
                    it.user_usage,
                    it.max_usage
                )

            })

            // When the view model asks to start a conversation without any confirmation, the chat
            // opens straight away.
            viewModel?.navigateToConversation?.observe(viewLifecycleOwner, Observer {
                startDirectConversation()
            })

            // The confirmation dialog receives the observed value as its content and opens the
            // chat only when confirmed; null is passed for the other callback.
            viewModel?.showNewConversationConfirmDialog?.observe(
                viewLifecycleOwner,
                Observer {
                    RestrictionDialogsHelper.showConfirmationDialog(
                        requireActivity(),
                        it,
                        { startDirectConversation() },
                        null,
                        true
                    )
                }
            )

        }

        if (isMyProfile) {

            // Owner-only flows: edit and delete either ask for confirmation first or run straight
            // away, depending on which LiveData the view model sets.
            viewModel?.showEditConfirmDialog?.observe(viewLifecycleOwner, Observer {
                RestrictionDialogsHelper.showConfirmationDialog(
                    requireActivity(),
                    it,
                    { navigateToEditOpportunity() },
                    null,
                    true
                )
            })

            viewModel?.showDeleteConfirmDialog?.observe(viewLifecycleOwner, Observer {
                RestrictionDialogsHelper.showConfirmationDialog(
                    requireActivity(),
                    it,
                    { confirmDeleteOpportunity() },
                    null,
                    true
                )
            })

            viewModel?.navigateToEditOpportunity?.observe(viewLifecycleOwner, Observer {
                navigateToEditOpportunity()
            })

            viewModel?.deleteOpportunity?.observe(viewLifecycleOwner, Observer {
                confirmDeleteOpportunity()
            })
        }

        // Shown in every mode; the view model's current membership plan is passed so the dialog
        // can reflect it.
        viewModel?.showUpgradeDialog?.observe(viewLifecycleOwner, Observer {
            RestrictionDialogsHelper.showUpgradeDialog(
                requireActivity(),
                it,
                null,
                null,
                true,
                viewModel?.userMembershipPlan
            )
        })
    }

        /**
         * Hides both activity app bars each time the fragment resumes, so they stay hidden after
         * returning from another screen that may have shown them again.
         */
        override fun onResume() {
            super.onResume()
        if (activity != null) {
            requireActivity().findViewById<View>(R.id.app_bar_main_include).visibility =
                View.GONE
            requireActivity().findViewById<View>(R.id.layout_appbar_coimex).visibility =
                View.GONE
        }
    }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The layout is inflated without attaching it; the fragment manager adds the returned
            // view to container.
            val view = inflater.inflate(
                R.layout.fragment_post_details, container,
                false
            )
            posts = ArrayList<PostModel>()
            val userPicture =
                view.findViewById<View>(R.id.user_picture_post_details_img) as CircleImageView
            val imgCompanyLogo =
                view.findViewById<View>(R.id.postDetailsCompanyLogo) as CircleImageView
            // This search happens within the fragment's own view, not the activity, so the result
            // depends on that layout.
            viewGroup = view.findViewById<View>(android.R.id.content) as ViewGroup?

            val btnProductDetails = view.findViewById<View>(R.id.btnProductDetails) as Button
            // Read before the arguments, because the label wording further down depends on it.
            companyServiceType = userLocalStore!!.getCompanyServiceType()
            // A blank post is the default; the "post" argument replaces it, and may set it to null
            // when the key is missing.
            thisPost = PostModel()
            selectedImagesToUploadListUris = ArrayList<Uri>()
            val pager = view.findViewById<View>(R.id.viewPager) as ViewPager
            val companyOtherDetails =
                view.findViewById<View>(R.id.companyOtherDetails) as ScrollView
            val postDetailsRateStar = view.findViewById<View>(R.id.postDetailsRateStar) as RatingBar
            val postDetailsRateText = view.findViewById<View>(R.id.postDetailsRateText) as TextView
            val postDetailsCountryFlag =
                view.findViewById<View>(R.id.postDetailsCountryFlag) as TextView
            val postDetailsOwnerName =
                view.findViewById<View>(R.id.postDetailsOwnerName) as TextView
            val postDetailsDateText = view.findViewById<View>(R.id.postDetailsDateText) as TextView
            val postDetailsDate = view.findViewById<View>(R.id.postDetailsDate) as RelativeLayout
            val postDetailsSummary = view.findViewById<View>(R.id.postDetailsSummary) as TextView
            val postDetailsMainCategory =
                view.findViewById<View>(R.id.postDetailsMainCategory) as TextView
            val postDetailsSubCategory =
                view.findViewById<View>(R.id.postDetailsSubCategory) as TextView
            val postDetailsCompanyName =
                view.findViewById<View>(R.id.postDetailsCompanyName) as TextView
            val postDetailsProductPriceValue =
                view.findViewById<View>(R.id.postDetailsProductPriceValue) as TextView
            val postDetailsProductSpecificationsValue =
                view.findViewById<View>(R.id.postDetailsProductSpecificationsValue) as TextView
            val postDetailsProductNameValue =
                view.findViewById<View>(R.id.postDetailsProductNameValue) as TextView
            val postDetailsProductDestinationPortValue =
                view.findViewById<View>(R.id.postDetailsProductDestinationPortValue) as TextView
            val postDetailsProductPaymentTermsValue =
                view.findViewById<View>(R.id.postDetailsProductPaymentTermsValue) as TextView
            val postDetailsProductShippingTermsValue =
                view.findViewById<View>(R.id.postDetailsProductShippingTermsValue) as TextView
            val postDetailsProductQuantityRequiredValue =
                view.findViewById<View>(R.id.postDetailsProductQuantityRequiredValue) as TextView
            val postDetailsProductPackagingValue =
                view.findViewById<View>(R.id.postDetailsProductPackagingValue) as TextView
            val postDetailsProductSuppliersValue =
                view.findViewById<View>(R.id.postDetailsProductSuppliersValue) as TextView
            val postDetailsProductOtherValue =
                view.findViewById<View>(R.id.postDetailsProductOtherValue) as TextView
            val productDetailsPageHeaderOptionMenu =
                view.findViewById<View>(R.id.productDetailsPageHeaderOptionMenu) as ImageView

            // The main app bar is hidden here as well as in onResume, so it is already gone on the
            // first draw.
            if (activity != null) {
                requireActivity().findViewById<View>(R.id.app_bar_main_include).visibility =
                    View.GONE
            }
            val images = ArrayList<Any>()
            val postDetailsSendMessageFabBtn =
                view.findViewById<View>(R.id.postDetailsSendMessageFabBtn) as ImageButton
            // The button only asks the view model; the chat opens later through the
            // navigateToConversation or showNewConversationConfirmDialog observers.
            postDetailsSendMessageFabBtn.setOnClickListener {
                viewModel?.startDirectConversation()
            }
            val tabLayout = view.findViewById<View>(R.id.tabLayout) as TabLayout
            // autoRefresh is true, so the tabs follow later changes to the pager's adapter.
            tabLayout.setupWithViewPager(pager, true)
            val sliderDotspanel =
                view.findViewById<View>(R.id.postDetailsSliderDots) as LinearLayout
            // When there are no arguments, nothing is filled and the fragment ends up in non-owner
            // mode with the default blank post.
            val b = arguments
            if (b != null) {
                mServiceType = b.getString("type")
                p = b.getInt("p")
                thisPost = b.getSerializable("post") as PostModel?
                if (b.containsKey("posts")) posts = b.getParcelableArrayList("posts")
                if (b.containsKey("thisPosition")) thisPosition = b.getInt("thisPosition", -1)
                // Pending images travel as a serializable ArrayList under "images"; a missing key
                // leaves this null, which the image code below handles.
                selectedImagesToUploadListUris = b.getSerializable("images") as ArrayList<Uri>?
                if (thisPost != null) {
                    // Modes 1 and 3 are the publish and update previews of the user's own draft,
                    // so the message button is hidden and the action button shown. Mode 2 compares
                    // the stored user token with the owner's id to choose owner or visitor mode.
                    // For any other value the visibilities stay as the layout defines them.
                    when (p) {
                        1, 3 -> {
                            if (p == 1) btnProductDetails.text =
                                getString(R.string.publish) else {
                                btnProductDetails.text = getString(R.string.update)
                                // While updating, the header option menu is hidden, so edit and
                                // delete cannot be chosen from the preview.
                                productDetailsPageHeaderOptionMenu.visibility = View.INVISIBLE
                            }
                            isMyProfile = false
                            postDetailsSendMessageFabBtn.visibility = View.GONE
                            btnProductDetails.visibility = View.VISIBLE
                        }
                        2 -> {
                            val userId = userLocalStore!!.userToken
                            if (userId == thisPost!!.user.id) {
                                isMyProfile = true
                                btnProductDetails.visibility = View.GONE
                                postDetailsSendMessageFabBtn.visibility = View.GONE
                            } else {
                                isFromHome = true
                                isMyProfile = false
                                btnProductDetails.visibility = View.GONE
                                postDetailsSendMessageFabBtn.visibility = View.VISIBLE
                            }
                        }
                    }
                    // A missing date hides the whole date row rather than showing empty text.
                    if (thisPost!!.date != null) postDetailsDateText.text =
                        CoimexGeneralUtils.DateTime.getCoimexDate(thisPost?.date) else postDetailsDate.visibility =
                        View.GONE
                    // Price text depends on both price and type: price "120" with type "eur" shows
                    // "120 €", with "usd" shows "120 $". A missing price or type shows "Not
                    // specified.", and any other type leaves the layout's text as it is.
                    if (thisPost!!.price != null) {
                        if (thisPost!!.priceType != null) {
                            val price = thisPost!!.price
                            if (thisPost!!.priceType == "eur") {
                                postDetailsProductPriceValue.text = "$price €"
                            } else if (thisPost!!.priceType == "usd") {
                                postDetailsProductPriceValue.text = "$price $"
                            }
                        } else {
                            postDetailsProductPriceValue.text = "Not specified."
                        }
                    } else {
                        postDetailsProductPriceValue.text = "Not specified."
                    }
                    // The flag is built from the company country's two-letter code; a missing
                    // country or code hides the flag view.
                    if (thisPost!!.company.getCountry() != null) {
                        if (thisPost!!.company.getCountry().getAlpha2() != null) {
                            postDetailsCountryFlag.visibility = View.VISIBLE
                            postDetailsCountryFlag.text =
                                CoimexGeneralUtils.getFlag(thisPost!!.company.getCountry().getAlpha2())
                        } else postDetailsCountryFlag.visibility = View.GONE
                    } else postDetailsCountryFlag.visibility = View.GONE
                    postDetailsOwnerName.text =
                        thisPost!!.user.name + " " + thisPost!!.user.lastname
                    if (thisPost!!.categoryName != null) {
                        postDetailsMainCategory.visibility = View.VISIBLE
                        // The comma separates the main category from the sub category shown beside
                        // it.
                        postDetailsMainCategory.text = thisPost!!.categoryName + ","
                    } else postDetailsMainCategory.visibility = View.GONE
                    if (thisPost!!.subCategoryName != null) {
                        postDetailsSubCategory.visibility = View.VISIBLE
                        var subCategoryName = thisPost!!.subCategoryName
                        // Names longer than 15 characters are cut: a 20-character name shows its
                        // first 15 characters followed by "...".
                        if (subCategoryName.length > 15) {
                            subCategoryName =
                                subCategoryName.substring(0, 15) + "..."
                        }
                        postDetailsSubCategory.text = subCategoryName
                    } else postDetailsSubCategory.visibility = View.GONE

                    // Company Name
                    if (thisPost!!.company.getName() != null) {
                        postDetailsCompanyName.visibility = View.VISIBLE
                        postDetailsCompanyName.text = thisPost!!.company.getName()
                    } else postDetailsCompanyName.visibility = View.GONE
                    postDetailsSummary.text = thisPost!!.productSummary
                    postDetailsProductNameValue.text = thisPost!!.productName
                    postDetailsProductSpecificationsValue.text = thisPost!!.specification
                    var payment_terms = thisPost!!.payment_terms
                    // Payment terms, destination port, shipping terms and quantity each keep at
                    // most 5 characters plus "...": "Net 30 days" becomes "Net 3...", and
                    // "Rotterdam" becomes "Rotte...". These fields are dereferenced without a null
                    // check, so the post must carry them.
                    if (payment_terms.length > 5) {
                        payment_terms = payment_terms.substring(0, 5) + "..."
                    }
                    postDetailsProductPaymentTermsValue.text = payment_terms
                    var destination_port = thisPost!!.destination_port
                    if (destination_port.length > 5) {
                        destination_port = destination_port.substring(0, 5) + "..."
                    }
                    postDetailsProductDestinationPortValue.text = destination_port
                    var shipping_terms = thisPost!!.shipping_terms
                    if (shipping_terms.length > 5) {
                        shipping_terms = shipping_terms.substring(0, 5) + "..."
                    }
                    postDetailsProductShippingTermsValue.text = shipping_terms
                    var quantityRequired = thisPost!!.quantityRequired
                    if (quantityRequired.length > 5) {
                        quantityRequired = quantityRequired.substring(0, 5) + "..."
                    }
                    postDetailsProductQuantityRequiredValue.text = quantityRequired
                    postDetailsProductPackagingValue.text = thisPost!!.packaging
                    postDetailsProductSuppliersValue.text = thisPost!!.lookingSupply
                    postDetailsProductOtherValue.text = thisPost!!.other
                    val user = thisPost!!.user
                    // Attaches the post's company to its user object, so the user profile screen
                    // and the chat, which both receive thisPost.user, can read the owner's
                    // company.
                    user.company = thisPost!!.company
                    thisPost!!.user = user
                    // A null rate leaves the rating views as the layout defines them; "-1" shows
                    // "0" with empty stars. Any other value is shown as text and scaled by 5 for
                    // the bar: "4" sets rating 0.8 and "4.5" sets 0.9.
                    if (thisPost!!.user.rate != null) {
                        if (thisPost!!.user.rate != "-1") {
                            if (thisPost!!.user != null) {
                                if (thisPost!!.user.rate != null) {
                                    postDetailsRateText.visibility = View.VISIBLE
                                    postDetailsRateStar.visibility = View.VISIBLE
                                    postDetailsRateText.text = thisPost!!.user.rate
                                    // toFloat throws on text that is not a number, and nothing in
                                    // onCreateView catches it.
                                    val rate = thisPost!!.user.rate.toFloat()
                                    postDetailsRateStar.rating =
                                        rate / 5
                                } else {
                                    postDetailsRateText.visibility = View.INVISIBLE
                                    postDetailsRateStar.visibility = View.INVISIBLE
                                }
                            } else {
                                postDetailsRateText.visibility = View.INVISIBLE
                                postDetailsRateStar.visibility = View.INVISIBLE
                            }
                        } else {
                            postDetailsRateText.text = "0"
                            postDetailsRateStar.rating = 0f
                        }
                    }
                    if (thisPost!!.user.image != null) {
                        // The user's picture path is joined to the server base address before
                        // loading; no picture leaves the placeholder.
                        PicassoClient.downloadImage(
                            context,
                            "https://backend.example/" + thisPost!!.user.image.dir,
                            userPicture
                        )
                    }
                    // The logo starts empty. A company image replaces it with its path, and only a
                    // company image whose path is null falls back to the viewer's stored company
                    // logo; without a company image the empty value is loaded. Unlike the user
                    // picture, this path is passed without a base address.
                    var logo: String? = ""
                    if (thisPost!!.company.image != null) logo = thisPost!!.company.image.dir
                    if (logo == null) logo = userLocalStore!!.getCompanyLogoUrl()
                    PicassoClient.downloadImage(context, logo, imgCompanyLogo)
                    val lblDestinationPort = view.findViewById<TextView>(R.id.postDetailsProductDestinationPortLabel)
                    val lblPackaging = view.findViewById<TextView>(R.id.postDetailsProductPackagingLabel)
                    val lblSuppliers = view.findViewById<TextView>(R.id.postDetailsProductSuppliersLabel)
                    val lblQuantityRequired = view.findViewById<TextView>(R.id.postDetailsProductQuantityRequiredLabel)
                    // The labels follow the viewer's company type, compared without case:
                    // "Importer" or "importer" gives importer wording and a destination port
                    // label; anything else, null included, gives exporter wording and a loading
                    // port label.
                    if (companyServiceType.equals("Importer",true)) {
                        lblPackaging.text = getString(R.string.packagingImporter)
                        lblSuppliers.text = getString(R.string.lookingForSuppliers)
                        lblQuantityRequired.text = getString(R.string.quantityImporter)
                        lblDestinationPort.text = getString(R.string.destinationPort)

                    } else {
                        lblPackaging.text = getString(R.string.packagingExporter)
                        lblSuppliers.text = getString(R.string.lookingForBuyers)
                        lblQuantityRequired.text = getString(R.string.quantityExporter)
                        lblDestinationPort.text = getString(R.string.loadingPort)
                    }
                    // The slider is built only if the post has uploaded photos or there are images
                    // waiting to upload; otherwise the pager keeps its background and the dots
                    // stay unset.
                    if (thisPost!!.photos != null && thisPost!!.photos.size > 0 || selectedImagesToUploadListUris != null && selectedImagesToUploadListUris!!.size > 0) {
                        pager.setBackgroundResource(
                            0
                        )
                        // One dot per uploaded photo and per image still waiting to be uploaded
                        dotsSize =
                            if (thisPost!!.photos != null && thisPost!!.photos.size > 0 && selectedImagesToUploadListUris != null && selectedImagesToUploadListUris!!.size > 0) thisPost!!.photos.size + selectedImagesToUploadListUris!!.size else if (thisPost!!.photos != null && thisPost!!.photos.size > 0) {
                                // Example: 3 uploaded photos and 2 pending images give 5 dots, 3
                                // photos and no pending images give 3, no photos and 2 pending
                                // give 2.
                                if (selectedImagesToUploadListUris != null && selectedImagesToUploadListUris!!.size != 0) selectedImagesToUploadListUris!!.size else thisPost!!.photos.size
                            } else selectedImagesToUploadListUris!!.size
                        // Uploaded photos take the first indexes and pending images continue from
                        // the same counter i, so dot index equals pager page index as long as the
                        // adapter lists photos before pending images.
                        dots = arrayOfNulls(dotsSize)
                        var i = 0
                        val image = ArrayList<String>()
                        if (thisPost!!.photos != null && thisPost!!.photos.size > 0) {
                            // Uploaded photos are held as server path strings; pending images stay
                            // as URIs and only go to the adapter.
                            hasUploadedImages = true
                            while (i < thisPost!!.photos.size) {
                                image.add(thisPost!!.photos[i].dir)
                                dots[i] = ImageView(requireActivity())
                                dots[i]!!.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.non_active_dot
                                    )
                                )
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                // Each dot gets 8 pixels of horizontal margin on both sides and
                                // starts out inactive.
                                params.setMargins(8, 0, 8, 0)
                                sliderDotspanel.addView(dots[i], params)
                                i++
                            }
                        }

                        if (selectedImagesToUploadListUris != null && selectedImagesToUploadListUris!!.size > 0) {
                            hasImagesToUpload = true
                            var x = 0
                            while (x < selectedImagesToUploadListUris!!.size) {
                                dots[i] = ImageView(requireActivity())
                                dots[i]!!.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.non_active_dot
                                    )
                                )
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(8, 0, 8, 0)
                                sliderDotspanel.addView(dots[i], params)
                                x++
                                i++
                            }
                        }
                        // The adapter is picked by which kinds of images exist: both lists, photos
                        // only, or pending URIs only. The last branch is reached only when neither
                        // flag is set.
                        pager.adapter =
                            if (hasUploadedImages && hasImagesToUpload) ViewPagerAdapter(
                                requireActivity(),
                                image,
                                selectedImagesToUploadListUris!!
                            )
                            else if (hasUploadedImages) ViewPagerAdapter(
                                requireActivity(),
                                image
                            ) else if (hasImagesToUpload) ViewPagerAdapter(
                                requireActivity(),
                                selectedImagesToUploadListUris!!,
                                0
                            ) else ViewPagerAdapter(
                                requireActivity(),
                                image
                            )
                        // Page 0 shows first, so its dot starts active; onPageSelected moves the
                        // highlight after that.
                        dots[0]!!.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.active_dot
                            )
                        )
                    }
                }
            } else {
                // Without arguments the owner menu is never used.
                isMyProfile = false
            }
            if (isMyProfile) {
                // Both branches attach the same handler; showOptionsMenu itself chooses the owner
                // or visitor menu from isMyProfile when it is clicked.
                productDetailsPageHeaderOptionMenu.setOnClickListener { v: View ->
                    showOptionsMenu(
                        context,
                        v
                    )
                }
            } else {
                productDetailsPageHeaderOptionMenu.setOnClickListener { v: View ->
                    showOptionsMenu(
                        context,
                        v
                    )
                }
            }
            // Fling navigation exists only when a posts list was passed; the detector listens on
            // the details scroll view.
            if (posts != null && posts!!.size > 0) {
                val gestureListener: SimpleOnGestureListener =
                    (object : SimpleOnGestureListener() {
                        // Returning true from onDown tells GestureDetector to keep following the
                        // gesture; without it onFling is never reported.
                        override fun onDown(e: MotionEvent): Boolean {
                            return true
                        }

                        override fun onFling(
                            e1: MotionEvent,
                            e2: MotionEvent,
                            velocityX: Float,
                            velocityY: Float
                        ): Boolean {
                            Log.i(TAG, "onFling has been called!")
                            val SWIPE_MIN_DISTANCE = 50
                            val SWIPE_THRESHOLD_VELOCITY = 200
                            try {
                                // Flings with more than 250 pixels of vertical travel count as
                                // scrolling and are ignored. A horizontal fling needs more than 50
                                // pixels of travel and more than 200 pixels per second of
                                // horizontal speed.
                                if (Math.abs(e1.y - e2.y) > 250) return false
                                // right to left swipe
                                if (e1.x - e2.x > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                    Log.i(TAG, "swipe Right to Left")
                                    // A right-to-left fling opens the previous post. Example:
                                    // thisPosition 3 and a fast swipe from x 400 to x 300 open the
                                    // post at index 2 in mode 2; at index 0 nothing happens.
                                    if (thisPosition > 0) {
                                        val newCurrentPosition = thisPosition - 1
                                        val prePost =
                                            posts!![newCurrentPosition]
                                        // The new fragment receives the same posts list and its
                                        // own index, so it can keep moving by one from there.
                                        val b = Bundle()
                                        b.putSerializable("post", prePost)
                                        b.putParcelableArrayList("posts", posts)
                                        b.putInt("thisPosition", newCurrentPosition)
                                        b.putInt("p", 2)
                                        val opportunityDetailsFragment: Fragment =
                                            OpportunityDetailsFragment()
                                        opportunityDetailsFragment.arguments = b
                                        val childFragmentManager =
                                            this@OpportunityDetailsFragment.childFragmentManager
                                        val transaction = childFragmentManager.beginTransaction()
                                        transaction.setCustomAnimations(
                                            R.anim.fragment_slide_left_enter,
                                            R.anim.fragment_slide_left_exit,
                                            R.anim.fragment_slide_right_enter,
                                            R.anim.fragment_slide_right_exit
                                        )
                                        // Clearing the child back stack inclusively before adding
                                        // the new fragment keeps at most one swiped-to post
                                        // stacked in the child frame, so back leaves the chain in
                                        // one step.
                                        childFragmentManager.popBackStack(
                                            null,
                                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                                        )
                                        transaction.add(
                                            R.id.opportinity_child_frame_layout,
                                            opportunityDetailsFragment
                                        )
                                        transaction.addToBackStack(TAG)
                                        transaction.commit()
                                    }
                                } else if (e2.x - e1.x > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                    Log.i(TAG, "swipe Left to Right")
                                    // A left-to-right fling opens the next post at thisPosition +
                                    // 1. An index error from posts or any other failure in this
                                    // handler is caught below and only printed.
                                    if (thisPosition < posts!!.size) {
                                        val newCurrentPosition = thisPosition + 1
                                        val nextPost =
                                            posts!![newCurrentPosition]
                                        val b = Bundle()
                                        b.putSerializable("post", nextPost)
                                        b.putParcelableArrayList("posts", posts)
                                        b.putInt("thisPosition", newCurrentPosition)
                                        b.putInt("p", 2)
                                        val opportunityDetailsFragment: Fragment =
                                            OpportunityDetailsFragment()
                                        opportunityDetailsFragment.arguments = b
                                        val childFragmentManager =
                                            this@OpportunityDetailsFragment.childFragmentManager
                                        val transaction = childFragmentManager.beginTransaction()
                                        transaction.setCustomAnimations(
                                            R.anim.fragment_slide_right_enter,
                                            R.anim.fragment_slide_right_exit,
                                            R.anim.fragment_slide_left_enter,
                                            R.anim.fragment_slide_left_exit
                                        )
                                        childFragmentManager.popBackStack(
                                            null,
                                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                                        )
                                        transaction.add(
                                            R.id.opportinity_child_frame_layout,
                                            opportunityDetailsFragment
                                        )
                                        transaction.addToBackStack(TAG)
                                        transaction.commit()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // After a handled fling the base class result is returned, which is
                            // false for SimpleOnGestureListener.
                            return super.onFling(e1, e2, velocityX, velocityY)
                        }
                    })

                val gestureDetector = GestureDetector(activity, gestureListener)
                // The touch listener returns the detector's result; since onDown returns true,
                // touches on the scroll view are consumed by the detector.
                companyOtherDetails.setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event) }
            }


            val backBtn =
                view.findViewById<View>(R.id.back_add_article_btn) as ImageView
            // Back is delegated to the activity, which runs its normal back handling, and only
            // while the fragment is attached.
            backBtn.setOnClickListener {
                if (activity != null) {
                    requireActivity().onBackPressed()
                }
            }
            pager.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Each page change resets every dot to inactive and then highlights the
                    // selected page's dot; this relies on page indexes matching dot indexes.
                    for (i in 0 until dotsSize) {
                        dots[i]!!.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.non_active_dot
                            )
                        )
                    }

                    // Change the current position intimation
                    dots[position]!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.active_dot
                        )
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The main action depends on the mode: 1 sends a new post and 3 sends an update; in
            // mode 2 the button is hidden.
            btnProductDetails.setOnClickListener {
                if (p == 1) {
                    addPost()
                } else if (p == 3) {
                    editPost()
                }
            }
            // This progress dialog is built once here and shown by uploadPostPhotos while images
            // upload; it cannot be cancelled by the user.
            dialog = ProgressDialog(context)
            dialog!!.setMessage("Uploading Image...")
            dialog!!.setCancelable(false)
            // Opens the owner's company profile in the child frame, passing the owner and company
            // ids from the post.
            imgCompanyLogo.setOnClickListener {
                val id = thisPost!!.user.id
                val company_id = thisPost!!.company.id
                showCompanyProfile(id, company_id)
            }
            userPicture.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("UserDataModel", thisPost!!.user)
                bundle.putInt("p", 1)
                showUserProfileFragment(bundle)
            }
            // Records the view after everything is wired; the reply triggers the view model's
            // restriction check, whose LiveData observers are registered in onViewCreated.
            callViewApi()

            return view
        }

    /**
     * The header title comes from the "type" argument, compared in lower case: "exporter" shows
     * offer details and "importer" shows request details. For "opportunity" it follows the
     * viewer's company: importers see offer details and exporters see request details. Any other
     * type keeps the layout's title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mServiceType?.lowercase() == "exporter") {
            view.findViewById<TextView>(R.id.productDetailsPageHeaderTitle).setText(R.string.offer_details)
        } else if (mServiceType?.lowercase() == "importer") {
            view.findViewById<TextView>(R.id.productDetailsPageHeaderTitle).setText(R.string.request_details)
        } else if (mServiceType?.lowercase() == "opportunity") {
            var isImporter = userLocalStore?.getCompanyServiceType()?.compareTo("importer",true) == 0
            if (isImporter) {
                view.findViewById<TextView>(R.id.productDetailsPageHeaderTitle).setText(R.string.offer_details)
            } else {
                var isExporter = userLocalStore?.getCompanyServiceType()?.compareTo("exporter",true) == 0
                if (userLocalStore != null && isExporter) {
                    view.findViewById<TextView>(R.id.productDetailsPageHeaderTitle).setText(R.string.request_details)
                }
            }

        }



        // Must come after onCreateView has set isFromHome and isMyProfile, because setObservers
        // reads them to decide what to observe.
        setObservers()
    }
    /**
     * Replaces the child frame with the company profile and adds the step to the child back stack,
     * so back returns to these details.
     */
    private fun showCompanyProfile(id: String?, company_id: String?) {
        val fragment: Fragment = CompanyProfileFragment()
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.opportinity_child_frame_layout, fragment)
        fragmentTransaction.addToBackStack(null)
        val b = Bundle()
        b.putString("user_id", id)
        b.putString("company_id", company_id)
        fragment.arguments = b
        fragmentTransaction.commit()
    }

    /**
     * Shows the owner's profile in the child frame; the caller passes the owner model and p = 1 in
     * the bundle.
     */
    private fun showUserProfileFragment(b: Bundle) {
        val userProfileFragment: Fragment = UserProfileFragment()
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.opportinity_child_frame_layout, userProfileFragment)
        fragmentTransaction.addToBackStack(null)
        userProfileFragment.arguments = b
        fragmentTransaction.commit()
    }

    /**
     * Copies the contact's names, id, picture and company into a Conversation, attaches the given
     * conversation id and shows the chat as a dialog through a child transaction placed on the
     * back stack.
     */
    private fun openChatPage(contact: CoimexUserModel, conversationId: String?) {
        val chatFragmentJAVA: DialogFragment = ChatFragmentJAVA()
        val conversation = Conversation()
        conversation.conversationId = conversationId
        val company = Conversation.Company()
        company.name = contact.company.name
        company.image = contact.company.image
        conversation.otherSideUserCompany = company
        conversation.otherSideUserImage = contact.image
        conversation.otherSideUserFirstName = contact.name
        conversation.otherSideUserLastName = contact.lastname
        conversation.otherSideUserId = contact.id
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        val args = Bundle()
        args.putSerializable("conversation", conversation)
        args.putInt("p", 1)
        chatFragmentJAVA.arguments = args
        chatFragmentJAVA.show(ft, "")
    }

    /**
     * Sends a new post. Each field of thisPost goes into a map that is encoded as JSON and sent as
     * the single form value "0", with op "add" and the stored user token as user_id. An empty
     * reply is only logged; the whole request step sits inside a catch that prints failures.
     */
    private fun addPost() {
        try {
            val data: MutableMap<String, String> = HashMap()
            val postData: MutableMap<String, String?> = HashMap()
            // A non-null local copy of the field; the reply callback captures this same object and
            // writes the new id into it.
            val thisPost = thisPost!!
            postData["op"] = "add"
            postData["user_id"] = userLocalStore!!.userToken
            postData["price_type"] = thisPost.priceType
            postData["price"] = thisPost.price
            postData["company_id"] = thisPost.company.id
            postData["product_name"] = thisPost.productName
            postData["product_explanation"] = thisPost.productExplanation
            postData["product_summary"] = thisPost.productSummary
            postData["specification"] = thisPost.specification
            postData["payment_terms"] = thisPost.payment_terms
            postData["shipping_terms"] = thisPost.shipping_terms
            postData["destination_port"] = thisPost.destination_port
            postData["quantitiy_required"] = thisPost.quantityRequired
            postData["packaging"] = thisPost.packaging
            postData["other"] = thisPost.other
            postData["looking_supply"] = thisPost.lookingSupply
            postData["category_id"] = thisPost.categoryId
            postData["categorysub_id"] = thisPost.subCategoryId
            val jsPost = JSONObject(postData)
            data["0"] = jsPost.toString()
            // An empty reply only logs; any other reply is parsed after being posted to
            // AppClass.handler, and parse failures are printed.
            val volleyCallBack: VolleyCallback = object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if ("" != result) {
                        AppClass.handler.post {
                            try {
                                val obj = JSONObject(result)
                                Log.d(TAG, "addpost - onSuccess - jsonResponse: $obj")
                                val isSuccess: Boolean
                                isSuccess = obj.getBoolean("isSuccess")
                                if (isSuccess) {
                                    // On success the current time is stored as the last add-post
                                    // date before the new post id is read from data.post_id.
                                    val date = Calendar.getInstance().time
                                    userLocalStore!!.storeLastAddPostDate(date)
                                    val jsonObj = obj.getJSONObject("data")
                                    val postId = jsonObj.getString("post_id")
                                    thisPost.id = postId
                                    // Pending images are uploaded under the new post id, and the
                                    // success dialog is then shown by uploadPostPhotos; without
                                    // images the dialog appears here.
                                    if (selectedImagesToUploadListUris!!.size > 0) {
                                        uploadPostPhotos(postId)
                                    } else {
                                        showCustomDialog(getString(R.string.productPosted))
                                    }
                                    // An "opportunity_added" event is sent to FreshChat with the
                                    // user token after the chat data is set.
                                    FreshChatUtils.setData(requireActivity())
                                    FreshChatUtils.sendEvent(requireActivity(), "opportunity_added", UserLocalStore(requireActivity()).userToken)
                                } else {
                                    // On failure the server's error code is turned into a message
                                    // by getErrorMessageByCode and shown in an alert.
                                    val jsonObj = obj.getJSONObject("data")
                                    val errCode = jsonObj.getString("err_code")
                                    val msg = CoimexGeneralUtils.getErrorMessageByCode(context, errCode)
                                    AlertDialog.Builder(context)
                                        .setTitle("Error")
                                        .setMessage(msg).setPositiveButton(android.R.string.ok
                                                ) { dialog, which -> dialog.cancel() }.setIcon(android.R.drawable.ic_dialog_alert).show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        Log.i(TAG, "nothing")
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(TAG, "error: $error")
                }
            }
            AppClass.sendToServer(volleyCallBack, data, "https://backend.example/ios/addpost")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the current post as an edit: the same fields as addPost plus the existing post_id,
     * with op "edit" and the same form value "0".
     */
    private fun editPost() {
        try {
            val data: MutableMap<String, String> = HashMap()
            val postData = HashMap<String, String?>()
            postData["op"] = "edit"
            val thisPost = thisPost!!
            postData["post_id"] = thisPost.id
            postData["user_id"] = userLocalStore!!.userToken
            postData["price_type"] = thisPost.priceType
            postData["price"] = thisPost.price
            postData["company_id"] = thisPost.company.id
            postData["product_name"] = thisPost.productName
            postData["product_explanation"] = thisPost.productExplanation
            postData["product_summary"] = thisPost.productSummary
            postData["specification"] = thisPost.specification
            postData["payment_terms"] = thisPost.payment_terms
            postData["shipping_terms"] = thisPost.shipping_terms
            postData["destination_port"] = thisPost.destination_port
            postData["quantitiy_required"] = thisPost.quantityRequired
            postData["packaging"] = thisPost.packaging
            postData["other"] = thisPost.other
            postData["looking_supply"] = thisPost.lookingSupply
            postData["category_id"] = thisPost.categoryId
            postData["categorysub_id"] = thisPost.subCategoryId
            val jsPost = JSONObject(postData)
            data["0"] = jsPost.toString()
            val volleyCallBack: VolleyCallback = object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if ("" != result) {
                        AppClass.handler.post {
                            try {
                                val obj = JSONObject(result)
                                // On success the returned post id is written back and any pending
                                // images are uploaded before the closing dialog; on failure the
                                // server's data.message is shown.
                                if (obj.getBoolean("isSuccess")) {
                                    val postId = obj.getJSONObject("data").getString("post_id")
                                    thisPost.id = postId
                                    if (selectedImagesToUploadListUris!!.size > 0) {
                                        uploadPostPhotos(postId)
                                    } else {
                                        showCustomDialog("Update Successfully!")
                                    }
                                } else {
                                    val msg = obj.getJSONObject("data").getString("message")
                                    AlertDialog.Builder(context)
                                        .setTitle("Error")
                                        .setMessage(msg)
                                        .setPositiveButton(android.R.string.ok
                                                ) { dialog, which -> dialog.cancel() }
                                        .setIcon(android.R.drawable.ic_dialog_alert).show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        Log.i(TAG, "nothing")
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(TAG, "error: $error")
                }
            }
            AppClass.sendToServer(volleyCallBack, data, "https://backend.example/ios//addpost")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server to remove the post, identified by post, user and company id; no op field is
     * sent here.
     */
    private fun deletePost() {
        try {
            val data: MutableMap<String, String> = HashMap()
            val postData = HashMap<String, String?>()
            val thisPost = thisPost!!
            postData["post_id"] = thisPost.id
            postData["user_id"] = userLocalStore!!.userToken
            postData["company_id"] = thisPost.company.id
            val jsPost = JSONObject(postData)
            data["0"] = jsPost.toString()
            val volleyCallBack: VolleyCallback = object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if ("" != result) {
                        AppClass.handler.post {
                            try {
                                val obj = JSONObject(result)
                                // On success the closing dialog is shown. On failure the server
                                // message is only logged, and the user sees a fixed "Connection
                                // Failed" alert.
                                if (obj.getBoolean("isSuccess")) {
                                    showCustomDialog("Post deleted")
                                } else {
                                    val msg = obj.getJSONObject("data").getString("message")
                                    Log.i(TAG, msg)
                                    AlertDialog.Builder(context)
                                        .setTitle("Error")
                                        .setMessage("Connection Failed")
                                        .setPositiveButton(android.R.string.ok
                                                ) { dialog, which -> dialog.cancel() }
                                        .setIcon(android.R.drawable.ic_dialog_alert).show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        Log.i(TAG, "nothing")
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(TAG, "error: $error")
                }
            }
            AppClass.sendToServer(volleyCallBack, data, "https://backend.example/ios//removepost")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the progress dialog, then starts the view model upload of all pending images for the
     * post and its company. The returned LiveData is observed with the fragment as owner, so the
     * result is still received if the view has been torn down.
     */
    private fun uploadPostPhotos(post_id: String) {
        dialog!!.show()
        viewModel!!.upload(
            post_id,
            thisPost!!.company.id,
            selectedImagesToUploadListUris!!.toTypedArray())
            .observe(this, Observer {
                // Each emission closes the progress dialog and shows the posted message, for both
                // add and edit.
                dialog!!.cancel()
                showCustomDialog(getString(R.string.productPosted))
            })
    }

    /**
     * Shows message m in the custom my_dialog layout. When OK is pressed, the dialog closes and
     * DataReceiver is told about the result: the updated post with code 0 in update mode,
     * otherwise a blank PostModel with code 0.
     */
    private fun showCustomDialog(m: String) {
        //inflate the layout for dialog using layout inflater
        val view =
            LayoutInflater.from(context).inflate(R.layout.my_dialog, viewGroup, false)

        val dialog = AlertDialog.Builder(context)
        dialog.setView(view)
        val ad = dialog.create()
        val txtMsgOrder = view.findViewById<TextView>(R.id.tv_dialog_message)
        txtMsgOrder.text = m

        ad.show()
        view.findViewById<Button>(R.id.buttonOk).setOnClickListener {
            ad.dismiss()
            if (p == 3) DataReceiver.getOnDetailClicked(thisPost, 0) else DataReceiver.getOnDetailClicked(PostModel(),0)
        }
    }

    /**
     * Builds a drop-down menu anchored on the clicked view. The owner gets edit and delete, which
     * go to the view model and come back through the observers in setObservers; anyone else gets
     * report.
     */
    private fun showOptionsMenu(context: Context?, view: View) {
        var menuPopup: DroppyMenuPopup? = null
        val droppyBuilder = DroppyMenuPopup.Builder(context, view)
        if (isMyProfile) {
            menuPopup = droppyBuilder.fromMenu(R.menu.post_details_option_menu_mine)
                .triggerOnAnchorClick(false)
                .setOnClick(
                    DroppyClickCallbackInterface { view: View?, i: Int ->
                        when (i) {
                            R.id.post_delete -> { viewModel?.deleteOpportunity() }
                            R.id.post_edit ->  { viewModel?.editOpportunity() }
                        }
                    }
                )

                .setPopupAnimation(DroppyFadeInAnimation())
                .setXOffset(5)
                .addSeparator()
                .build()
        } else {
            menuPopup = droppyBuilder.fromMenu(R.menu.post_details_option_menu_others)
                .triggerOnAnchorClick(false)
                .setOnClick(
                    DroppyClickCallbackInterface { view: View?, i: Int ->
                        if (i == R.id.post_report) {
                            showReportDialog()
                        }
                    }
                )

                .setPopupAnimation(DroppyFadeInAnimation())
                .setXOffset(5)
                .addSeparator()
                .build()
        }
        // menuPopup is set in both branches, so it is never null here.
        menuPopup!!.show()
    }

    /**
     * Passes the current post to DataReceiver with code 2, unlike the code 0 that showCustomDialog
     * sends.
     */
    private fun navigateToEditOpportunity() {
        DataReceiver.getOnDetailClicked(thisPost, 2)
    }
    /**
     * Opens a non-cancellable report sheet for this post with the reasons loaded so far; it uses
     * the activity's fragment manager and does nothing if the fragment is detached.
     */
    private fun showReportDialog() {

        var dialog = ReportContentBottomSheetModalDialog.newInstance("post", thisPost!!.id, reportReasonsList)
        dialog.isCancelable = false
        if (activity != null) {
            dialog.show(requireActivity().getSupportFragmentManager(), ReportContentBottomSheetModalDialog.TAG);
        }
    }

    /**
     * Loads the report reasons with the user token. Each string in the reply's data array is
     * appended to reportReasonsList, so a repeated call would add the same reasons again. A
     * failure reply shows its message in a toast.
     */
    private fun getReportSpamReasons() {
        try {
            val dataToServer: MutableMap<String,String> = HashMap()
            dataToServer["token"] = userLocalStore!!.userToken
            Log.i(TAG, "spam-reason data: ${dataToServer.keys}")
            AppClass.getFromServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if ("" != result) {
                        AppClass.handler.post {
                            try {
                                val obj = JSONObject(result)
                                Log.d(TAG, "spam-reason result: $result")
                                val jsonArray: JSONArray
                                if (obj.getBoolean("isSuccess")) {
                                    jsonArray = obj.getJSONArray("data")
                                    if (jsonArray.length() > 0) {
                                        for (i in 0 until jsonArray.length()) {
                                            val reason = jsonArray.getString(i)
                                            reportReasonsList!!.add(reason)
                                        }
                                    }
                                } else {
                                    val errMsg = obj.getJSONObject("data").getString("message")
                                    Toast.makeText(context,errMsg,Toast.LENGTH_LONG).show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        Log.i(TAG, "nothing")
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(TAG, "error: $error")
                }
            }, dataToServer, "https://backend.example/api/v2/app/spam-reason")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Records that this post was viewed, sending the post id, the post owner as user_id and the
     * viewer's token as owner_id. Any reply, whatever its content, asks the view model to
     * checkRestrictions, while a transport error is only logged.
     */
    private fun callViewApi() {
        if (userLocalStore != null && thisPost != null) {
            try {
                val dataToServer: MutableMap<String, String> = HashMap()
                dataToServer["post_id"] = thisPost!!.id
                dataToServer["user_id"] = thisPost!!.user.id
                dataToServer["owner_id"] = userLocalStore!!.userToken
                val volleyCallBack: VolleyCallback = object : VolleyCallback {
                    override fun onSuccess(result: String) {
                        Log.i(TAG, "viewApiResult: $result")
                        if (viewModel != null) {
                            viewModel?.checkRestrictions()
                        }
                    }

                    override fun onErrorResponse(error: String?) {
                        Log.i(TAG, "error: $error")
                    }
                }
                AppClass.sendToServer(
                    volleyCallBack,
                    dataToServer,
                    "https://backend.example/api/v3//post/view"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Opens the chat with the post owner, whose company was attached in onCreateView, and passes
     * the post's conversation id, which may be null.
     */
    private fun startDirectConversation() {
        val c =  thisPost!!.user
        val conversationId = thisPost!!.conversationId
        openChatPage(c,conversationId)
    }
    /**
     * Only the Delete button calls deletePost; cancel just closes the dialog.
     */
    private fun confirmDeleteOpportunity() {
        AlertDialog.Builder(context)
            .setTitle("Delete")
            .setMessage("Do you want to Delete?")
            .setIcon(android.R.drawable.ic_delete)
            .setPositiveButton("Delete",
                DialogInterface.OnClickListener { dialog: DialogInterface, id: Int ->
                    dialog.dismiss()
                    deletePost()
                })
            .setNegativeButton("cancel", DialogInterface.OnClickListener { dialog, id ->
                dialog.dismiss()
            })
            .show()
    }
}
