/*
 * Runs the app's main screen: one fragment container that the bottom navigation bar swaps, a left
 * drawer with the user header and menu, and a right drawer holding a posts filter panel. onCreate
 * wires every view and listener and starts several server requests through AppClass.sendToServer,
 * whose replies are posted on AppClass.handler and fill shared fields such as the category map,
 * the country list, the premium flag and the local store. The filter panel keeps its state in the
 * selected-category map with its chips and in the selected-country list; doFilter copies that
 * state into a FilterData and hands it to the posts fragment in the container. Static hooks on
 * DataReceiver let other screens ask this activity to switch fragments or report spinner picks.
 * The posts fragment calls oHomeFragmentLoaded, which refreshes membership and the drawer header.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.velvotec.AppClass
import com.velvotec.CountriesListView.CountriesAdapter
import com.velvotec.Deligates.DataReceiver
import com.velvotec.Deligates.OnDetailsClicked
import com.velvotec.Deligates.OnItemClickedSpinner
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.R
import com.velvotec.Service.FCMHandler
import com.velvotec.SpinnerListview.SpinnerItem
import com.velvotec.a_new_code.conversation.ConversationsFragmentJAVA
import com.velvotec.a_new_code.notifications.fragment.NotificationsFragment
import com.velvotec.a_new_code.search_member.SearchMemberCompanyActivity
import com.velvotec.customViews.CircleImageView
import com.velvotec.data.CheckResponseErrors
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.ActivityMainJavaBinding
import com.velvotec.domain.models.CoimexUserModel
import com.velvotec.domain.models.Conversation
import com.velvotec.domain.models.Country
import com.velvotec.domain.models.FilterData
import com.velvotec.domain.models.Image
import com.velvotec.domain.models.PostModel
import com.velvotec.domain.models.UserJAVA
import com.velvotec.domain.models.api.contactUs.ContactUsSupportModel
import com.velvotec.domain.models.api.update.UpdateResponse
import com.velvotec.interfaces.DissmisBottomsheet
import com.velvotec.myListview.PicassoClient
import com.velvotec.utils.CoimexGeneralUtils
import com.velvotec.utils.FreshChatUtils
import com.velvotec.utils.enumClasses.CurrentStatus
import com.velvotec.viewControllers.java.fragment.AddOrUpdateOpportunityFragment
import com.velvotec.viewControllers.java.fragment.ChatFragmentJAVA
import com.velvotec.viewControllers.java.fragment.CompanyProfileFragment
import com.velvotec.viewControllers.java.fragment.PaymentFragment
import com.velvotec.viewControllers.java.fragment.PostsFragmentJAVA
import com.velvotec.viewControllers.java.fragment.ReferralFragment
import com.velvotec.viewControllers.java.fragment.SpinnerFragment
import com.velvotec.viewControllers.java.fragment.UserProfileEditFragment
import com.velvotec.viewControllers.java.fragment.WebViewFragment
import com.velvotec.viewControllers.kotlin.fragments.AddOrUpdateCompanyFragment
import com.velvotec.viewControllers.kotlin.fragments.CoiwallFragment
import com.velvotec.viewControllers.kotlin.fragments.OpportunityDetailsFragment
import com.velvotec.viewControllers.kotlin.fragments.UserProfileFragment
import com.velvotec.viewModel.activity.MainActivityViewModel
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import org.json.JSONObject

/**
 * Serves as the item listener for both navigation drawers, as the posts fragment's load callback
 * and as the bottom sheet dismiss target.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    PostsFragmentJAVA.OnHomeFragmentEvents,
    DissmisBottomsheet {
    private val _TAG = "MainActivity"
    /**
     * True while the price range fields are shown; the price button flips it, and the clear button
     * sets it to false before fading the fields out.
     */
    private var isPriceOpen = false
    /**
     * Set to true only by checkMembershipFromServer when the server reports an active membership;
     * nothing in this class sets it back to false. The company name and logo listeners read it at
     * tap time to choose between opening the company editor and showing a toast.
     */
    var hasUserPremiumAccount = false

    /**
     * These header views of the left drawer are looked up in setupLeftDrawer and filled by
     * getUserInfo; they stay null until setupLeftDrawer has run.
     */
    var userFullName: TextView? = null
    var userCompany: TextView? = null
    var userPhoto: CircleImageView? = null
    var companyPhoto: CircleImageView? = null
    /**
     * Categories chosen in the filter panel, keyed by name. Each entry has a chip in
     * chipGrpCategories, and addInterestedCategory, removeInterestedCategory and
     * clearInterestedCategories change map and chips together so they stay in step. Insertion
     * order is kept, and doFilter passes the categories on in that order.
     */
    private var selectedCategoriesSpinnerCollection: MutableMap<String, SpinnerItem> =
        LinkedHashMap()
    /**
     * Header row of the left drawer that opens the user's own profile once getUserInfo has set its
     * listener.
     */
    var viewUserProfile: RelativeLayout? = null

    /**
     * Created empty in onCreate; getUserInfo later sets its id, names and photo.
     */
    var userJAVA: UserJAVA? = null

    /**
     * Rebuilt from the selected categories each time the categories picker reports a full list
     * through OnEvent.
     */
    var adapterCategories: CountriesAdapter? = null
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Created in onCreate before the first server request, because every request method reads the
     * user token from it through !!.
     */
    var userLocalStore: UserLocalStore? = null
    /**
     * Bound in onCreate; doFilter and the clear button read them, so they must not run before
     * that.
     */
    private lateinit var _price_from: EditText
    private lateinit var _price_to: EditText

    /**
     * Set to true each time the countries picker is shown.
     */
    var isCountriesSpinnerOpen = false
    /**
     * Assigned in onCreate after the countries click listener is built; the listener reads this
     * field when tapped, so it shows the instance stored here at that moment.
     */
    var countriesSpinnerFragment: SpinnerFragment? = null
    /**
     * Selected countries; OnData clears it before adding, so a single pick leaves at most one
     * item, while OnEvent swaps in the picker's whole list. doFilter uses only the first element.
     */
    var selectedCountriesSpinnerCollection: ArrayList<SpinnerItem>? = null
    /**
     * Every country from getRegions; the countries buttons do nothing while it is empty.
     */
    var countriesSpinnerCollection: ArrayList<SpinnerItem>? = null
    /**
     * Values of the listing type dropdown; the chosen text goes into FilterData unchanged.
     */
    var listingTypeList =
        arrayOf("products", "members", "company", "all")
    /**
     * Values of the date dropdown; the chosen text goes into FilterData unchanged.
     */
    var dateList =
        arrayOf("Last 3 days", "Last 7 days", "Last 30 days", "Last 60 days")
    var categoriesLayout: LinearLayout? = null
    /**
     * Set to true each time the categories picker is shown.
     */
    var isCategoriesSpinnerOpen = false
    /**
     * A single picker instance created in onCreate and reused for every opening;
     * filterSpinnerListener compares incoming fragments against this reference.
     */
    var categoriesSpinnerFragment: SpinnerFragment? = null
    /**
     * Whole category tree from getCategories, keyed by name, with headers and sub-categories in
     * one map. A later item with an existing name replaces the earlier entry, so each name appears
     * at most once.
     */
    var categoriesSpinnerCollection: MutableMap<String, SpinnerItem> =
        LinkedHashMap()
    /**
     * Installed into DataReceiver by the dialog variant of loadFragment each time the panel shows
     * a picker.
     */
    private lateinit var filterSpinnerListener: OnItemClickedSpinner
    private lateinit var gson: Gson
    private lateinit var binding: ActivityMainJavaBinding
    private lateinit var viewModel: MainActivityViewModel
    /**
     * First header view of the left drawer, kept so getUserInfo can make the whole header open the
     * profile.
     */
    private lateinit var leftDrawerNavHeader: View


    /**
     * Order of steps matters: the binding must be set before any view is touched, userLocalStore
     * must exist before getMembershipDetails sends its request, and setupLeftDrawer must have
     * found the header views before a getUserInfo reply can fill them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityMainJavaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 21 and newer the window draws the system bar backgrounds, and the status bar is
        // tinted with the light primary colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.colorPrimaryLight)
        }
        // Scoped to this activity, so the same view model survives configuration changes;
        // checkForForceUpdate observes it next.
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        checkForForceUpdate()
        checkUserPremission()
        // firstLoginAndFromWeb lives in the companion object, so it keeps its value across
        // activity instances; it is only set here when the intent carries extras, and logout sets
        // it to false.
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("firstLoginAndFromWeb")) {
                firstLoginAndFromWeb = intent.getBooleanExtra("firstLoginAndFromWeb", false)
            } else firstLoginAndFromWeb = false
        }
        // Used by getSupportInformation to turn the reply into a ContactUsSupportModel.
        gson = Gson()
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        )
        // Tapping the app bar logo opens AddPostActivity with a fade in and fade out.
        binding.contentMain.appBarMainInclude.mainAppBarIcCoimexImg.setOnClickListener {
            val options =
                ActivityOptions.makeCustomAnimation(
                    applicationContext, R.anim.fade_in,
                    R.anim.fade_out
                )
            startActivity(
                Intent(
                    this@MainActivity,
                    AddPostActivity::class.java
                ), options.toBundle()
            )
        }

        // countries
        selectedCountriesSpinnerCollection = ArrayList()
        // Emptied before getCategories refills it from the server.
        categoriesSpinnerCollection.clear()
        val menu_left = findViewById<ImageButton>(R.id.menuLeft)
        val menu_right = findViewById<ImageButton>(R.id.menuRight)
        userLocalStore = UserLocalStore(this)
        // A transparent scrim leaves the main content undimmed while a drawer is open.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        // Runs before setupBottomNavigation attaches the item listener, so this call only
        // highlights Home and loads no fragment.
        binding.contentMain.bottomNavigation.setSelectedItemId(R.id.action_home)
        // Stores the company service type for members; it needs userLocalStore, which was created
        // just above.
        getMembershipDetails()
        // A first sign-in coming from the web opens the profile editor with the app bar hidden and
        // reports the first login to the server. The savedInstanceState check stops a restored
        // activity from stacking a second fragment on top of the restored back stack.
        if (firstLoginAndFromWeb) {
            updateFirstLoginStatus()
            if (savedInstanceState == null) loadFragment(UserProfileEditFragment())
            binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility = View.GONE
            binding.contentMain.appBarMainInclude.root.visibility = View.GONE
        } else if (savedInstanceState == null) {
            // Default screen on a fresh start; after a configuration change the fragment manager
            // restores the previous container content instead.
            loadFragment(PostsFragmentJAVA())
        }
        // Runs after the default fragment is loaded, so a notification intent puts chats or
        // notifications on top of it in the back stack.
        getIncomingNotificationType()
        // The left menu button toggles the start drawer with the navigation menu.
        menu_left.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) binding.drawerLayout.closeDrawer(
                Gravity.START
            ) else binding.drawerLayout.openDrawer(
                Gravity.START
            )
        }
        // The right menu button toggles the end drawer with the filter panel.
        menu_right.setOnClickListener(View.OnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) binding.drawerLayout.closeDrawer(
                Gravity.END
            ) else binding.drawerLayout.openDrawer(
                Gravity.END
            )
        })

        // logout
        binding.mainLogoutUser.setOnClickListener {
            // On confirm, the stored user data, the FCM registration and the Freshchat user are
            // cleared before LoginActivity starts; finish removes this screen so back cannot
            // return to it.
            MaterialAlertDialogBuilder(this)
                .setTitle(resources.getString(R.string.dialog_logout_confirm_text))
                .setNegativeButton(resources.getString(R.string.dialog_logout_confirm_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(resources.getString(R.string.dialog_logout_confirm_ok)) { _, _ ->
                    userLocalStore!!.clearUserData()
                    userLocalStore!!.userLoggedIn = false
                    val fcmHandler = FCMHandler()
                    fcmHandler.disableFCM()
                    Freshchat.resetUser(applicationContext)
                    val options =
                        ActivityOptions.makeCustomAnimation(
                            applicationContext, R.anim.fade_in,
                            R.anim.fade_out
                        )
                    // Resets the static flag so the next login does not open the profile editor
                    // again.
                    firstLoginAndFromWeb = false
                    startActivity(Intent(this, LoginActivity::class.java), options.toBundle())
                    finish()
                }
                .show()
        }

        // setup drawer layout
        val mDrawerLayout = binding.drawerLayout
        // The toggle is only used as a drawer listener here; syncState aligns its indicator with
        // the drawer's current state.
        actionBarDrawerToggle = object : ActionBarDrawerToggle(
            this, mDrawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        ) {}
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle!!)
        actionBarDrawerToggle!!.syncState()

        // left nav setup
        binding.navViewRight.setNavigationItemSelectedListener(this)
        setupLeftDrawer()
        // Filled later by getUserInfo.
        userJAVA = UserJAVA()

        // setup bottom navigation
        setupBottomNavigation()

        // filter search
        _price_from = findViewById(R.id.edt_price_from)
        _price_to = findViewById(R.id.edt_price_to)

        // clear filters
        val btnClearFilter = findViewById<Button>(R.id.removeFilters)
        // Resets every filter input and the selected country and category state, hides the price
        // fields with a 300 ms fade, then sends an empty FilterData to the posts fragment in the
        // container. Unlike doFilter, which only closes the end drawer, this toggles it, so it
        // opens the panel if it was closed.
        btnClearFilter.setOnClickListener {
            binding.btnCountriesSelected.text = "Country"
            binding.countriesFloatingTv.visibility = View.GONE
            selectedCountriesSpinnerCollection!!.clear()
            binding.categoriesFloatingTv.visibility = View.GONE
            clearInterestedCategories()
            binding.spinnerListingType.setText(null)
            binding.spinnerDate.setText(null)
            isPriceOpen = false
            _price_from.setText(null)
            _price_to.setText(null)
            // Visibility becomes GONE only in onAnimationEnd, after alpha has reached 0, so the
            // fade stays visible.
            binding.filterPriceLayout.animate().alpha(0.0f).setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.filterPriceLayout.visibility = View.GONE
                    }
                })
            (supportFragmentManager.findFragmentById(R.id.frame_container) as PostsFragmentJAVA?)
                ?.let {
                    Log.d(_TAG, "postsFilter: postsFragment != null")
                    it.applyPostsFilter(FilterData())
                }
            if (binding.drawerLayout.isDrawerOpen(Gravity.END))
                binding.drawerLayout.closeDrawer(
                    Gravity.END
                )
            else binding.drawerLayout.openDrawer(
                Gravity.END
            )
        }
        val btnFilter = findViewById<Button>(R.id.btn_filters_apply)

        // apply filters
        btnFilter.setOnClickListener { doFilter() }

        // listing type
        val listingTypeAdapter = ArrayAdapter<String>(
            applicationContext, R.layout.simple_dropdown_item_1line,
            listingTypeList
        )
        binding.spinnerListingType.setAdapter(listingTypeAdapter)

        // date listing
        val dateAdapter = ArrayAdapter<String>(
            applicationContext, R.layout.simple_dropdown_item_1line,
            dateList
        )
        binding.spinnerDate.setAdapter(dateAdapter)

        // price layout
        binding.btnPrice.setOnClickListener(View.OnClickListener {
            if (isPriceOpen) {
                binding.filterPriceLayout.animate().alpha(0.0f).setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.filterPriceLayout.visibility = View.GONE
                        }
                    })
                isPriceOpen = false
            } else {
                binding.filterPriceLayout.animate().alpha(1.0f).setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            binding.filterPriceLayout.visibility = View.VISIBLE
                        }
                    })
                isPriceOpen = true
            }
        })
        // Starts with no selected categories; getCategories reads the selection when its reply
        // arrives, not now.
        clearInterestedCategories()
        getCategories()
        categoriesLayout = findViewById<LinearLayout>(R.id.categories_layout)
        // setIsJustInterested(true) is set once on this reused picker instance.
        categoriesSpinnerFragment = SpinnerFragment().setIsJustInterested(true)
        // Tapping the chip group itself opens the categories picker, just as tapping a single chip
        // does.
        binding.chipGrpCategories.setOnClickListener(categoryOnclick)
        // Opens the countries picker with p = -2 and the current selection, while the categories
        // picker uses -1. Until getRegions has filled the list, taps do nothing.
        val countries = View.OnClickListener {
            if (countriesSpinnerCollection!!.size != 0) {
                loadFragment(
                    countriesSpinnerFragment,
                    countriesSpinnerCollection,
                    -2,
                    selectedCountriesSpinnerCollection!!
                )
                isCountriesSpinnerOpen = true
            }
        }
        // The selected-country button and the countries button share this listener.
        binding.btnCountriesSelected.setOnClickListener(countries)
        // The reply handler assigns its own new list to countriesSpinnerCollection rather than
        // adding to the one assigned below.
        getRegions()
        countriesSpinnerCollection = ArrayList()
        countriesSpinnerFragment =
            SpinnerFragment()
        binding.btnCountries.setOnClickListener(countries)
        // Callbacks are held in a static field and tell the two spinners apart only by identity
        // (===). The fragment instances stored in the fields must be the ones that were shown; a
        // new SpinnerFragment created elsewhere matches neither branch. Other screens' forms put
        // their own listener in the same field, so the dialog loadFragment puts this one back
        // each time it shows a spinner of the panel.
        filterSpinnerListener = object : OnItemClickedSpinner {
            // Syncs the selection with the picker's full list: names not yet selected are added as
            // chips, then selected names missing from the list are removed. Example: selected {A,
            // B} and data [B, C] adds C, then removes A, leaving {B, C}. Removal stops at one
            // remaining entry, so data [] with {A, B} removes A but keeps B and shows a toast.
            override fun OnEvent(data: ArrayList<SpinnerItem>, fragment: Fragment) {
                if (fragment === categoriesSpinnerFragment) {
                    for (item in data) {
                        if (!selectedCategoriesSpinnerCollection.containsKey(item.name))
                            addInterestedCategory(item)
                    }
                    // iterate over a copy, removeInterestedCategory modifies the map
                    for (key in selectedCategoriesSpinnerCollection.keys.toList()) {
                        if (!data.map { it.name }.contains(key))
                            removeInterestedCategory(key)
                    }
                    adapterCategories =
                        CountriesAdapter(
                            this@MainActivity, ArrayList(
                                selectedCategoriesSpinnerCollection.values
                            )
                        )
                } else if (fragment === countriesSpinnerFragment) {
                    // The field now refers to the list object the picker passed in, so later clear
                    // calls in OnData or the clear button empty that same list.
                    selectedCountriesSpinnerCollection = data
                }
            }

            // A single pick from the countries picker leaves exactly that country, or none when
            // the name is empty or null; in the empty case the button shows Country again and the
            // floating label hides.
            override fun OnData(data: SpinnerItem, fragment: Fragment) {
                if (fragment === countriesSpinnerFragment) {
                    selectedCountriesSpinnerCollection!!.clear()
                    if (data.name != "" && data.name != null) {
                        binding.countriesFloatingTv.visibility = View.VISIBLE
                        binding.btnCountriesSelected.text = data.name
                        selectedCountriesSpinnerCollection!!.add(data)
                    } else {
                        binding.countriesFloatingTv.visibility = View.GONE
                        binding.btnCountriesSelected.text = "Country"
                    }
                } else if (fragment === categoriesSpinnerFragment) {
                    if (data.name != "" && data.name != null) {
                        binding.categoriesFloatingTv.visibility = View.VISIBLE
                        clearInterestedCategories()
                        addInterestedCategory(data)
                    } else {
                        clearInterestedCategories()
                        binding.categoriesFloatingTv.visibility = View.GONE
                    }
                }
            }

            override fun OnEvent(
                data: ArrayList<SpinnerItem>,
                fragment: Fragment,
                c: Int
            ) {
            }
        }
        // Static hook other screens call to switch the container. fragmentNumber picks the target:
        // 0 the posts list with both drawers unlocked and the app bar shown, 1 the details of the
        // post, 2 the opportunity editor in edit mode, 10 the company editor. Any other number
        // does nothing.
        DataReceiver.onDetailsClicked = object : OnDetailsClicked {
            override fun onData(post: PostModel, fragmentNumber: Int) {
                when (fragmentNumber) {
                    0 -> {
                        val postsFragmentJAVA: Fragment =
                            PostsFragmentJAVA()
                        loadFragment(postsFragmentJAVA)
                        binding.drawerLayout.setDrawerLockMode(
                            DrawerLayout.LOCK_MODE_UNLOCKED,
                            GravityCompat.END
                        )
                        binding.drawerLayout.setDrawerLockMode(
                            DrawerLayout.LOCK_MODE_UNLOCKED,
                            GravityCompat.START
                        )
                        binding.contentMain.appBarMainInclude.root.visibility = View.VISIBLE
                        binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility =
                            View.VISIBLE
                    }
                    // Details fade in and out and are added to the back stack, so back returns to
                    // the list.
                    1 -> {
                        closeDrawerNavMenus(true)
                        binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility =
                            View.VISIBLE
                        val homeFragmentDetails: Fragment =
                            OpportunityDetailsFragment()
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        transaction.replace(R.id.frame_container, homeFragmentDetails)
                        transaction.addToBackStack(null)
                        val bundleDetails = Bundle()
                        bundleDetails.putSerializable("post", post)
                        homeFragmentDetails.setArguments(bundleDetails)
                        transaction.commit()
                    }
                    // Setting the selected bottom item runs the bottom navigation listener as a
                    // tap would, which loads a blank editor with a back stack entry; this edit
                    // transaction then replaces it without adding its own entry.
                    2 -> {
                        closeDrawerNavMenus(true)
                        binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility =
                            View.VISIBLE
                        binding.contentMain.bottomNavigation.setSelectedItemId(R.id.action_add_opportunity)
                        val addOrUpdateOpportunityFragment: Fragment =
                            AddOrUpdateOpportunityFragment()
                        val transitionedit = supportFragmentManager.beginTransaction()
                        transitionedit.replace(R.id.frame_container, addOrUpdateOpportunityFragment)
                        val bundleedit = Bundle()
                        bundleedit.putSerializable("post", post)
                        // The action value "edit" and the post are stored as serializable
                        // arguments for the editor.
                        bundleedit.putSerializable("action", "edit")
                        addOrUpdateOpportunityFragment.setArguments(bundleedit)
                        transitionedit.commit()
                    }
                    // Also runs the add-opportunity tab listener first, then replaces its blank
                    // editor with the company editor, with no back stack entry and no arguments.
                    10 -> {
                        closeDrawerNavMenus(true)
                        binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility =
                            View.VISIBLE
                        binding.contentMain.bottomNavigation.setSelectedItemId(R.id.action_add_opportunity)
                        val addOrUpdateCompanyFragment: Fragment =
                            AddOrUpdateCompanyFragment()
                        val transactionedit = supportFragmentManager.beginTransaction()
                        transactionedit.replace(R.id.frame_container, addOrUpdateCompanyFragment)
                        transactionedit.commit()
                    }
                }
            }

            // Shows another user's profile from a user model, passed to UserProfileFragment under
            // UserDataModel. The add-opportunity item is marked checked directly on the menu,
            // which does not run the bottom listener.
            override fun onData(data: CoimexUserModel) {
                closeDrawerNavMenus(true)
                binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility =
                    View.VISIBLE
                binding.contentMain.bottomNavigation.menu.findItem(R.id.action_add_opportunity).isChecked = true
                val bundleUserProfile = Bundle()
                bundleUserProfile.putSerializable("UserDataModel", data)
                showUserProfileFragment(bundleUserProfile)
            }
        }
        // Fetches this install's messaging token and hands it to sendRegistrationToServer; a
        // failed task returns without retrying.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }

                // Get new Instance ID token
                val token = task.result!!.token
                sendRegistrationToServer(token)
            }
        // Fetches the support contact that the contact-us menu item later opens a chat with.
        getSupportInformation()
    }

    /**
     * Builds a FilterData from the panel. Empty dropdown text leaves defaults, categories go in
     * selection order, only the first selected country counts, and prices are trimmed of spaces
     * and control characters (chars up to ' '). Example: " 100 " becomes "100"; a field of only
     * spaces is not empty, so it passes the check and is stored as "". The result goes to the
     * posts fragment in the container, and an open end drawer is closed.
     */
    private fun doFilter() {
        val data =
            FilterData()
        if (binding.spinnerListingType.text.toString().length != 0)
            data.selectedListingType = binding.spinnerListingType.text.toString()
        if (binding.spinnerDate.text.toString().length != 0 && binding.spinnerDate.text.toString() != "")
            data.selectedDate = binding.spinnerDate.text.toString()
        if (selectedCategoriesSpinnerCollection.isNotEmpty()) {
            // toCollection adds the values into the FilterData's existing collection and returns
            // that same collection, which is assigned back.
            data.selectedCategories =
                selectedCategoriesSpinnerCollection.values.toCollection(data.selectedCategories)
        }
        if (selectedCountriesSpinnerCollection!!.size > 0) {
            data.selectedCountry = selectedCountriesSpinnerCollection!![0]
        }
        if (_price_from.text.toString() != "")
            data.selectedPriceFrom = _price_from.text.toString().trim { it <= ' ' }
        if (_price_to.text.toString() != "")
            data.selectedPriceTo = _price_to.text.toString().trim { it <= ' ' }
        (supportFragmentManager.findFragmentById(R.id.frame_container) as PostsFragmentJAVA?)?.let {
            Log.d(_TAG, "postsFilter: postsFragment != null")
            it.applyPostsFilter(data)
        }
        if (binding.drawerLayout.isDrawerOpen(Gravity.END))
            binding.drawerLayout.closeDrawer(
                Gravity.END
            )
    }

    /**
     * Requests storage and camera permissions at startup through Dexter. When a rationale would be
     * shown, the request simply continues; onSameThread delivers the listener calls on the calling
     * thread.
     */
    private fun checkUserPremission() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

    /**
     * Each tab replaces the container and adds a back stack entry. Home unlocks both drawers and
     * shows the whole app bar; the other tabs call closeDrawerNavMenus, which hides the app bar
     * root and locks both drawers closed. Returning true keeps the tapped item highlighted.
     */
    private fun setupBottomNavigation() {
        binding.contentMain.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_home -> {
                    // replace frame
                    loadFragment(PostsFragmentJAVA())
                    binding.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED,
                        GravityCompat.END
                    )
                    binding.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED,
                        GravityCompat.START
                    )
                    binding.contentMain.appBarMainInclude.root.visibility = View.VISIBLE
                    binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility =
                        View.VISIBLE
                }
                // The inner bar layout is made visible, but its parent root stays hidden by
                // closeDrawerNavMenus.
                R.id.action_chats -> {
                    loadFragment(ConversationsFragmentJAVA())
                    closeDrawerNavMenus(true)
                    binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility =
                        View.VISIBLE
                }
                R.id.action_articles -> {
                    loadFragment(CoiwallFragment())
                    closeDrawerNavMenus(true)
                    binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility =
                        View.VISIBLE
                }
                // Add and notifications also hide the inner bar layout, on top of the hidden root.
                R.id.action_add_opportunity -> {
                    loadFragment(AddOrUpdateOpportunityFragment())
                    closeDrawerNavMenus(true)
                    binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility = View.GONE
                }
                R.id.action_notifications -> {
                    loadFragment(NotificationsFragment())
                    closeDrawerNavMenus(true)
                    binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility = View.GONE
                }

            }
            true
        }
    }

    /**
     * Header index 0 is the left view's first header; the views found in it are the ones
     * getUserInfo fills.
     */
    private fun setupLeftDrawer() {
        binding.navViewLeft.setNavigationItemSelectedListener(this)
        leftDrawerNavHeader = binding.navViewLeft.getHeaderView(0)
        userFullName =
            leftDrawerNavHeader.findViewById<TextView>(R.id.left_nav_user_profile_info_name)
        userCompany =
            leftDrawerNavHeader.findViewById<TextView>(R.id.left_nav_user_profile_info_company)
        userPhoto =
            leftDrawerNavHeader.findViewById<CircleImageView>(R.id.left_nav_user_profile_photo)
        companyPhoto =
            leftDrawerNavHeader.findViewById<CircleImageView>(R.id.left_nav_user_company_profile_photo)
        viewUserProfile =
            leftDrawerNavHeader.findViewById<RelativeLayout>(R.id.left_nav_user_profile_view_btn)
    }

    /**
     * Observes two LiveData values of the view model with this activity as lifecycle owner, then
     * starts the request. A status other than loading or done goes to CheckResponseErrors. A
     * response with force set compares the server version code with the installed one and starts
     * an immediate update only when the installed code is lower. Example: installed 41 and server
     * "42" forces an update; installed -1 skips it.
     */
    private fun checkForForceUpdate() {
        viewModel.statusServer.observe(this, Observer<CurrentStatus?> { status ->
            if (status != null) {
                when (status) {
                    CurrentStatus.LOADING -> {
                    }
                    CurrentStatus.DONE -> {
                    }
                    else -> {
                        CheckResponseErrors.checkStatusForErrors(this@MainActivity, status)
                    }
                }
            }
        })
        viewModel.response.observe(this) { response ->
            if (response != null) {
                val update: UpdateResponse =
                    response.result!!
                if (update.android!!.force) {
                    val latestVersionCode =
                        update.android!!.version!!
                            .toInt()
                    val thisAppVersionCode = appVersionCode
                    if (thisAppVersionCode < latestVersionCode && thisAppVersionCode != -1) {
                        doForceUpdate()
                    }
                }
            }
        }
        viewModel.getForceUpdateInfoKotlin()
    }

    /**
     * Installed package's versionCode, or -1 when the package lookup fails; checkForForceUpdate
     * treats -1 as unknown and never forces an update on it.
     */
    private val appVersionCode: Int
        get() {
            val versionCode: Int
            versionCode = try {
                this.packageManager
                    .getPackageInfo(packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                -1
            }
            return versionCode
        }

    /**
     * Asks Play Core for update info and, only when an update is available and the immediate type
     * is allowed, starts the full-screen flow. Its result comes back to onActivityResult under
     * FORCE_UPDATE_REQUEST_CODE; exceptions from starting it are printed and dropped.
     */
    private fun doForceUpdate() {
        val appUpdateManager =
            AppUpdateManagerFactory.create(
                this
            )
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() ==
                UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        FORCE_UPDATE_REQUEST_CODE
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each PostsFragmentJAVA registers this activity as its callback when it attaches, including
     * instances the fragment manager recreates, so oHomeFragmentLoaded always reaches here.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is PostsFragmentJAVA) {
            fragment.setCallback(this)
        }
    }

    /**
     * "message" opens conversations with the sender id passed as User_id, "notif" opens
     * notifications; other values or a missing extra leave the current screen. Both hide the app
     * bar and lock the drawers.
     */
    private fun getIncomingNotificationType() {
        if (intent != null && intent.extras != null && intent.hasExtra("notificationType")) {
            val notificationType = intent.getStringExtra("notificationType")
            if (notificationType == "message") {
                closeDrawerNavMenus(true)
                binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility = View.GONE
                binding.contentMain.bottomNavigation.setSelectedItemId(R.id.action_chats)
                loadFragment(ConversationsFragmentJAVA(), intent.getStringExtra("sender_id"))
            } else if (notificationType == "notif") {
                closeDrawerNavMenus(true)
                binding.contentMain.appBarMainInclude.layoutAppbarCoimex.visibility = View.GONE
                binding.contentMain.bottomNavigation.setSelectedItemId(R.id.action_notifications)
                loadFragment(NotificationsFragment())
            }
        }
    }

    /**
     * Every loadFragment variant replaces the one container and adds a back stack entry, so back
     * returns to the previous screen instead of leaving the activity.
     */
    private fun loadFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Like loadFragment but names the back stack entry with the tag; the fragment must not be
     * null.
     */
    fun replace(fragment: Fragment?, tag: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, fragment!!, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Passes p as an int argument under the key "p".
     */
    private fun loadFragment(fragment: Fragment, p: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, fragment)
        transaction.addToBackStack(null)
        val confirmBundle = Bundle()
        confirmBundle.putInt("p", p)
        fragment.arguments = confirmBundle
        transaction.commit()
    }

    /**
     * Passes the id under User_id; a null id is stored as null.
     */
    private fun loadFragment(fragment: Fragment, userID: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, fragment)
        transaction.addToBackStack(null)
        val confirmBundle = Bundle()
        confirmBundle.putString("User_id", userID)
        fragment.arguments = confirmBundle
        transaction.commit()
    }

    /**
     * Back closes an open drawer first, the start drawer before the end one, and only then pops
     * the back stack or finishes.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * The logout item is consumed here with no action of its own; the logout button's listener in
     * onCreate does the work.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return if (id == R.id.main_logout_user) {
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Handles items from both drawers. Premium opens PaymentFragment with p = 1, hides the app bar
     * root and locks both drawers, which matches what closeDrawerNavMenus does. Returning true
     * marks the tapped item selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.nav_mixed_Search) {
            closeDrawerNavMenus(true)
            val Search_Activity = Intent(
                this,
                SearchMemberCompanyActivity::class.java
            )
            startActivity(Search_Activity)
        } else if (id == R.id.nav_premium_account) {
            loadFragment(PaymentFragment(), 1)
            binding.contentMain.appBarMainInclude.root.visibility = View.GONE
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.END
            )
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        } else if (id == R.id.nav_privacy_policy) {
            // Policy and terms pages open in WebViewFragment with a title from resources and their
            // page address.
            val webViewFragment = WebViewFragment.newInstance(
                getString(R.string.privacy_policy_lm),
                "https://web.example/#/app/privacy-and-policy"
            )
            loadFragment(webViewFragment)
            closeDrawerNavMenus(true)
        } else if (id == R.id.nav_terms_of_use) {
            val webViewFragment = WebViewFragment.newInstance(
                getString(R.string.terms_of_use_lm),
                "https://web.example/#/app/terms-of-use"
            )
            loadFragment(webViewFragment)
            closeDrawerNavMenus(true)
        } else if (id == R.id.nav_contact_us) {
            // Opens an in-app chat with the support contact that getSupportInformation stored.
            openChatPage(userLocalStore!!.getContactWithSupportData())
        } else if (id == R.id.nav_contact_us_with_fresh) {
            // FreshChatUtils.setData runs before showConversations opens the Freshchat
            // conversation list.
            FreshChatUtils.setData(this)
            Freshchat.showConversations(this)
        } else if (id == R.id.nav_referral) {
            loadFragment(ReferralFragment())
            closeDrawerNavMenus(true)
        }
        return true
    }

    /**
     * Builds a Conversation that shows the support contact as the other side, with the mail as
     * company name and no images, then shows ChatFragmentJAVA as a dialog with p = 1. The dialog's
     * transaction goes on the back stack, so back dismisses it.
     */
    private fun openChatPage(contactUsSupportModel: ContactUsSupportModel) {
        val chatFragmentJAVA: DialogFragment = ChatFragmentJAVA()
        val conversationJAVA = Conversation()
        conversationJAVA.conversationId = contactUsSupportModel.conversationId
        val company = Conversation.Company()
        company.name = contactUsSupportModel.mail
        company.setImage(null)
        conversationJAVA.setOtherSideUserCompany(company)
        conversationJAVA.setOtherSideUserImage(null)
        conversationJAVA.setOtherSideUserFirstName(contactUsSupportModel.name)
        conversationJAVA.setOtherSideUserLastName(contactUsSupportModel.lastName)
        conversationJAVA.otherSideUserId = contactUsSupportModel.id
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        val confirmBundle = Bundle()
        confirmBundle.putSerializable("conversation", conversationJAVA)
        confirmBundle.putInt("p", 1)
        chatFragmentJAVA.arguments = confirmBundle
        chatFragmentJAVA.show(transaction, "")
    }

    /**
     * Every request method sends a single form field named "0" whose value is a JSON object with
     * the user token under user_id. Here a successful reply's data object is turned into a
     * ContactUsSupportModel with Gson and saved in the local store. Parsing runs in a Runnable
     * posted to AppClass.handler, and any exception there is printed and swallowed.
     */
    private fun getSupportInformation() {
        try {
            val data = HashMap<String, String>()
            val map = HashMap<String, String?>()
            map["user_id"] = userLocalStore!!.userToken
            val user = JSONObject(map as Map<*, *>?)
            data["0"] = user.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if (result != "") {
                        AppClass.handler.post(Runnable {
                            try {
                                val object_main = JSONObject(result)
                                Log.e(_TAG, "getSupportInformation | onSuccess | response: $object_main")

                                if (object_main.getBoolean("isSuccess")) {
                                    val jsonObject = object_main.getJSONObject("data")
                                    if (jsonObject != null) {
                                        val contactUsSupportModel: ContactUsSupportModel? = gson.fromJson(jsonObject.toString(), ContactUsSupportModel::class.java)
                                        userLocalStore!!.storeContactWithSupportData(contactUsSupportModel!!)
                                    }
                                }
                            } catch (exp: Exception) {
                                exp.printStackTrace()
                            }
                        })
                    } else {
                        Log.i(AppClass.TAG, "nothing")
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(AppClass.TAG, "error: $error")
                }
            }, data, "https://api.example/ios//support-information")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With isSuccess true, active_status true sets the premium flag in memory and in the store and
     * hides the premium menu item, while false only clears the stored flag. data is read before
     * isSuccess is checked, so a reply without a data object throws and is dropped.
     */
    private fun checkMembershipFromServer() {
        try {
            val data = HashMap<String, String>()
            val map = HashMap<String, String?>()
            map["user_id"] = userLocalStore!!.userToken
            val user = JSONObject(map as Map<*, *>?)
            data["0"] = user.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if (result != "") {
                        AppClass.handler.post(Runnable {
                            try {
                                val object_main = JSONObject(result)
                                Log.e(_TAG, "checkMembershipFromServer | onSuccess | response: $object_main")
                                val isSuccess = object_main.getBoolean("isSuccess")
                                val data1 = object_main.getJSONObject("data")
                                if (isSuccess) {
                                    if (data1.getBoolean("active_status")) {
                                        hasUserPremiumAccount = true
                                        userLocalStore!!.setHasPremiumAccount(true)
                                        CoimexGeneralUtils.hideNavMenuItem(
                                            binding.navViewLeft,
                                            R.id.nav_premium_account
                                        )
                                    } else {
                                        userLocalStore!!.setHasPremiumAccount(false)
                                    }
                                }
                            } catch (exp: Exception) {
                                exp.printStackTrace()
                            }
                        })
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(AppClass.TAG, "error: $error")
                }
            }, data, "https://api.example/ios//getmembershipstatus")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores company_service only when is_member is true; otherwise the stored value stays as it
     * was.
     */
    private fun getMembershipDetails() {
        Log.d(_TAG, "getMembershipDetails() invoked")
        try {
            val data = HashMap<String, String>()
            val map = HashMap<String, String?>()
            map["user_id"] = userLocalStore!!.userToken
            val user = JSONObject(map as Map<*, *>?)
            data["0"] = user.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if (result != "") {
                        AppClass.handler.post(Runnable {
                            try {
                                val object_main = JSONObject(result)
                                Log.e(_TAG, "getMembershipDetails | onSuccess | response: $object_main")

                                if (object_main.getBoolean("isSuccess")) {
                                    val jsonObject = object_main.getJSONObject("data")
                                    if (jsonObject.getBoolean("is_member")) {
                                        val serviceType = jsonObject.getString("company_service")
                                        userLocalStore!!.storeCompanyServiceType(serviceType)
                                        Log.d(_TAG, "serviceType: $serviceType")
                                    }
                                }
                            } catch (exp: Exception) {
                                exp.printStackTrace()
                            }
                        })
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(_TAG, "getMembershipDetails - onErrorResponse - error: $error")
                }
            }, data, "https://api.example/ios//getMembershipDetails")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds categoriesSpinnerCollection from the reply: each top category becomes a header item
     * and each of its sub_cats a child whose hId is the header's id. A child takes is_available
     * from the reply and isInterested from the current selection by name. Example: a top item with
     * _id a and name Food holding one sub item named Fruit yields Food as a header with id a and
     * Fruit with hId a. The map is cleared only on isSuccess, so a failed reply keeps the old
     * tree.
     */
    fun getCategories() {
        try {
            val data = HashMap<String, String>()
            val map = HashMap<String, String?>()
            map["user_id"] = userLocalStore!!.userToken
            val user = JSONObject(map as Map<*, *>?)
            data["0"] = user.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if (result != "") {
                        AppClass.handler.post(Runnable {
                            try {
                                val object_main = JSONObject(result)
                                if (object_main.getBoolean("isSuccess")) {
                                    categoriesSpinnerCollection.clear()
                                    val jsonArray = object_main.getJSONArray("data")
                                    if (jsonArray.length() > 0) {
                                        for (i in 0 until jsonArray.length()) {
                                            val item = jsonArray.getJSONObject(i)
                                            val categoryId = item.getString("_id")
                                            val name = item.getString("name")
                                            val parentItem =
                                                SpinnerItem()
                                            parentItem.isChecked = false
                                            parentItem.name = name
                                            parentItem.code = ""
                                            parentItem.id = categoryId
                                            parentItem.hId = ""
                                            parentItem.isHeader = true
                                            categoriesSpinnerCollection[name] = parentItem
                                            val jsonArraySecond = item.getJSONArray("sub_cats")
                                            if (jsonArraySecond.length() > 0) {
                                                for (j in 0 until jsonArraySecond.length()) {
                                                    val subObj = jsonArraySecond.getJSONObject(j)
                                                    val countryId = subObj.getString("_id")
                                                    val countryName = subObj.getString("name")
                                                    val cat =
                                                        SpinnerItem()
                                                    cat.isChecked = false
                                                    cat.name = countryName
                                                    cat.code = ""
                                                    cat.hId = parentItem.id
                                                    cat.id = countryId
                                                    cat.isHeader = false
                                                    cat.isAvailable = subObj.getBoolean("is_available")
                                                    cat.isInterested = selectedCategoriesSpinnerCollection[countryName]?.isInterested ?: false
                                                    categoriesSpinnerCollection[countryName] =
                                                        cat
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val resp_msg =
                                        object_main.getJSONObject("data").getString("message")
                                    Log.i(AppClass.TAG, resp_msg)
                                }
                                Log.i(AppClass.TAG, result)
                            } catch (exp: Exception) {
                                exp.printStackTrace()
                            }
                        })
                    } else {
                        Log.i(AppClass.TAG, "nothing")
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(AppClass.TAG, "error: $error")
                }
            }, data, "https://api.example/ios//getfullcategories")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a SpinnerFragment as a dialog with the full list, the current selection and p (-1 for
     * categories, -2 for countries). filterSpinnerListener is placed in DataReceiver right before
     * showing, so picks come back to this activity. The fragment must not be null.
     */
    private fun loadFragment(
        fragment: DialogFragment?,
        data: ArrayList<SpinnerItem>?,
        p: Int,
        selected: ArrayList<SpinnerItem>
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        val confirmBundle = Bundle()
        confirmBundle.putSerializable("data", data)
        confirmBundle.putSerializable("selected", selected)
        confirmBundle.putInt("p", p)
        fragment!!.arguments = confirmBundle
        DataReceiver.onItemClickedSpinner = filterSpinnerListener
        fragment.show(transaction, "")
    }

    /**
     * On isSuccess, swaps in a new country list built from the reply, with each country's
     * country_area_code as its code; a failed reply keeps the previous list and logs the server
     * message.
     */
    fun getRegions() {
        try {
            val data = HashMap<String, String>()
            val map = HashMap<String, String?>()
            map["user_id"] = userLocalStore!!.userToken
            val user = JSONObject(map as Map<*, *>?)
            data["0"] = user.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if (result != "") {
                        AppClass.handler.post(Runnable {
                            try {
                                Log.e(_TAG + " jsonResponse", result)
                                val object_main = JSONObject(result)
                                if (object_main.getBoolean("isSuccess")) {
                                    countriesSpinnerCollection = ArrayList()
                                    val jsonArray = object_main.getJSONArray("data")
                                    if (jsonArray.length() > 0) {
                                        for (i in 0 until jsonArray.length()) {
                                            val obj = jsonArray.getJSONObject(i)
                                            val id = obj.getString("_id")
                                            val name = obj.getString("name")
                                            val code = obj.getString("country_area_code")
                                            val c =
                                                SpinnerItem()
                                            c.isChecked = false
                                            c.name = name
                                            c.code = code
                                            c.hId = ""
                                            c.id = id
                                            c.isHeader = false
                                            countriesSpinnerCollection!!.add(c)
                                        }
                                    }
                                } else {
                                    val resp_msg =
                                        object_main.getJSONObject("data").getString("message")
                                    Log.i(AppClass.TAG, resp_msg)
                                }
                                Log.i(AppClass.TAG, result)
                            } catch (exp: Exception) {
                                exp.printStackTrace()
                            }
                        })
                    } else {
                        Log.i(AppClass.TAG, "nothing")
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(AppClass.TAG, "error: $error")
                }
            }, data, "https://api.example/ios//getcountries")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the category chips, then from the reply fills userJAVA and the drawer header: name,
     * photo, company name and logo, click listeners, and the user's interested categories as
     * chips. Any missing field makes a getString or getJSONObject throw, which stops the remaining
     * header work for that reply.
     */
    fun getUserInfo() {
        try {
            clearInterestedCategories()
            val data = HashMap<String, String>()
            val map = HashMap<String, String?>()
            map["user_id"] = userLocalStore!!.userToken
            map["user_id_find"] = userLocalStore!!.userToken
            val user = JSONObject(map as Map<*, *>?)
            data["0"] = user.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if (result != "") {
                        AppClass.handler.post(Runnable {
                            try {
                                val object_main = JSONObject(result)
                                Log.d(_TAG, "getUserInfo response: $object_main")
                                if (object_main.getBoolean("isSuccess")) {
                                    val jsonObject = object_main.getJSONObject("data")
                                    val userId = jsonObject.getString("user_id")
                                    val firstName = jsonObject.getString("name")
                                    val lastName = jsonObject.getString("lastname")
                                    val mobile = jsonObject.getString("phone")
                                    val email = jsonObject.getString("mail")
                                    val userType = jsonObject.getString("profile_type")
                                    val rateInRate = jsonObject.getString("rate_in_range")
                                    val rateInPercent = jsonObject.getString("rate_in_percent")
                                    val rateCount = jsonObject.getString("rate_count")
                                    val followersCount = jsonObject.getString("followers_count")
                                    userJAVA!!.id = userId
                                    userJAVA!!.name = firstName
                                    userJAVA!!.lastname = lastName
                                    // An empty first and last name shows user_profile_no_name;
                                    // otherwise both are joined with a space, so first name "A"
                                    // and last name "" shows "A ".
                                    userFullName!!.text = if (firstName.equals("", ignoreCase = true) && lastName.equals("", ignoreCase = true)) getString(
                                        R.string.user_profile_no_name
                                    ) else (firstName + " " + lastName)
                                    val jsonImgs = jsonObject.getJSONObject("images")
                                    val userImage =
                                        Image()
                                    // Image addresses are the API host followed by the dir path
                                    // from the reply.
                                    userImage.dir = "https://api.example/" + jsonImgs.getString("dir")
                                    userImage.id = jsonImgs.getString("_id")
                                    PicassoClient.downloadImage(
                                        AppClass.context,
                                        userImage.dir,
                                        userPhoto
                                    )
                                    userJAVA!!.photos = userImage
                                    var companyName = ""
                                    var companyId = ""
                                    val companyJsonObject =
                                        jsonObject.getJSONObject("company")
                                    val companyPhotos =
                                        Image()
                                    // Company data is read only when company_id is present;
                                    // without it name and id stay empty and the header shows the
                                    // your-company text.
                                    if (companyJsonObject.has("company_id")) {
                                        val country = Country()
                                        if (!companyJsonObject.isNull("country")) {
                                            val cJSON =
                                                companyJsonObject.getJSONObject("country")
                                            country.name = cJSON.getString("name")
                                            country.code = cJSON.getString("country_area_code")
                                            country.alpha2 = cJSON.getString("alpha2")
                                            country.alpha3 = cJSON.getString("alpha3")
                                        }
                                        val jsonImage =
                                            companyJsonObject.getJSONObject("image_profile")
                                        val imageDir = jsonImage.getString("dir")
                                        // The logo address is built and saved only when dir is not
                                        // empty; otherwise companyPhotos keeps its defaults when
                                        // passed to the image loader.
                                        if (imageDir.length > 0) {
                                            val companyLogoUrl =
                                                "https://api.example/" + jsonImage.getString("dir")
                                            Log.d(_TAG, "companyLogoUrl: $companyLogoUrl")
                                            companyPhotos.dir = companyLogoUrl
                                            companyPhotos.id = jsonImage.getString("_id")
                                            userLocalStore!!.saveCompanyLogoUrl(companyLogoUrl)
                                        }
                                        companyName = companyJsonObject.getString("name")
                                        companyId = companyJsonObject.getString("company_id")
                                    }
                                    if (companyName.length > 0) {
                                        userCompany!!.text = companyName
                                    } else {
                                        userCompany!!.text =
                                            getString(R.string.user_profile_your_company)
                                    }
                                    val finalCompanyId = companyId
                                    // With a company id, a tap opens the company profile; without
                                    // one, it opens the company editor only if
                                    // hasUserPremiumAccount is true at tap time, else a toast
                                    // explains there is no company.
                                    userCompany!!.setOnClickListener { view: View? ->
                                        if (finalCompanyId.length > 0) {
                                            showCompanyProfile(userId, finalCompanyId)
                                        } else {
                                            if (hasUserPremiumAccount) {
                                                showAddOrUpdateCompany()
                                            } else {
                                                Toast.makeText(
                                                    this@MainActivity,
                                                    getString(R.string.noCompanyMessage),
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                        }
                                    }
                                    PicassoClient.downloadImage(
                                        AppClass.context,
                                        companyPhotos.dir,
                                        companyPhoto
                                    )
                                    val finalCompanyId1 = companyId
                                    companyPhoto!!.setOnClickListener { view: View? ->
                                        if (finalCompanyId1.length > 0) {
                                            showCompanyProfile(userId, finalCompanyId1)
                                        } else {
                                            if (hasUserPremiumAccount) {
                                                showAddOrUpdateCompany()
                                            } else {
                                                Toast.makeText(
                                                    this@MainActivity,
                                                    getString(R.string.noCompanyMessage),
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                        }
                                    }

                                    // The profile row, photo, name and whole header all open the
                                    // user's own profile.
                                    viewUserProfile!!.setOnClickListener { view: View? -> showUserProfile() }
                                    userPhoto!!.setOnClickListener { view: View? -> showUserProfile() }
                                    userFullName!!.setOnClickListener { view: View? -> showUserProfile() }
                                    leftDrawerNavHeader.setOnClickListener { view: View? -> showUserProfile() }
                                    // Each interested category becomes a chip through
                                    // addInterestedCategory. If the full category map already
                                    // holds that name, its entry is marked interested too; if
                                    // getCategories answers later, its parse picks the flag up
                                    // from the selection instead.
                                    if (jsonObject.has("interested_category")) {
                                        val cats = jsonObject.getJSONArray("interested_category")
                                        if (cats.length() > 0) {
                                            for (i in 0 until cats.length()) {
                                                val cateId = cats.getJSONObject(i).getString("_id")
                                                val name =
                                                    cats.getJSONObject(i).getString("name")
                                                val item =
                                                    SpinnerItem()
                                                item.isChecked = false
                                                item.name = name
                                                item.code = ""
                                                item.id = cateId
                                                item.hId = ""
                                                item.isHeader = true
                                                item.isInterested = true
                                                if (categoriesSpinnerCollection.containsKey(name)) {
                                                    categoriesSpinnerCollection[name]!!.isInterested = true
                                                }
                                                addInterestedCategory(item)
                                            }
                                        }
                                    }
                                } else {
                                    val resp_msg =
                                        object_main.getJSONObject("data").getString("message")
                                    Log.i(_TAG, resp_msg)
                                }
                            } catch (exp: Exception) {
                                exp.printStackTrace()
                            }
                        })
                    } else {
                        Log.i(_TAG, "nothing")
                    }
                }

                override fun onErrorResponse(error: String) {
                    Log.i(_TAG, "error: $error")
                }
            }, data, "https://api.example/ios/getuserinfo")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens an empty company editor and adds it to the back stack after hiding the app bar and
     * locking the drawers.
     */
    private fun showAddOrUpdateCompany() {
        closeDrawerNavMenus(true)
        val companyFragmentJAVA = AddOrUpdateCompanyFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, companyFragmentJAVA)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Reports the first sign-in to the server; the reply is only logged.
     */
    private fun updateFirstLoginStatus() {
        try {
            val map = HashMap<String, String?>()
            map["user_id"] = userLocalStore!!.userToken
            val data = HashMap<String, String>()
            val user = JSONObject(map as Map<*, *>?)
            data["0"] = user.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    Log.i(AppClass.TAG, result)
                }

                override fun onErrorResponse(error: String) {
                    Log.i(AppClass.TAG, "error: $error")
                }
            }, data, "https://api.example/ios//update-first-login")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the company profile with user_id and company_id arguments, on the back stack.
     */
    private fun showCompanyProfile(userId: String, companyId: String) {
        closeDrawerNavMenus(true)
        val companyFragmentJAVA =
            CompanyProfileFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, companyFragmentJAVA)
        transaction.addToBackStack(null)
        val confirmBundle = Bundle()
        confirmBundle.putString("user_id", userId)
        confirmBundle.putString("company_id", companyId)
        companyFragmentJAVA.arguments = confirmBundle
        transaction.commit()
    }

    /**
     * Opens UserProfileFragment with no arguments, unlike the variant that takes a bundle for
     * other users' profiles.
     */
    private fun showUserProfile() {
        closeDrawerNavMenus(true)
        showUserProfileFragment()
    }

    /**
     * Locks both drawers closed and, when the flag is true, hides the app bar root. In this class
     * only the home tab and details case 0 unlock the drawers again.
     */
    private fun closeDrawerNavMenus(NavMenu: Boolean) {
        if (NavMenu) binding.contentMain.appBarMainInclude.root.visibility = View.GONE
        binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            GravityCompat.END
        )
        binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            GravityCompat.START
        )
    }

    /**
     * Reads the user token from a UserLocalStore built on the application context and sends it
     * together with the messaging token; the reply is only logged.
     */
    private fun sendRegistrationToServer(token: String) {
        val userLocalStore = UserLocalStore(applicationContext)
        try {
            val data = HashMap<String, String>()
            val map = HashMap<String, String?>()
            map["user_id"] = userLocalStore.userToken
            map["token"] = token
            val user = JSONObject(map as Map<*, *>?)
            data["0"] = user.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    Log.i(AppClass.TAG, result)
                }

                override fun onErrorResponse(error: String) {
                    Log.i(AppClass.TAG, "error: $error")
                }
            }, data, "https://api.example/ios//messagesettoken")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openEditProfileFragment(fragment: DialogFragment, userJAVA: UserJAVA) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        val confirmBundle = Bundle()
        confirmBundle.putSerializable("user", userJAVA)
        fragment.arguments = confirmBundle
        fragment.show(transaction, "")
    }

    /**
     * Used for other users' profiles; the bundle carries the user model under UserDataModel.
     */
    private fun showUserProfileFragment(bundle: Bundle) {
        val userProfileFragment: Fragment =
            UserProfileFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, userProfileFragment)
        transaction.addToBackStack(null)
        userProfileFragment.arguments = bundle
        transaction.commit()
    }

    private fun showUserProfileFragment() {
        val userProfileFragment: Fragment =
            UserProfileFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, userProfileFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Called by PostsFragmentJAVA through the callback set in onAttachFragment. Each time the
     * posts screen loads, membership is checked again and getUserInfo rebuilds the header and the
     * category chips.
     */
    override fun oHomeFragmentLoaded() {
        checkMembershipFromServer()
        getUserInfo()
    }

    /**
     * Only the update flow's result is logged; super still runs so fragments receive their own
     * results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // FORCE UPDATE
        if (requestCode == FORCE_UPDATE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.d(_TAG, "Update flow failed! Result code: $resultCode")
            } else {
                Log.d(_TAG, "Update flow success! Result code: $resultCode")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun dissmissDialog() {
        val conversationsFragment: ConversationsFragmentJAVA? =
             supportFragmentManager.findFragmentById(R.id.frame_container) as ConversationsFragmentJAVA?
    }


    /**
     * A property initialised when the activity object is built, before onCreate runs, so onCreate
     * and makeChip can attach it. It opens the categories picker with copies of the whole tree and
     * of the current selection and p = -1; nothing happens until getCategories has filled the map.
     */
    val categoryOnclick = View.OnClickListener {
            if (categoriesSpinnerCollection.size != 0) {
                val selected =
                    ArrayList<SpinnerItem>()
                for (value in selectedCategoriesSpinnerCollection.values) {
                    selected.add(value)
                }
                loadFragment(
                    categoriesSpinnerFragment,
                    ArrayList(categoriesSpinnerCollection.values),
                    -1,
                    selected
                )
                isCategoriesSpinnerOpen = true
            }
        }

    /**
     * Chips carry the category name as text, and removeInterestedCategory finds a chip by that
     * text. The close icon removes its category, and a tap on the chip opens the picker.
     */
    private fun makeChip(caption: String): Chip {
        val chip = Chip(this)
        chip.text = caption
        chip.setChipBackgroundColorResource(R.color.colorAccent)
        chip.isCloseIconVisible = true
        chip.setTextColor(chip.resources.getColor(R.color.colorWhite))
        chip.setOnCloseIconClickListener { v -> removeInterestedCategory((v as Chip).text.toString()) }
        chip.setOnClickListener(categoryOnclick)
        return chip
    }

    /**
     * A name already in the map replaces its entry and still gets another chip, which is why the
     * OnEvent handler checks containsKey before calling. A null name throws.
     */
    private fun addInterestedCategory(item: SpinnerItem) {
        val name = item.name!!
        selectedCategoriesSpinnerCollection[name] = item
        binding.chipGrpCategories.addView(makeChip(name))
    }

    /**
     * Refuses to remove the last selected category and shows a toast instead. Otherwise it removes
     * the entry and the first chip whose text equals the name. Example: with only A selected,
     * closing A's chip keeps A.
     */
    private fun removeInterestedCategory(name: String) {
        if (selectedCategoriesSpinnerCollection.size > 1) {
            selectedCategoriesSpinnerCollection.remove(name)
            binding.chipGrpCategories.removeView(binding.chipGrpCategories.children.filter { v ->
                (v as Chip).text.toString() == name
            }.first()
            )
        } else {
            Toast.makeText(
                this,
                "you have to keep an interested category at least.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Empties map and chips together with no minimum, unlike removeInterestedCategory.
     */
    fun clearInterestedCategories() {
        selectedCategoriesSpinnerCollection.clear()
        binding.chipGrpCategories.removeAllViews()
    }

    companion object {
        /**
         * Ties the immediate update flow started in doForceUpdate to its result in
         * onActivityResult.
         */
        private const val FORCE_UPDATE_REQUEST_CODE = 2020
        /**
         * Exposed to Java as a plain static field; this class neither reads nor writes it.
         */
        @JvmField
        var userIdChatWith = "-1"
        /**
         * Set in onCreate from the launching intent and reset on logout; shared by all instances.
         */
        var firstLoginAndFromWeb = false

        /**
         * Runs once when the companion is first loaded, before any view of this activity is
         * inflated, and lets AppCompat load vector drawables from resources.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
