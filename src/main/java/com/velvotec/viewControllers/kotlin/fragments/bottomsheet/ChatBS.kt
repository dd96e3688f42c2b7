/*
 * Shows one conversation in a full-height bottom sheet and keeps its message list in step with the
 * Firebase Realtime Database. Once the view exists and the conversation id is usable, it loads the
 * last 1000 messages once. It reverses them so the newest sits at index 0, then attaches a child
 * listener from the last loaded key onward that prepends new messages and refreshes changed ones.
 * It also watches the other user's isTyping flag and removes every listener in onDestroy. While
 * resumed, a handler refreshes the adapter every minute, and an image picked through
 * onActivityResult is passed to the view model to send.
 */
package com.velvotec.viewControllers.kotlin.fragments.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.FragmentChatBinding
import com.velvotec.domain.models.Conversation
import com.velvotec.domain.models.MessageFirebaseModel
import com.velvotec.interfaces.DissmissBottomABS
import com.velvotec.myListview.PicassoClient
import com.velvotec.viewControllers.java.adapter.MessageListAdapter
import com.velvotec.viewControllers.kotlin.activity.MainActivity
import com.velvotec.viewModel.fragments.bottomsheets.ChatFragmentVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson

import java.io.ByteArrayOutputStream

import org.json.JSONArray

/**
 * Must be built through newInstance: onCreate reads the Conversation argument with !! and throws
 * if it is missing.
 */
class ChatBS : BottomSheetDialogFragment() {

    /**
     * Set only in newInstance, so an instance created any other way leaves it uninitialized; every
     * use checks isInitialized first.
     */
    private lateinit var dismissDialog: DissmissBottomABS

    lateinit var cLayoutManager: LinearLayoutManager

    lateinit var conversationModel: Conversation
    lateinit var postCaption: String

    /**
     * Shared with the adapter, which receives this same list; the newest message is kept at index
     * 0 to match the reversed layout.
     */
    private var messagesList: ArrayList<MessageFirebaseModel>? = ArrayList()
    private var adapter: MessageListAdapter? = null

    private var otherSideUserIsTypingStatus: DatabaseReference? = null
    private var otherSideUserIsTypingStatusListener: ValueEventListener? = null

    /**
     * Child count of the initial snapshot, used to recognise its last child while iterating.
     */
    private var retrievedMessagesCount: Long = 0

    private var gson = Gson()

    private var mFirebaseRealTimeDatabase: FirebaseDatabase? = null

    private var lastMessagesValueEventListener: ValueEventListener? = null
    private var newMessages: Query? = null
    private var newMessagesChildEventListener: ChildEventListener? = null
    private var lastMessages: Query? = null
    private var mFirebaseRealTimeDatabaseReference: DatabaseReference? = null

    private val maxMessagesCountToRetrieve = 1000
    /**
     * Key of the last child in the initial load; the live query starts at this key and
     * onChildAdded skips it once, because it is already in the list.
     */
    private var lastRetrievedMessageKey: String = ""

    private var mContext: Context? = null

    private var conversationId: String? = null
    /**
     * Read lazily from the stored user token, so the first access needs an attached activity;
     * messages are attributed to this user by comparing it with senderId.
     */
    private val thisSideUserId: String? by lazy {
        UserLocalStore(
                requireActivity()
        ).userToken
    }
    private lateinit var otherSideUserId: String

    private var ImageUri: Uri? = null
    private var bitmap: Bitmap? = null

    private var thisSideUserIsTypingStatus: DatabaseReference? = null

    private val REQ_CODE = 100
    private lateinit var binding: FragmentChatBinding
    private var ImageList: ArrayList<ByteArrayOutputStream>? = null
    private var BitmapsList: ArrayList<Bitmap>? = null

    private var fragmentOpenFrom: String = ""

