/*
 * Shows one user's profile, either the signed-in user's own or another user named in the fragment
 * arguments, along with that user's latest opportunity and latest post. onCreateView resolves
 * whose profile it is, wires the click handlers and fires three view-model requests for profile
 * info, opportunities and posts. The results arrive through LiveData observers registered in
 * onActivityCreated, which fill the header, the main button, and the two preview sections. The
 * main button's action is held in UserProfileFollowButtonState, which the profile response and the
 * follow and unfollow results keep updating. Sub-screens replace a frame inside this fragment
 * through the child fragment manager, while editing and chat go through the activity's manager.
 */
package com.velvotec.viewControllers.kotlin.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvotec.AppClass
import com.velvotec.R
import com.velvotec.data.CheckResponseErrors
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.FragmentUserProfileBinding
import com.velvotec.domain.models.CoimexCompanyModel
import com.velvotec.domain.models.CoimexUserModel
import com.velvotec.domain.models.Conversation
import com.velvotec.domain.models.Country
import com.velvotec.domain.models.Image
import com.velvotec.domain.models.PostModel
import com.velvotec.domain.models.kotlin.userprofile.ResponseUserProfile
import com.velvotec.domain.models.kotlin.userprofile.latestPost.ResponseLatestPost
import com.velvotec.domain.models.kotlin.userprofile.opportunity.ResponseOpportunity
import com.velvotec.utils.CoimexGeneralUtils
import com.velvotec.utils.enumClasses.CurrentStatus
import com.velvotec.utils.enumClasses.UserProfileState
import com.velvotec.viewControllers.java.fragment.ChatFragmentJAVA
import com.velvotec.viewControllers.java.fragment.CompanyProfileFragment
import com.velvotec.viewControllers.java.fragment.MyFollowersOrFollowingsFragment
import com.velvotec.viewControllers.java.fragment.PostsFragmentJAVA
import com.velvotec.viewControllers.java.fragment.UserProductsFragmentJAVA
import com.velvotec.viewControllers.java.fragment.UserProfileEditFragment
import com.velvotec.viewControllers.kotlin.activity.MainActivity
import com.velvotec.viewModel.fragments.UserProfileVM
import com.shehabic.droppy.DroppyMenuPopup
import com.shehabic.droppy.animations.DroppyFadeInAnimation

