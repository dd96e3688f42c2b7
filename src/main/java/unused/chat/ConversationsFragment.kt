/*
 * Shows the user's chat conversations loaded from the server, lets a search box narrow them by
 * first name, and opens a chat bottom sheet for the chosen one. onCreate creates the two lists and
 * the local store. onCreateView binds the adapter to the full list and wires three search
 * triggers. onResume hides two app bars and calls getConversations, which refills the full list,
 * reapplies any search text and opens a chat once for a "User_id" argument. Dismissing the sheet
 * or an OK result for request code 1 reloads the list.
 */
package unused.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvotec.AppClass
import com.velvotec.Deligates.DrawableClickListener
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.R
import com.velvotec.a_new_code.conversation.ConversationsRecyclerViewAdapter
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.FragmentConversationsBinding
import com.velvotec.domain.models.Conversation
import com.velvotec.interfaces.DissmissBottomABS
import com.velvotec.viewControllers.kotlin.fragments.bottomsheet.ChatBS
import com.velvotec.viewModel.fragments.bottomsheets.ConversionsVM
import com.google.gson.Gson
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class ConversationsFragment : DissmissBottomABS() {
    var gson: Gson? = null
    lateinit var binding: FragmentConversationsBinding
    var userLocalStore: UserLocalStore? = null
    var adapter: ConversationsRecyclerViewAdapter? = null

    var conversationArrayList: ArrayList<Conversation>? = null
    var conversationFilteredArrayList: ArrayList<Conversation>? = null

    /**
     * Only this request code, together with RESULT_OK, makes onActivityResult schedule a reload.
     */
    val TARGET_FRAGMENT_REQUEST_CODE = 1
    val TAG = "ConversationsFragmentJAVA"
    var bundle: Bundle? = null

    /**
     * Lazy, so the provider is first asked only when changeMessageSeenStatus runs.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ConversionsVM::class.java]
    }

    // opens the chat of the clicked row, taken from the filtered list while a search is active
    val onItemClickListener = View.OnClickListener { view ->
        val viewHolder = view.tag as RecyclerView.ViewHolder
        // The position indexes whichever list the adapter shows, so this uses the same
        // trimmed-text test as getConversations. For example, a box holding only spaces trims to
        // an empty query, so the full list is used, and a filter run on it would match every entry
        // anyway.
        val position = viewHolder.adapterPosition
        val conversation: Conversation =
            if (binding.conversationsSearchBox.text != null &&
                binding.conversationsSearchBox.text.toString().trim().isNotEmpty()
            ) {
                conversationFilteredArrayList!![position]
            } else {
                conversationArrayList!![position]
            }
        openChatPage(conversation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are kept so getConversations can open the chat for their "User_id" once
        // the list has loaded.
        bundle = arguments
        gson = Gson()
        conversationArrayList = ArrayList()
        conversationFilteredArrayList = ArrayList()
        userLocalStore = UserLocalStore(AppClass.context)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<View>(R.id.app_bar_main_include).visibility =
            View.GONE

        requireActivity().findViewById<View>(R.id.layout_appbar_coimex).visibility =
            View.GONE

        // Runs on every resume, so returning to the fragment refreshes the list from the server.
        getConversations()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conversations, container, false)

        // set a LinearLayoutManager with default orientation
        binding.conversationsRecyclerView.layoutManager = LinearLayoutManager(AppClass.context)
        binding.conversationsRecyclerView.visibility = View.VISIBLE
        // The adapter passes the tapped Conversation straight to openChatPage.
        adapter = ConversationsRecyclerViewAdapter(requireContext()) { openChatPage(it) }
        // Starts with the same list instance that getConversations clears and refills.
        adapter!!.setConversationsList(conversationArrayList)
        binding.conversationsRecyclerView.adapter = adapter

        binding.conversationsSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Any non-empty text filters the current list. An emptied box reloads from the server,
            // and the reload hands the adapter the full list again.
            override fun afterTextChanged(s: Editable) {
                if (binding.conversationsSearchBox.text != null &&
                    binding.conversationsSearchBox.text.toString().isNotEmpty()
                ) {
                    getFilteredConversationsList()
                } else {
                    getConversations()
                }
            }
        })

        // Enter is handled on key-down only and consumed. Other keys return false, so the box
        // still receives them.
        binding.conversationsSearchBox.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                getFilteredConversationsList()
                true
            } else {
                false
            }
        }

        // The right-hand drawable works as a search button, and other drawable positions do
        // nothing.
        binding.conversationsSearchBox.setDrawableClickListener { target: DrawableClickListener.DrawablePosition ->
            when (target) {
                DrawableClickListener.DrawablePosition.RIGHT -> getFilteredConversationsList()
                else -> {}
            }
        }

        return binding.root

    }

    fun getConversations() {
        try {
            // The request sends one entry, key "0", whose value is the JSON string {"user_id":
            // <user token>}.
            val hmDictionary = HashMap<String, String>()
            val jsonArray = HashMap<String, Any?>()
            jsonArray["user_id"] =
                userLocalStore!!.userToken

            val jsonObject = JSONObject(jsonArray)
            hmDictionary["0"] = jsonObject.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    // An empty response is ignored, leaving the list and views as they were.
                    if ("" != result) {
                        // Parsing and all view updates run in a runnable posted to
                        // AppClass.handler.
                        AppClass.handler.post {
                            try {
                                val jsonObject = JSONObject(result)
                                Log.d(TAG, "getConversations result:$jsonObject")

                                if (jsonObject.getBoolean("isSuccess")) {
                                    // Clearing before parsing makes each load replace the entries
                                    // instead of appending to them. The adapter keeps the same
                                    // list instance.
                                    conversationArrayList!!.clear()
                                    val jsonArray = jsonObject.getJSONArray("data")
                                    val dataLen = jsonArray.length()
                                    // With zero entries, the empty message is shown and the
                                    // adapter gets the cleared list.
                                    if (dataLen == 0) {
                                        binding.noConversations.visibility = View.VISIBLE
                                        adapter!!.setConversationsList(conversationArrayList)
                                    } else {
                                        binding.noConversations.visibility = View.GONE
                                        binding.conversationsRecyclerView.visibility = View.VISIBLE
                                        for (i in 0 until dataLen) {
                                            val dJNODE = jsonArray.getJSONObject(i)
                                            // Gson deserialises each element of "data" into a
                                            // Conversation.
                                            val conversation: Conversation = gson!!.fromJson(dJNODE.toString(), Conversation::class.java)
                                            conversationArrayList!!.add(conversation)
                                        }
                                        adapter!!.setConversationsList(conversationArrayList)

                                        // If trimmed search text is present, the filter is
                                        // reapplied, so the adapter ends up showing the filtered
                                        // list rather than the full one just set.
                                        if (binding.conversationsSearchBox.text != null) {
                                            if (binding.conversationsSearchBox.text.toString().trim().isNotEmpty()) {
                                                getFilteredConversationsList()
                                            }else{
                                                Log.i(TAG, "REEEEE: ")
                                            }
                                        }else{
                                            Log.i(TAG, "REEEEE: ")
                                        }

                                        // check if a chat was selected from somewhere else in the app
                                        if (bundle != null) {
                                            val user_id = bundle!!.getString("User_id")
                                            for (i in 0 until conversationArrayList!!.size) {
                                                if (conversationArrayList!![i].otherSideUserId == user_id) {
                                                    openChatPage(conversationArrayList!![i])
                                                    bundle!!.clear()
                                                    break
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // When isSuccess is false, the list is hidden and the empty
                                    // message is shown.
                                    binding.noConversations.visibility = View.VISIBLE
                                    binding.conversationsRecyclerView.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                // A missing key or bad JSON stops parsing here, and the list may
                                // hold only the entries added before the failure.
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // Error responses are ignored, leaving the current list unchanged.
                override fun onErrorResponse(result: String) {}
            }, hmDictionary, "https://chat-service.example/ios/messageconvlistget")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openChatPage(conversation: Conversation) {
        // When fragmentManager is null, no bottom sheet is shown. Otherwise ChatBS is shown under
        // the tag "ChatBS", with this fragment passed to newInstance.
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.addToBackStack(null)
        val bundle = Bundle()
        bundle.putSerializable("conversation",conversation)
        bundle.putString("FragmentOpenFrom", "ConversationsFragment")
        val newFragment: ChatBS =
            ChatBS.newInstance(conversation,this)
        fragmentManager?.let { newFragment.show(it, "ChatBS") }
    }

    fun getFilteredConversationsList() {
        // With null text, nothing changes and the adapter keeps its current list.
        if (binding.conversationsSearchBox.text == null) {
            return
        }

        conversationFilteredArrayList!!.clear() // clear the current list
        // A case-insensitive substring match on the first name, using the default locale. For
        // example, query "an" keeps "Anna" and "Daniel". Entries already in the filtered list, as
        // judged by Conversation equality, are skipped.
        for (i in 0 until conversationArrayList!!.size) {
            if (conversationArrayList!![i].otherSideUserFirstName.lowercase(Locale.getDefault())
                    .contains(binding.conversationsSearchBox.text.toString().trim()
                        .lowercase(Locale.getDefault()))) {
                if (!conversationFilteredArrayList!!.contains(conversationArrayList!![i])) {
                    conversationFilteredArrayList!!.add(conversationArrayList!![i])
                }
            }
        }
        // Switches the adapter to the filtered list. It stays there until a reload or another
        // filter run hands it a different list.
        adapter!!.setConversationsList(conversationFilteredArrayList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == TARGET_FRAGMENT_REQUEST_CODE) {
            if (data != null) {
                val seenMessageSendResult: String? = data.getStringExtra(EXTRA_GREETING_MESSAGE)
            }
            // The reload is scheduled 1000 ms later on AppClass.handler.
            AppClass.handler.postDelayed({ getConversations() }, 1000)
        }
    }

    override fun dissmissDialog() {
        // A reported dismissal of the bottom sheet triggers a fresh load.
        getConversations()
    }

    override fun changeMessageSeenStatus(status: String, seenMessages: JSONArray) {
        // Reads the token from a new UserLocalStore built on the activity and forwards it with the
        // status and the seen messages to the view model.
        val userToken = UserLocalStore(requireActivity()).userToken
        viewModel.changeSeenStatus(userToken,status,seenMessages)
    }

    fun ConversationsFragment() {}

    companion object {
        val EXTRA_GREETING_MESSAGE = "message"

        /**
         * Builds a result Intent carrying the status under EXTRA_GREETING_MESSAGE, the key that
         * onActivityResult reads.
         */
        fun getSeenStatusIntent(messageSeenStatus: String?): Intent {
            val intent = Intent()
            intent.putExtra(EXTRA_GREETING_MESSAGE, messageSeenStatus)
            return intent
        }
    }
}