    val _TAG = "ChatBS"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Fails with a NullPointerException when the argument is absent; if arguments is null,
            // conversationModel stays uninitialized and the next access throws instead.
            conversationModel = it.getParcelable(ARG_PARAM1)!!
        }
        mFirebaseRealTimeDatabase = FirebaseDatabase.getInstance()

        otherSideUserId = conversationModel.otherSideUserId
        // Publishes the chat partner's id through a static field on MainActivity.
        MainActivity.userIdChatWith = otherSideUserId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conversationId = conversationModel.conversationId
        // Rejects a null or empty id and the literal text "null" in any case; in those cases no
        // adapter is created and no database listener is attached.
        if (conversationId != null
                && conversationId?.isNotEmpty() == true
                && !conversationId.equals("null", ignoreCase = true)
        ) {
            setFirebaseRealTimeDbListener()
        }

        if (conversationModel.otherSideUserImage != null) {
            val urlImage = conversationModel.otherSideUserImage.dir
            // A stored path that already contains the media host prefix is used as is; otherwise
            // the prefix is prepended before loading it with Picasso.
            if (urlImage.contains("https://media.example/")) {
                PicassoClient.downloadImage(
                        context,
                        urlImage,
                        binding.otherSideUserProfilePhoto
                )
            } else {
                PicassoClient.downloadImage(
                        context,
                        "" + "https://media.example/" + urlImage,
                        binding.otherSideUserProfilePhoto
                )
            }
        }
        // The trim predicate strips every character at or below a space from both ends; first and
        // last name are joined by one space.
        val userNameText = "${conversationModel.otherSideUserFirstName.trim { it <= ' ' }} ${conversationModel.otherSideUserLastName.trim { it <= ' ' }}"
        binding.otherSideUserFullName.text = userNameText
        if (conversationModel.otherSideUserCompany != null) {
            // The company name is set only when both the company and its name are non-null;
            // otherwise the layout's own text remains.
            if (conversationModel.otherSideUserCompany.name != null) binding.otherSideUserCompanyName.text =
                    conversationModel.otherSideUserCompany?.name
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Registered here, before the dialog is shown. On show it stretches the sheet container to
        // match the parent height and opens it expanded rather than peeking.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal: View =
                    bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            setupFullHeight(bottomSheetInternal)
            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding = FragmentChatBinding.inflate(inflater, container, false)
        // Notifies the host callback when one was supplied, then closes the sheet.
        binding.backAddArticleBtn.setOnClickListener {
            if (::dismissDialog.isInitialized) dismissDialog.dissmissDialog()
            this.dismiss()

        }
        // With reverseLayout, adapter position 0 is drawn at the bottom, so index 0 must hold the
        // newest message and scrollToPosition(0) shows the latest one.
        cLayoutManager = LinearLayoutManager(activity)
        cLayoutManager.stackFromEnd = true
        cLayoutManager.orientation = RecyclerView.VERTICAL
        cLayoutManager.isSmoothScrollbarEnabled = true
        cLayoutManager.reverseLayout = true
        binding.messagesRecyclerView.layoutManager = cLayoutManager
        binding.messagesRecyclerView.setHasFixedSize(true)

        return binding.root

    }

    /**
     * Shows the spinner and hides the list until the initial load finishes. When a message is
     * visited, the adapter callback sends its id in a one-element JSON array with the "seen"
     * status to the host callback.
     */
    private fun setMessagesRecyclerView() {
        binding.loading.visibility = View.VISIBLE
        binding.messagesRecyclerView.visibility = View.INVISIBLE
        adapter = MessageListAdapter(context, messagesList) { visitedMessage ->
            val arrayList = JSONArray().put(visitedMessage.id)
            if (::dismissDialog.isInitialized) dismissDialog.changeMessageSeenStatus("seen", arrayList)
        }
        binding.messagesRecyclerView.adapter = adapter
        binding.messagesRecyclerView.scrollToPosition(0)
    }

    private fun setFirebaseRealTimeDbListener() {
        setMessagesRecyclerView()
        // Typing flags live at conversation/<conversationId>/extra/<userId>/isTyping;
        // thisSideUserId must be non-null here because of the !!.
        thisSideUserIsTypingStatus = mFirebaseRealTimeDatabase!!
                .getReference("conversation").child(conversationId!!).child("extra")
                .child(thisSideUserId!!).child("isTyping")
        otherSideUserIsTypingStatus = mFirebaseRealTimeDatabase!!
                .getReference("conversation").child(conversationId!!).child("extra")
                .child(otherSideUserId).child("isTyping")
        otherSideUserIsTypingStatusListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing flag is ignored; any stored value that is not a Boolean makes the cast
                // throw.
                if (dataSnapshot.value == null) return

                val isTyping = dataSnapshot.value as Boolean
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        }
        otherSideUserIsTypingStatus!!.addValueEventListener(otherSideUserIsTypingStatusListener!!)

        mFirebaseRealTimeDatabaseReference = mFirebaseRealTimeDatabase!!
                .getReference("conversation").child(conversationId!!).child("messages")
        // Keys sort chronologically when ordered, so this selects up to the 1000 most recent
        // messages, oldest first.
        val query: Query = mFirebaseRealTimeDatabaseReference!!
                .limitToLast(maxMessagesCountToRetrieve).orderByKey()

        lastMessages = query

        lastMessagesValueEventListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    retrievedMessagesCount = dataSnapshot.childrenCount
                    // Counting from 1 makes the last child the one where count equals
                    // childrenCount. For example, with 3 children the key seen at count 3 is
                    // saved.
                    var count: Long = 1
                    for (firebaseMessageDataSnapShot in dataSnapshot.children) {
                        if (count == retrievedMessagesCount) {
                            lastRetrievedMessageKey =
                                    firebaseMessageDataSnapShot.ref.key!!
                        }
                        // The count advances before parsing, so the last key is still recorded
                        // even when that message fails to parse.
                        count++
                        try {
                            // Firebase gives a plain map/list tree, which Gson turns into JSON and
                            // then into MessageFirebaseModel. A message that cannot be converted
                            // is printed and skipped.
                            val object1 = firebaseMessageDataSnapShot.getValue(Any::class.java)
                            val json: String = gson.toJson(object1)
                            val firebaseMessage: MessageFirebaseModel = gson.fromJson<MessageFirebaseModel>(
                                    json,
                                    MessageFirebaseModel::class.java
                            )
                            firebaseMessage.isFromMe = isMessageFromMe(firebaseMessage)
                            addToCoimexMessagesList(firebaseMessage)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                    // Flips oldest-first order to newest-first, matching the reversed layout.
                    messagesList?.reverse()
                }
                    // Runs whether or not the snapshot exists, so the spinner is hidden and the
                    // live listener is attached even for an empty conversation.
                    binding.loading.visibility = View.GONE
                    binding.messagesRecyclerView.visibility = View.VISIBLE
                    binding.messagesRecyclerView.adapter = adapter
                    binding.messagesRecyclerView.scrollToPosition(0)
                    // startAt includes the boundary message itself, which is why onChildAdded
                    // skips lastRetrievedMessageKey. The child listener is assigned further down
                    // before this single-value listener is registered, so the !! here holds.
                    newMessages = mFirebaseRealTimeDatabaseReference!!
                            .startAt(lastRetrievedMessageKey).orderByKey()
                    newMessages!!.addChildEventListener(newMessagesChildEventListener!!)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // Shows the database error message immediately followed by its details.
                Toast.makeText(
                        context,
                        "" + databaseError.message + "" + databaseError.details,
                        Toast.LENGTH_LONG
                ).show()
            }
        }
        newMessagesChildEventListener = object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousKey: String?) {
                if (dataSnapshot.exists()) {
                    if (dataSnapshot.ref.key != null) {
                        // Skips the boundary message already loaded by the initial query; keys are
                        // compared ignoring case.
                        if (dataSnapshot.ref.key.equals(
                                        lastRetrievedMessageKey,
                                        ignoreCase = true
                                )
                        ) return
                    }
                    binding.loading.visibility = View.GONE
                    binding.messagesRecyclerView.visibility = View.VISIBLE
                    try {
                        val object1 = dataSnapshot.getValue(Any::class.java)
                        //firebase will turn our object property into json.
                        //then we will turn our json into a java object which we already we have
                        val json: String = gson.toJson(object1)
                        val firebaseMessage: MessageFirebaseModel = gson.fromJson<MessageFirebaseModel>(
                                json,
                                MessageFirebaseModel::class.java
                        )
                        Log.d(_TAG, "onChildAdded: firebaseMessage = $firebaseMessage")
                        // This check returns true for every message, so each parsed message with
                        // an id is prepended.
                        val receivedIsForThisConversation: Boolean =
                                checkReceivedMessageIsForThisConversation(
                                        firebaseMessage
                                )
                        if (receivedIsForThisConversation) {
                            handleOnNewMessageReceived(firebaseMessage)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }

            // Fires when an existing message changes under the live query, such as a seen status
            // or attached files, and replaces the matching list entry.
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousKey: String?) {
                if (dataSnapshot.exists()) {
                    binding.loading.visibility = View.GONE
                    binding.messagesRecyclerView.visibility = View.VISIBLE
                    try {
                        val object1 = dataSnapshot.getValue(Any::class.java)
                        //firebase will turn our object property into json.
                        //then we will turn our json into a java object which we already we have
                        val json: String = gson.toJson(object1)
                        val firebaseMessage: MessageFirebaseModel = gson.fromJson<MessageFirebaseModel>(
                                json,
                                MessageFirebaseModel::class.java
                        )
                        Log.d(_TAG, "onChildChanged: firebaseMessage = $firebaseMessage")
                        val receivedIsForThisConversation: Boolean =
                                checkReceivedMessageIsForThisConversation(
                                        firebaseMessage
                                )
                        if (receivedIsForThisConversation) {
                            // Only this user's own messages are replaced here; photo messages are
                            // additionally refreshed by updatePhotoMessage.
                            setSentMessageSeen(firebaseMessage)
                            if (firebaseMessage.messageType.equals("photo", true))
                                updatePhotoMessage(firebaseMessage)
                        }
                    } catch (exception: java.lang.Exception) {
                        exception.printStackTrace()
                    }
                }
            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
            override fun onCancelled(databaseError: DatabaseError) {
                Toast.makeText(
                        context,
                        "" + databaseError.message + "" + databaseError.details,
                        Toast.LENGTH_LONG
                ).show()
            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousKey: String?) {}
        }
        lastMessages!!.addListenerForSingleValueEvent(lastMessagesValueEventListener!!)
    }

    private fun isMessageFromMe(message: MessageFirebaseModel): Boolean {
        // Case-insensitive comparison; Kotlin's nullable equals also returns true when both ids
        // are null.
        return thisSideUserId.equals(message.senderId, ignoreCase = true)
    }

    /**
     * Appends at the end; the initial load reverses the whole list afterwards.
     */
    private fun addToCoimexMessagesList(firebaseMessage: MessageFirebaseModel?) {
        if (firebaseMessage != null) {
            messagesList!!.add(firebaseMessage)
        }
    }

    private fun handleOnNewMessageReceived(receivedMessage: MessageFirebaseModel) {
        receivedMessage.isFromMe = isMessageFromMe(receivedMessage)
        // Messages without an id are dropped. Others go to index 0, the bottom of the reversed
        // list, followed by a full adapter refresh.
        if (receivedMessage.id != null) {
            messagesList!!.add(0, receivedMessage)
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun checkReceivedMessageIsForThisConversation(firebaseMessage: MessageFirebaseModel): Boolean {
        return true
    }

    private fun setSentMessageSeen(firebaseMessage: MessageFirebaseModel) {
        if (isMessageFromMe(firebaseMessage)) {
            // Finding the entry depends on how MessageFirebaseModel defines equality. If nothing
            // matches, indexOf gives -1 and the assignment throws, which the catch in
            // onChildChanged absorbs.
            val index = this.messagesList!!.indexOf(firebaseMessage)
            firebaseMessage.isFromMe = isMessageFromMe(
                    firebaseMessage
            )
            this.messagesList!![index] = firebaseMessage
            this.adapter!!.notifyItemChanged(index)
        }
    }

    private fun updatePhotoMessage(firebaseMessage: MessageFirebaseModel) {
        // Applies only when the message carries at least one file; the same index lookup and
        // exception path as setSentMessageSeen apply.
        if (firebaseMessage.files != null) if (firebaseMessage.files.size > 0) {
            val index = this.messagesList!!.indexOf(firebaseMessage)
            firebaseMessage.isFromMe = isMessageFromMe(
                    firebaseMessage
            )
            this.messagesList!![index] = firebaseMessage
            this.adapter!!.notifyItemChanged(index)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Acts only on this fragment's request code with a successful result that carries a
            // URI; any exception while sending shows a generic toast.
            if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                ImageUri = data.data
                val thisSideUserToken = UserLocalStore(context!!).userToken
                // Accessing viewModel here creates it lazily on first use; the token is read again
                // from local storage and needs an attached context.
                viewModel.sendFileMessage(thisSideUserToken, otherSideUserId, fileUri = ImageUri)
            }
        } catch (exception: Exception) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * MATCH_PARENT makes the sheet container fill the parent's height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each pair is checked separately because none of these were created when the conversation
        // id was rejected in onViewCreated.
        if (otherSideUserIsTypingStatus != null && otherSideUserIsTypingStatusListener != null) otherSideUserIsTypingStatus!!.removeEventListener(
                otherSideUserIsTypingStatusListener!!
        )

        if (lastMessages != null && lastMessagesValueEventListener != null) lastMessages!!.removeEventListener(
                lastMessagesValueEventListener!!
        )

        if (newMessages != null && newMessagesChildEventListener != null) newMessages!!.removeEventListener(
                newMessagesChildEventListener!!
        )
    }

    override fun onResume() {
        // The runnable reposts itself before refreshing, so it repeats every delay milliseconds
        // (60000, one minute) until onPause removes it.
        runnable = Runnable {
            handler.postDelayed(runnable, delay.toLong())
            adapter?.notifyDataSetChanged()
        }
        handler.postDelayed(runnable, delay.toLong())
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Held in the companion, so every ChatBS shares this runnable and handler; onPause removes
         * whichever runnable was stored last.
         */
        lateinit var runnable: Runnable
        /**
         * The no-argument Handler binds to the looper of the thread that first initializes the
         * companion.
         */
        var handler: Handler = Handler()
        var delay = 60000

        /**
         * Sets the callback directly on the new instance and passes the conversation through
         * arguments, which onCreate reads.
         */
        fun newInstance(conv: Conversation, dismissBS: DissmissBottomABS) =
                ChatBS().apply {
                    dismissDialog = dismissBS
                    arguments = Bundle().apply {
                        putParcelable(ARG_PARAM1, conv)
                    }
                }
    }

    /**
     * Scoped to this fragment and created on first access, which happens in onActivityResult.
     */
    val viewModel: ChatFragmentVM by lazy {
        ViewModelProvider(this).get(ChatFragmentVM::class.java)
    }
}