class UserProfileFragment : Fragment() {
    /**
     * Inflated in onCreateView, so every handler and observer that touches it must run after the
     * view exists.
     */
    private lateinit var binding: FragmentUserProfileBinding
    /**
     * Captured in onAttach and used by the observers, Glide loads and most toasts for as long as
     * the fragment is attached.
     */
    private lateinit var mContext: Context
    private lateinit var viewModel: UserProfileVM
    /**
     * The profile being viewed. onCreate gives it an empty model, arguments may replace it, and
     * setThisUser later copies the loaded name into it. Click handlers read it with !!, so it must
     * stay non-null.
     */
    private var thisUser: CoimexUserModel? = null
    /**
     * Lateinit and left unset for another user's profile until a profile response carries isFollow
     * or a follow or unfollow call finishes. The button's click handler checks isInitialized
     * before reading it.
     */
    private lateinit var UserProfileFollowButtonState: UserProfileState
    /**
     * True only when the response's isFollow is exactly true; a null or false value both give
     * false.
     */
    private var isFollowedUser = false
    /**
     * Follower and following counts from the last profile response, with null stored as 0. The
     * counter click handlers open the lists only when these are above zero.
     */
    private var followersCountValue = 0
    private var followingsCountValue = 0
    /**
     * The lowercased purpose from the profile response. "exporter" and "importer" switch the
     * section wording, and the value is passed as "type" to the products and post-details screens.
     * It stays empty until a purpose arrives.
     */
    private var role = ""
    /**
     * True when there are no arguments, or when the argument user's id equals the stored user
     * token.
     */
    private var isMyProfile = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and built by a factory that receives the
        // application.
        viewModel = ViewModelProvider(this,
            UserProfileVM.UserProfileVMFactory(requireActivity().application))[UserProfileVM::class.java]
        // userLocalStore lives in the companion object, so every instance shares it, and each
        // onCreate reassigns it. It must be set here because onCreateView reads it right away.
        userLocalStore = UserLocalStore(AppClass.context)
        // Ensures thisUser is non-null even when no argument supplies a user.
        thisUser = CoimexUserModel()
    }

    /**
     * Only the two known roles change the texts. Any other value, including the initial empty
     * string, leaves the layout's own wording in place.
     */
    private fun setTerminologies() {
        if (role == "exporter") {
            binding.txtViwOffersRequestsTitle.text = getString(R.string.offers)
            binding.seeMorePostsLabel.text = getString(R.string.see_more_offers)
            binding.emptyOpportunityUserProfileTxt.text = getString(R.string.there_is_no_offers)
        } else if (role == "importer") {
            binding.txtViwOffersRequestsTitle.text = getString(R.string.requests)
            binding.seeMorePostsLabel.text = getString(R.string.see_more_requests)
            binding.emptyOpportunityUserProfileTxt.text = getString(R.string.there_is_no_requests)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are registered only after onCreateView
     * has issued the requests. LiveData hands a newly active observer its latest value, so a
     * result that arrived before this point is still shown.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null response is ignored. Only a non-null one is drawn.
        viewModel.responseUserProfile.observe(viewLifecycleOwner, Observer { if (it != null) GetResponseUserProfile(it) })
        // LOADING, DONE and null need no UI work here. Any other status is an error code handed to
        // CheckResponseErrors.
        viewModel.statusUserProfile.observe(viewLifecycleOwner) {
            when (it) {
                CurrentStatus.LOADING -> { }
                CurrentStatus.DONE -> { }
                null -> { }
                else -> {
                    CheckResponseErrors.checkStatusForErrors(mContext, it)
                }
            }
        }
        viewModel.responseUserOpportunity.observe(viewLifecycleOwner, Observer { if (it != null) GetResponseUserOpportunity(it) })
        viewModel.statusUserOpportunity.observe(viewLifecycleOwner) {
            when (it) {
                CurrentStatus.LOADING -> { }
                CurrentStatus.DONE -> { }
                null -> { }
                else -> {
                    // On a failed opportunity request, the section switches to its empty state
                    // before the error is reported.
                    showNoOpportunity()
                    CheckResponseErrors.checkStatusForErrors(mContext, it)
                }
            }
        }
        viewModel.responseUserPost.observe(viewLifecycleOwner, Observer { if (it != null) GetResponseUserPost(it) })
        viewModel.statusUserPost.observe(viewLifecycleOwner) {
            when (it) {
                CurrentStatus.LOADING -> { }
                CurrentStatus.DONE -> { }
                null -> { }
                else -> {
                    // A failed post request shows the empty post state, the same way opportunities
                    // do.
                    showNoPost()
                    CheckResponseErrors.checkStatusForErrors(mContext, it)
                }
            }
        }
        // The follow response body is not used; the status observer below drives the UI.
        viewModel.responseUserFollow.observe(viewLifecycleOwner, Observer { })
        viewModel.statusUserFollow.observe(viewLifecycleOwner) {
            when (it) {
                CurrentStatus.LOADING -> { }
                // A completed follow flips the button to unfollow, so the next click posts an
                // unfollow for the same user.
                CurrentStatus.DONE -> {
                    Toast.makeText(mContext, getString(R.string.user_profile_successful_follow), Toast.LENGTH_LONG).show()
                    binding.followUnfollowUserProfileBtn.text = resources.getString(R.string.user_profile_unfollow)
                    UserProfileFollowButtonState = UserProfileState.UNFOLLOW
                }
                null -> { }
                else -> {
                    Toast.makeText(context, getString(R.string.user_profile_failed_follow), Toast.LENGTH_LONG).show()
                    CheckResponseErrors.checkStatusForErrors(mContext, it)
                }
            }
        }
        viewModel.responseUserUnFollow.observe(viewLifecycleOwner, Observer { })
        viewModel.statusUserUnFollow.observe(viewLifecycleOwner) {
            when (it) {
                CurrentStatus.LOADING -> { }
                // Mirrors the follow case: a completed unfollow sets the button back to FOLLOW.
                CurrentStatus.DONE -> {
                    Toast.makeText(mContext, getString(R.string.user_profile_successful_unFollow), Toast.LENGTH_LONG).show()
                    binding.followUnfollowUserProfileBtn.text = resources.getString(R.string.user_profile_follow)
                    UserProfileFollowButtonState = UserProfileState.FOLLOW
                }
                null -> { }
                else -> {
                    Toast.makeText(context, getString(R.string.user_profile_failed_unFollow), Toast.LENGTH_LONG).show()
                    CheckResponseErrors.checkStatusForErrors(mContext, it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        // Hides the main app bar only when MainActivity is the host, because the
        // app_bar_main_include view belongs to that layout.
        if (activity is MainActivity) {
            requireActivity().findViewById<View>(R.id.app_bar_main_include).visibility = View.GONE
        }
        // "UserDataModel", a full serialized user, takes precedence over "UserId", which gives
        // only an id. If "p" is absent the back arrow becomes invisible, if "p" is 1 it is shown,
        // and any other "p" value leaves the layout default.
        if (arguments != null) {
            if (arguments!!.containsKey("UserDataModel")) {
                thisUser = arguments!!.getSerializable("UserDataModel") as CoimexUserModel?
            } else if (arguments!!.containsKey("UserId")) {
                thisUser = CoimexUserModel()
                thisUser!!.id = arguments!!.getString("UserId")
                Log.d(TAG, "onCreateView: UserId = " + thisUser!!.id)
            }
            if (arguments!!.containsKey("p")) {
                if (arguments!!.getInt("p") == 1) {
                    binding.backUserProfileImg.visibility = View.VISIBLE
                }
            } else {
                binding.backUserProfileImg.visibility = View.INVISIBLE
            }
            // The user id from the arguments is compared with the stored token. For example, a
            // UserId argument equal to the stored token opens this screen as the viewer's own
            // profile.
            isMyProfile = thisUser!!.id == userLocalStore.userToken
        } else {
            isMyProfile = true
        }
        // The viewer's own profile gets the edit action at once, without waiting for the response,
        // and has no message menu.
        if (isMyProfile) {
            binding.followUnfollowUserProfileBtn.text = resources.getString(R.string.user_profile_edit_profile)
            UserProfileFollowButtonState = UserProfileState.EDIT
            binding.messageOptionUserProfileMenu.visibility = View.GONE
        }
        binding.messageOptionUserProfileMenu.setOnClickListener { view -> showOptionsMenu(context, view) }
        binding.backUserProfileImg.setOnClickListener {
            if (activity != null) {
                requireActivity().onBackPressed()
            }
        }
        // Name and id come from local storage for the viewer's own profile. Otherwise they come
        // from thisUser, whose name fields are filled by setThisUser once the profile loads.
        binding.seeMorePostUserProfileLayout.setOnClickListener {
            var userFullName = ""
            var userToken = ""
            if (isMyProfile) {
                userFullName = userLocalStore.userName + " " + userLocalStore.userLastName
                userToken = userLocalStore.userToken
            } else {
                userFullName = thisUser!!.name + " " + thisUser!!.lastname
                userToken = thisUser!!.id
            }
            showUserPostsFragment(userToken, userFullName)
        }
        binding.seeMoreOpportunityUserProfileLayout.setOnClickListener {
            var userFullName = ""
            var userToken = ""
            if (isMyProfile) {
                userFullName = userLocalStore.userName + " " + userLocalStore.userLastName
                userToken = userLocalStore.userToken
            } else {
                userFullName = thisUser!!.name.toString() + " " + thisUser!!.lastname
                userToken = thisUser!!.id
            }
            showUserOpportunityFragment(userToken, userFullName)
        }
        // Only the viewer's own profile with at least one follower opens the list. An empty own
        // list and another user's list each show their own toast.
        binding.followersCountUserProfileLayout.setOnClickListener {
            if (isMyProfile && followersCountValue > 0) {
                displayMyFollowers()
            } else if (isMyProfile) {
                Toast.makeText(context, resources.getString(R.string.user_profile_follower_empty), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context,
                    resources.getString(R.string.user_profile_follower_premission_deny),
                    Toast.LENGTH_SHORT).show()
            }
        }
        binding.followingCountUserProfileLayout.setOnClickListener {
            if (isMyProfile && followingsCountValue > 0) {
                displayMyFollowings()
            } else if (isMyProfile) {
                Toast.makeText(context,
                    resources.getString(R.string.user_profile_following_empty),
                    Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context,
                    resources.getString(R.string.user_profile_following_premission_deny),
                    Toast.LENGTH_SHORT).show()
            }
        }
        // Clicks before the state is known do nothing. FOLLOW and UNFOLLOW send thisUser's id to
        // the view model, and the status observers then update the button and the state.
        binding.followUnfollowUserProfileBtn.setOnClickListener {
            if (!::UserProfileFollowButtonState.isInitialized) return@setOnClickListener
            when (UserProfileFollowButtonState) {
                UserProfileState.FOLLOW -> {
                    viewModel.postUserFollow(thisUser!!.id)
                }
                UserProfileState.UNFOLLOW -> {
                    viewModel.postUserUnFollow(thisUser!!.id)
                }
                UserProfileState.EDIT -> {
                    showEditUserProfile()
                }
                else -> {}
            }
        }
        // For another user, the company screen opens only when thisUser carries a company. For the
        // viewer, it opens when the stored company id is non-empty.
        binding.companyPictureUserProfileImg.setOnClickListener {
            if (!isMyProfile) {
                if (thisUser!!.company != null) showCompanyProfile(thisUser!!.id, thisUser!!.company!!.id)
            } else if (userLocalStore.userCompanyID != "") {
                showCompanyProfile(userLocalStore.userToken, userLocalStore.userCompanyID)
            }
        }
        // A TextView's marquee scrolling only runs while the view is selected.
        binding.companyNameUserProfileTxt.isSelected = true
        binding.nameUserProfileTxt.isSelected = true
        // The same three requests are sent either way; only the key differs, the stored token for
        // the viewer and thisUser's id for anyone else.
        if (isMyProfile) {
            viewModel.postUserProfileInfo(userLocalStore.userToken)
            viewModel.postUserOpportunity(userLocalStore.userToken)
            viewModel.postUserPost(userLocalStore.userToken)
        } else {
            viewModel.postUserProfileInfo(thisUser!!.id)
            viewModel.postUserOpportunity(thisUser!!.id)
            viewModel.postUserPost(thisUser!!.id)
        }
        return binding.root
    }

    /**
     * Builds the popup from one of two menu resources and shows it immediately on each click of
     * the message-option view.
     */
    private fun showOptionsMenu(context: Context?, view: View) {
        val pw = DroppyMenuPopup.Builder(context, view)
        if (isMyProfile) {
            pw.fromMenu(R.menu.user_profile_options_mine).triggerOnAnchorClick(false).setOnClick { i, id ->
                when (id) {
                    R.id.user_profile_option_edit -> {
                        showEditUserProfile()
                    }
                    else -> {}
                }
            }
                .setPopupAnimation(DroppyFadeInAnimation())
                .setXOffset(5)
                .addSeparator()
                .build()
                .show()
        } else {
            // For another user's profile, the only item handled is send message.
            pw.fromMenu(R.menu.user_profile_options_others).triggerOnAnchorClick(false).setOnClick { i, id ->
                when (id) {
                    R.id.user_profile_option_send_message -> {
                        // Chat needs a company on both sides. If the viewer has a company id and
                        // thisUser has a company, chat opens. If the viewer lacks one, the first
                        // dialog appears. Otherwise thisUser's company is null, so its id is null
                        // and the second dialog appears. One of the three branches always runs.
                        if (userLocalStore.userCompanyID != "" && thisUser!!.company != null) {
                            openChatPage(thisUser!!)
                        } else if (userLocalStore.userCompanyID == "") {
                            AlertDialog.Builder(context)
                                .setTitle("Error")
                                .setMessage("You should have a premium account for messaging")
                                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, id: Int -> dialog.cancel() }
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show()
                        } else if (thisUser!!.company?.id == null) {
                            AlertDialog.Builder(context)
                                .setTitle("Error")
                                .setMessage("This user should have a premium account for receive your messages")
                                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, id: Int -> dialog.cancel() }
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show()
                        }
                    }
                }
            }
                .setPopupAnimation(DroppyFadeInAnimation())
                .setXOffset(5)
                .addSeparator()
                .build()
                .show()
        }
    }

    /**
     * Replaces the child frame with the company screen and adds it to the back stack. The
     * arguments are attached before commit, so the new fragment sees them when it is created.
     */
    private fun showCompanyProfile(userId: String, companyId: String) {
        Log.d(TAG, "showCompanyProfile: companyId = $companyId")
        val companyProfileFragment: Fragment = CompanyProfileFragment()
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.user_profile_frame_layout, companyProfileFragment)
        transaction.addToBackStack(null)
        val bundle = Bundle()
        bundle.putString("user_id", userId)
        bundle.putString("company_id", companyId)
        companyProfileFragment.arguments = bundle
        transaction.commit()
    }

    /**
     * Passes the target id and display name to the posts list and opens it in the child frame,
     * reversible with back.
     */
    private fun showUserPostsFragment(targetUserId: String, targetUserName: String) {
        val userPostsFragment = UserPostsFragment()
        val arguments = Bundle()
        arguments.putString("targetUserId", targetUserId)
        arguments.putString("targetUserName", targetUserName)
        userPostsFragment.arguments = arguments
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        if (transaction != null) {
            transaction.replace(R.id.user_profile_frame_layout, userPostsFragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Also passes role as "type". It is empty if the profile, or its purpose, has not arrived yet.
     */
    private fun showUserOpportunityFragment(targetUserId: String, targetUserName: String) {
        val userProductsFragment = UserProductsFragmentJAVA()
        val arguments = Bundle()
        arguments.putString("targetUserId", targetUserId)
        arguments.putString("targetUserName", targetUserName)
        arguments.putString("type", role)
        userProductsFragment.arguments = arguments
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        if (transaction != null) {
            transaction.replace(R.id.user_profile_frame_layout, userProductsFragment)
            transaction.addToBackStack("")
            transaction.commit()
        }
    }

    /**
     * Replaces the child frame with PostsFragmentJAVA, adding the change to the back stack.
     */
    private fun goBack() {
        val postsFragmentJava = PostsFragmentJAVA()
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        if (transaction != null) {
            transaction.replace(R.id.user_profile_frame_layout, postsFragmentJava)
            transaction.addToBackStack(null)
        }
        transaction?.commit()
    }

    /**
     * The followers and followings screens are the same fragment class, selected by the string
     * given to newInstance.
     */
    private fun displayMyFollowers() {
        val followersFragment = MyFollowersOrFollowingsFragment.newInstance("followers")
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        if (transaction != null) {
            transaction.replace(R.id.user_profile_frame_layout, followersFragment)
            transaction.addToBackStack(null)
        }
        transaction?.commit()
    }

    private fun displayMyFollowings() {
        val followingsFragment = MyFollowersOrFollowingsFragment.newInstance("followings")
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        if (transaction != null) {
            transaction.replace(R.id.user_profile_frame_layout, followingsFragment)
            transaction.addToBackStack(null)
        }
        transaction?.commit()
    }

    /**
     * Opens the details for a post built from the latest opportunity, with "p" set to 2 and the
     * current role as "type".
     */
    private fun showPostDetails(post: PostModel) {
        val arguments = Bundle()
        arguments.putSerializable("post", post)
        arguments.putInt("p", 2)
        arguments.putString("type", role)
        val postDetailsFragment: Fragment = OpportunityDetailsFragment()
        val fm = childFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(R.id.user_profile_frame_layout, postDetailsFragment)
        fragmentTransaction.addToBackStack(null)
        postDetailsFragment.arguments = arguments
        fragmentTransaction.commit()
    }

    /**
     * Requires it.data to be non-null. The full name falls back to the no-name string only when
     * both name and lastname are empty, compared ignoring case.
     */
    private fun GetResponseUserProfile(it: ResponseUserProfile) {
        val data = it.data
        val _name = data!!.name
        val _lastname = data.lastname
        var userFullName: String
        userFullName = if (_name.equals("", ignoreCase = true) && _lastname.equals("", ignoreCase = true)) {
            getString(R.string.user_profile_no_name)
        } else {
            "${data.name} ${data.lastname}"
        }
        binding.nameUserProfileTxt.text = userFullName
        // When isFollow is absent, the button keeps its previous text and state.
        isFollowedUser = data.isFollow == true
        // With isFollow present, the viewer's own profile always gets EDIT. Other profiles get
        // UNFOLLOW when followed and FOLLOW otherwise.
        if (data.isFollow != null) {
            if (!isMyProfile && isFollowedUser) {
                binding.followUnfollowUserProfileBtn.text = resources.getString(R.string.user_profile_unfollow)
                UserProfileFollowButtonState = UserProfileState.UNFOLLOW
            } else if (!isMyProfile) {
                binding.followUnfollowUserProfileBtn.text = resources.getString(R.string.user_profile_follow)
                UserProfileFollowButtonState = UserProfileState.FOLLOW
            } else {
                binding.followUnfollowUserProfileBtn.text = resources.getString(R.string.user_profile_edit_profile)
                UserProfileFollowButtonState = UserProfileState.EDIT
            }
        }
        // Missing values count as empty. For example, country "Italy" and city "Milan" give
        // "Italy, Milan", and an empty city gives just "Italy". When both are empty, the location
        // placeholder string is shown.
        val countryName = data.country?.name ?: ""
        val cityName = data.city ?: ""
        var userLocation = ""
        userLocation = if (countryName.isEmpty() && cityName.isEmpty()) {
            getString(R.string.user_profile_your_location)
        } else if (countryName.isEmpty()) {
            cityName
        } else if (cityName.isEmpty()) {
            countryName
        } else countryName + ", " + cityName
        binding.userLocationUserProfileTxt.text = userLocation
        // "-1" means no rating and shows 0. Any other value is shown as received and must parse as
        // a float, and the bar gets the value divided by 5, so "4.0" sets a rating of 0.8.
        if (data.rateInRange != "-1") {
            binding.ratingUserProfileTxt.text = data.rateInRange
            val rate = data.rateInRange!!.toFloat()
            val value = rate / 5
            binding.ratingBarUserProfileStar.rating = value
        } else {
            binding.ratingUserProfileTxt.text = "0"
            binding.ratingBarUserProfileStar.rating = 0f
        }
        // The count is shown followed by " com.", so "12" displays as "12 com.". The "-1" marker
        // shows "0 com.".
        if (data.rateCount != "-1") {
            val countRate = data.rateCount.toString() + " " + "com."
            binding.ratingCountUserProfileTxt.text = countRate
        } else binding.ratingCountUserProfileTxt.text = "0 com."
        binding.followersCountUserProfileTxt.text = "${data.followersCount}"
        // The stored counts fall back to 0 when null, and these stored values are what the counter
        // click handlers test.
        followersCountValue = data.followersCount ?: 0
        followingsCountValue = data.followingsCount ?: 0
        binding.followingCountUserProfileTxt.text = "${data.followingsCount}"
        // The profile image loads only when images is present. Its dir is appended to the fixed
        // CDN prefix and the bitmap is circle-cropped, with a placeholder shown while it loads.
        if (data.images != null) Glide.with(mContext)
            .asBitmap()
            .load("https://cdn.example/" + data.images!!.dir)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.item_defult_placeholder)
            .into(binding.userPictureUserProfileImg)
        binding.summaryUserProfileTxt.text = data.summary
        // The three interest lists must be non-null. Their entries are joined by " , ", and a null
        // entry becomes the text "null".
        val categories = data.interestedCategory!!.joinToString(" , ") {
            it?.name.toString()
        }
        binding.categoriesUserProfileTxt.text = categories
        val preferredCountries = data.interestedIntRegion!!.joinToString(" , ") {
            it?.name.toString()
        }
        binding.countriesUserProfileTxt.text = preferredCountries
        val languages = data.interestedLang!!.joinToString(" , ") {
            it?.name.toString()
        }
        binding.languagesUserProfileText.text = languages

        // The elvis operator binds tighter than ==, so this tests (companyId ?: "") == "". A
        // missing or empty company id both leave the placeholder text and skip the logo and role.
        if (data.company?.companyId ?: "" == "") {
            binding.companyNameUserProfileTxt.text = getString(R.string.user_profile_your_company)
        } else {
            // Once a company id exists, a missing or empty name still falls back to the
            // placeholder, while the logo and role are handled regardless.
            if (data.company?.name ?: "" == "") {
                binding.companyNameUserProfileTxt.text = getString(R.string.user_profile_your_company)
            } else {
                binding.companyNameUserProfileTxt.text = data.company!!.name
            }
            Glide.with(mContext).asBitmap().load("https://cdn.example/" + data.company?.imageProfile?.dir).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.item_defult_placeholder).into(binding.companyPictureUserProfileImg)
            // The role line is hidden when the company role is missing or empty and shown with its
            // text otherwise.
            if (data.company!!.role ?: "" == "") {
                binding.roleInCompanyUserProfileTxt.visibility = View.GONE
            } else {
                binding.roleInCompanyUserProfileTxt.visibility = View.VISIBLE
                binding.roleInCompanyUserProfileTxt.text = data.company!!.role
            }
        }
        // For example, a purpose of "Exporter" becomes "exporter" and switches the labels to
        // offers. A null purpose keeps whatever role was set before.
        if (data.purpose != null) {
            role = data.purpose!!.lowercase()
            setTerminologies()
        }
        // Missing names are stored as "---". The see-more handlers and the chat page read these
        // fields from thisUser.
        setThisUser(data.name ?: "---", data.lastname ?: "---")
    }

    /**
     * Safe calls make this a no-op if thisUser is null.
     */
    private fun setThisUser(name: String, lastName: String) {
        thisUser?.name = name
        thisUser?.lastname = lastName
    }

    /**
     * Requires a non-null list. An empty list shows the empty state; otherwise the first element
     * is treated as the latest opportunity and drawn in the preview.
     */
    private fun GetResponseUserOpportunity(it: ResponseOpportunity) {
        val data = it.data
        if (data!!.size < 1) {
            showNoOpportunity()
        } else {
            showOpportunity()
            binding.seeMoreOpportunityUserProfileLayout.visibility = View.VISIBLE
            //            For first product that is latest
            val latestProduct = data[0]
            // The first photo is loaded only when there is at least one, and the photos list
            // itself must be non-null.
            if (latestProduct != null && latestProduct.photos!!.isNotEmpty()) {
                latestProduct.photos!![0]?.dir
                Glide.with(mContext)
                    .asBitmap()
                    .load("https://cdn.example/" + latestProduct.photos!![0]?.dir)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.item_defult_placeholder)
                    .into(binding.latestOpportunityPictureUserProfileImg)
            }
            // The flag comes from the alpha-2 code of the company's country.
            val countryFlag = CoimexGeneralUtils.getFlag(latestProduct?.company?.country?.alpha2)
            binding.latestOpportunityCountryUserProfileTxt.text = countryFlag
            var product_name = latestProduct?.productName
            // Names longer than 15 characters are cut to 15 and given "...", so "Organic Green
            // Coffee" shows as "Organic Green C...".
            if (product_name!!.length > 15) {
                product_name = product_name.substring(0, 15)
                product_name += "..."
            }
            binding.latestOpportunityTitleUserProfileTxt.text = product_name
            var summery = latestProduct?.specification
            // The specification is cut to its first 100 characters, with no ellipsis added.
            if (summery!!.length > 100) {
                summery = summery.substring(0, 100)
            }
            binding.latestOpportunitySummaryUserProfileTxt.text = summery
            // Keeps only the text before the first "T", which is the date part of an ISO-8601
            // timestamp, and formats it for display.
            var dateSplited: Array<String> = latestProduct?.date!!.split("T".toRegex()).toTypedArray()
            binding.latestOpportunityDateUserProfileTxt.text = CoimexGeneralUtils.DateTime.getCoimexDate(dateSplited[0])
            //            Making product detail model and show the details when click on that
            val productModel = PostModel()
            productModel.id = latestProduct!!.postId
            productModel.productName = latestProduct.productName
            productModel.productExplanation = latestProduct.productExplanation
            productModel.productSummary = latestProduct.productSummary
            productModel.specification = latestProduct.specification
            productModel.payment_terms = latestProduct.paymentTerms
            productModel.shipping_terms = latestProduct.shippingTerms
            productModel.destination_port = latestProduct.destinationPort
            productModel.quantityRequired = latestProduct.quantitiyRequired
            productModel.packaging = latestProduct.packaging
            productModel.other = latestProduct.other
            productModel.lookingSupply = latestProduct.lookingSupply
            productModel.price = latestProduct.price.toString()
            productModel.priceType = latestProduct.priceType
            // Stores the date without its time part, split the same way as for display.
            dateSplited = latestProduct.date!!.split("T".toRegex()).toTypedArray()
            productModel.date = dateSplited[0]
            val listImageModel: ArrayList<Image> = ArrayList()
            // Every photo entry must be non-null. Each gets the CDN prefix on its dir and is
            // marked as already uploaded.
            for (photo in latestProduct.photos!!) {
                Log.i(TAG, photo!!.toString())
                val imageId = photo.id
                val dir = photo.dir
                val isAvailable = photo.isAvailable
                val image = Image()
                image.dir = "https://cdn.example/$dir"
                image.id = imageId
                image.is_available = isAvailable
                image.setUploaded(true)
                listImageModel.add(image)
            }
            productModel.photos = listImageModel
            //            Add model of the product's user
            val userModel = CoimexUserModel()
            userModel.id = latestProduct.user?.userId
            userModel.name = latestProduct.user?.name
            userModel.lastname = latestProduct.user?.lastname
            userModel.rate = "${latestProduct.user?.rateInRange}".substring(0, "${latestProduct.user?.rateInRange}".length.coerceAtMost(3))
            userModel.lastname = latestProduct.user?.lastname
            // The poster's image dir is stored as received, without the CDN prefix that the photos
            // and company image get.
            val userImages = Image()
            userImages.id = latestProduct.user?.images?.id
            userImages.dir = latestProduct.user?.images?.dir
            userImages.is_available = latestProduct.user?.images?.isAvailable
            userModel.image = userImages
            productModel.user = userModel
            val companyModel = CoimexCompanyModel()
            val latestProductCompany = latestProduct.company
            // The company must be non-null. Its fields are copied only when companyId is
            // non-empty; otherwise the product gets an empty CoimexCompanyModel.
            if (!latestProductCompany!!.companyId.isNullOrEmpty()) {
                companyModel.id = latestProductCompany.companyId
                companyModel.name = latestProductCompany.name
                val countryModel = Country()
                countryModel.name = latestProductCompany.country?.name
                countryModel.alpha2 = latestProductCompany.country?.alpha2
                countryModel.alpha3 = latestProductCompany.country?.alpha3
                companyModel.country = countryModel
                // The company image is prefixed like the photos and attached only when present.
                if (latestProductCompany.images != null) {
                    val companyImage = Image()
                    companyImage.dir = "https://cdn.example/" + latestProductCompany.images!!.dir
                    companyImage.id = latestProductCompany.images!!.id
                    companyImage.is_available = latestProductCompany.images!!.isAvailable
                    companyModel.image = companyImage
                }
            }

            productModel.company = companyModel
            val categorySub = latestProduct.categoriesSub
            productModel.subCategoryName = categorySub?.name
            productModel.subCategoryId = categorySub?.categoriesSubId
            val category = latestProduct.category
            productModel.categoryId = category?.categoryId
            productModel.isBuyer = latestProduct.isBuyer

            // Both the picture and the whole preview open details for the same model. Each new
            // response replaces these listeners.
            binding.latestOpportunityPictureUserProfileImg.setOnClickListener { showPostDetails(productModel) }
            binding.userLatestOpportunityUserProfileLayout.setOnClickListener { showPostDetails(productModel) }
        }
    }

    /**
     * Requires a non-null list whose first entry is non-null. An empty list shows the empty post
     * state.
     */
    private fun GetResponseUserPost(it: ResponseLatestPost) {
        val data = it.data
        if (data!!.size < 1) {
            showNoPost()
        } else {
            showPost()
            binding.seeMorePostUserProfileLayout.visibility = View.VISIBLE
            //            For first post that is latest
            val latestPost = data[0]!!
            // An image loads only for a photo attachment. When an attachment exists,
            // attachmentType must be non-null, because the comparison result is asserted.
            if (latestPost.attachment != null && latestPost.attachmentType?.equals("photo")!!) Glide.with(mContext)
                .asBitmap()
                .load("https://cdn.example/" + latestPost.attachment?.dir)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.item_defult_placeholder)
                .into(binding.latestPostPictureUserProfileImg)
            // createDate must be non-null. Its date part is formatted the same way as for
            // opportunities.
            val createdDate = latestPost.createDate!!.split("T".toRegex()).toTypedArray()
            binding.latestPostDateUserProfileTxt.text = CoimexGeneralUtils.DateTime.getCoimexDate(createdDate[0])
            var summery = latestPost.text
            // Post text is cut to 100 characters, with no ellipsis added.
            if (summery!!.length > 100) summery = summery.substring(0, 100)
            binding.latestPostSummaryUserProfileTxt.text = summery
        }
    }

    /**
     * showNoOpportunity and showOpportunity switch the same three views in opposite directions, so
     * the preview, see-more link and empty text never show together.
     */
    private fun showNoOpportunity() {
        binding.userLatestOpportunityUserProfileLayout.visibility = View.GONE
        binding.seeMoreOpportunityUserProfileLayout.visibility = View.GONE
        binding.emptyOpportunityUserProfileTxt.visibility = View.VISIBLE
    }

    private fun showOpportunity() {
        binding.userLatestOpportunityUserProfileLayout.visibility = View.VISIBLE
        binding.seeMoreOpportunityUserProfileLayout.visibility = View.VISIBLE
        binding.emptyOpportunityUserProfileTxt.visibility = View.GONE
    }

    /**
     * The post counterpart of the opportunity toggles, switching its three views in the same way.
     */
    private fun showNoPost() {
        binding.userLatestPostUserProfileLayout.visibility = View.GONE
        binding.seeMorePostUserProfileLayout.visibility = View.GONE
        binding.emptyPostUserProfileTxt.visibility = View.VISIBLE
    }

    private fun showPost() {
        binding.userLatestPostUserProfileLayout.visibility = View.VISIBLE
        binding.seeMorePostUserProfileLayout.visibility = View.VISIBLE
        binding.emptyPostUserProfileTxt.visibility = View.GONE
    }

    /**
     * Only RESULT_OK with request code TARGET_FRAGMENT_REQUEST_CODE reloads the
     * profile. The reload is posted one second later on the app handler and always uses the stored
     * user's token.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == TARGET_FRAGMENT_REQUEST_CODE) {
            data!!.getStringExtra(EXTRA_GREETING_MESSAGE)
            // Only the profile info is requested again; the opportunity and post previews are not
            // reloaded.
            AppClass.handler.postDelayed({ viewModel.postUserProfileInfo(userLocalStore.userToken) }, 1000)
        }
    }

    /**
     * The edit screen is added to the activity's frame_container rather than replacing it, so this
     * profile stays underneath. The back stack entry lets back remove the edit screen.
     */
    private fun showEditUserProfile() {
        val userProfileEditFragment: Fragment = UserProfileEditFragment()
        val fm = requireActivity().supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.add(R.id.frame_container, userProfileEditFragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * The conversation id comes from thisUser, and the other fields come from user. user.company
     * must be non-null, which the send-message branch checks before calling this.
     */
    private fun openChatPage(user: CoimexUserModel) {
        val newFragment: DialogFragment = ChatFragmentJAVA()
        val conversation = Conversation()
        conversation.conversationId = thisUser!!.conversationIdWithMe
        val company: Conversation.Company = Conversation.Company()
        company.name = user.company!!.name
        company.image = user.company!!.image
        conversation.otherSideUserCompany = company
        conversation.otherSideUserImage = user.image
        conversation.otherSideUserFirstName = user.name
        conversation.otherSideUserLastName = user.lastname
        conversation.otherSideUserId = user.id
        // The dialog is shown through a transaction that already has a back stack entry, so back
        // dismisses the chat. The argument "p" is set to 1.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        val bundle = Bundle()
        bundle.putSerializable("conversation", conversation)
        bundle.putInt("p", 1)
        newFragment.arguments = bundle
        newFragment.show(transaction, "")
    }

    companion object {
        private const val TAG = "UserProfileFragment"
        /**
         * A companion-level field, so all instances share one store, and every onCreate replaces
         * it.
         */
        private lateinit var userLocalStore: UserLocalStore
        private const val EXTRA_GREETING_MESSAGE = "message"
        /**
         * The request code onActivityResult matches before scheduling the profile reload.
         */
        private const val TARGET_FRAGMENT_REQUEST_CODE = 0
    }
}
