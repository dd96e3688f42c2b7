/*
 * Shows a full-screen chat dialog between the signed-in user and one other user, backed by a
 * Firebase Realtime Database conversation node and by HTTP calls that send messages. The passed-in
 * Conversation supplies the other user and, when one exists, the conversation id. With an id,
 * setFirebaseRealTimeDbListener builds the list adapter, reads up to the last 1000 messages once,
 * then listens for later additions and changes. Without an id, the first successful text or photo
 * send returns one from the server and the same setup runs then. messagesList is shared by every
 * handler and kept newest-first, so index 0 sits at the bottom of the reversed list.
 */
package com.velvotec.viewControllers.java.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.R;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.databinding.FragmentChatBinding;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.Conversation;
import com.velvotec.domain.models.MessageFirebaseModel;
import com.velvotec.domain.models.VolleyMultipartRequest;
import com.velvotec.domain.models.VolleySingleton;
import com.velvotec.interfaces.DissmisBottomsheet;
import com.velvotec.myListview.PicassoClient;
import com.velvotec.viewControllers.java.adapter.MessageListAdapter;
import com.velvotec.viewControllers.kotlin.activity.MainActivity;
import com.velvotec.viewControllers.kotlin.fragments.UserProfileFragment;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Closing reports back to the hosting activity through DissmisBottomsheet, so the host must
 * implement that interface, which onAttach checks.
 */
public class ChatFragmentJAVA extends DialogFragment {

    private ArrayList<Bitmap> BitmapsList;
    private static final int REQUEST_CODE = 100;
    private Bitmap bitmap;
    private JSONArray seenMessages;

    /**
     * Holds the JPEG-compressed bytes of the picked image; onActivityResult fills it with one
     * entry and the multipart body in sendFileMessage reads every entry.
     */
    private ArrayList<ByteArrayOutputStream> ImageList;
    private DissmisBottomsheet mCallback;
    private Conversation thisConversation;
    private UserLocalStore userLocalStore;

    private static String TAG = "ChatFragmentJAVA";
    /**
     * Drives the periodic adapter refresh started in onResume; the runnable is kept in a field so
     * onPause can cancel that same instance.
     */
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Refresh interval in milliseconds, so 60000 gives one adapter refresh per minute while the
     * fragment is resumed.
     */
    int delay = 60000;

    private LinearLayoutManager linearLayoutManager;
    private MessageListAdapter adapter;
    /**
     * Messages shown by the adapter, newest first: index 0 is the latest message and, with the
     * reversed layout, the bottom row.
     */
    private ArrayList<MessageFirebaseModel> messagesList;


    private FirebaseDatabase mFirebaseRealTimeDatabase;
    private DatabaseReference mFirebaseRealTimeDatabaseReference;


    /**
     * Casting here fails fast when the host activity does not implement DissmisBottomsheet; the
     * rethrown exception only adds a message, and sendResult relies on mCallback being set.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mCallback = (DissmisBottomsheet) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    private Gson gson;
    private Bundle bundle;

    /**
     * Builds the shared collections before any view exists; thisSideUserId comes from the stored
     * user token, and that token serves as the user id both in database paths and in
     * isMessageFromMe.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseRealTimeDatabase = FirebaseDatabase.getInstance();
        userLocalStore = new UserLocalStore(getActivity());
        seenMessages = new JSONArray();
        ImageList = new ArrayList<>();
        BitmapsList = new ArrayList<>();
        gson = new Gson();
        messagesList = new ArrayList<>();
        thisConversation = new Conversation();
        bundle = getArguments();
        thisSideUserId = userLocalStore.getUserToken();
    }

    private String conversationId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);

        // Resizing keeps the input above the keyboard, and the dialog title is dropped before the
        // dialog's content is shown.
        if (getActivity() != null && getDialog() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // recycler view setup
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // This manager lasts only until setMessagesRecyclerView swaps in a reversed one once a
        // conversation id is known.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.messagesRecyclerView.setLayoutManager(linearLayoutManager);
        binding.messagesRecyclerView.setHasFixedSize(true);


        // bundle was read in onCreate; a missing "conversation" entry leaves thisConversation
        // null, so the header stays empty and no listeners are set.
        if (bundle != null) {
            thisConversation = (Conversation) bundle.getSerializable("conversation");

            if (thisConversation != null) {

                otherSideUserId = thisConversation.getOtherSideUserId();

                conversationId = thisConversation.getConversationId();

                // The literal text "null" in any case counts as a missing id, so a conversation
                // not yet created on the server waits for the first send before listeners are
                // attached.
                if (conversationId != null && !conversationId.isEmpty() && !conversationId.equalsIgnoreCase("null")) {
                    setFirebaseRealTimeDbListener();
                }

                if (thisConversation.getOtherSideUserImage() != null) {
                    String dir = thisConversation.getOtherSideUserImage().getDir();
                    // When the stored image path already contains the server base address it is
                    // loaded as is; otherwise it is treated as relative and the base is prefixed.
                    if (dir.contains("https://app.example/"))
                        PicassoClient.downloadImage(getContext(), dir, binding.otherSideUserProfilePhoto);
                    else
                        PicassoClient.downloadImage(getContext(), "https://app.example/" + dir, binding.otherSideUserProfilePhoto);
                }
                // Each name is trimmed on its own and joined with one space, so "Ann " and " Lee"
                // give "Ann Lee".
                String trim = thisConversation.getOtherSideUserFirstName().trim();
                String trim2 = thisConversation.getOtherSideUserLastName().trim();
                String fullName = trim + " " + trim2;
                binding.otherSideUserFullName.setText(fullName);
                // The company name is shown only when both the company and its name are present;
                // otherwise the layout's own text stays.
                if (thisConversation.getOtherSideUserCompany() != null)
                    if (thisConversation.getOtherSideUserCompany().getName() != null)
                        binding.otherSideUserCompanyName.setText(thisConversation.getOtherSideUserCompany().getName());
            }
            // fragmentOpenFrom keeps its empty default unless supplied, which sends the back
            // button down the plain dismiss path.
            if (bundle.containsKey("FragmentOpenFrom")) {
                fragmentOpenFrom = bundle.getString("FragmentOpenFrom");
            }
        }


        // Opens the other user's profile, passing its id under "UserId" together with p set to 1.
        binding.otherSideUserProfilePhoto.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("UserId", otherSideUserId);
            bundle.putInt("p", 1);
            showUserProfileFragment(bundle);
        });
        // Position 0 is the newest message once the reversed layout is installed, so tapping the
        // input brings the latest message into view.
        binding.newMessageInput.setOnClickListener(view -> {
            if (adapter != null)
                binding.messagesRecyclerView.scrollToPosition(0);
        });
        // When opened from "ContactListFragment", closing goes through sendResult so the host is
        // told; from anywhere else it resets MainActivity.userIdChatWith to "-1", restores the
        // soft input mode and dismisses.
        binding.backAddArticleBtn.setOnClickListener(view -> {
            if (fragmentOpenFrom.equals("ContactListFragment"))
                sendResult("done!");
            else {
                MainActivity.userIdChatWith = "-1";
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                dismiss();
            }

        });
        binding.sendNewTextMessageButton.setOnClickListener(view -> sendTextMessage());
        binding.chooseImage.setOnClickListener(v -> selectPhoto());

        // A smaller bottom than before means the list shrank, as when the keyboard opens; the 10
        // ms delay lets the new layout settle before jumping to the newest message.
        binding.messagesRecyclerView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                binding.messagesRecyclerView.postDelayed(() -> {
                    if (adapter != null)
                        binding.messagesRecyclerView.scrollToPosition(0);
                }, 10);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Publishes this user's typing state with a debounce: typing "h" at 0 ms writes true,
        // typing "i" at 300 ms only restarts the timer, and false is written at 800 ms, 500 ms
        // after the last change.
        binding.newMessageInput.addTextChangedListener(new TextWatcher() {

            boolean isTyping = false;
            CountDownTimer timer = null;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling the pending timer on every change keeps false from being written
                // while edits continue.
                if (timer != null){
                    timer.cancel();
                }
                // true is written once per typing burst and only for non-empty text, so clearing
                // the field does not start a burst.
                if (!isTyping && s.toString().length()>0){
                    isTyping = true;
                    // The reference stays null until setFirebaseRealTimeDbListener runs, so
                    // nothing is written before a conversation id exists.
                    if (thisSideUserIsTypingStatus != null)
                        thisSideUserIsTypingStatus.setValue(true);
                }
                // A 500 ms duration with a 1000 ms interval makes the timer act as a single delay;
                // only onFinish carries work.
                timer = new CountDownTimer(500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) { }
                    @Override
                    public void onFinish() {
                        isTyping = false;
                        if (thisSideUserIsTypingStatus != null)
                            thisSideUserIsTypingStatus.setValue(false);
                    }
                }.start();
            }
        });
    }

    /**
     * The chooser's result comes back to onActivityResult under REQUEST_CODE 100.
     */
    private void selectPhoto() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Choose application"), REQUEST_CODE);
    }


    /**
     * Sends the input text with the user token, the other user's id and message_type "text"; the
     * field is cleared only after a status of 200, so a failed send leaves the text in place.
     */
    private void sendTextMessage(){
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", userLocalStore.getUserToken());
            params.put("receiver", otherSideUserId);
            params.put("message_type", "text");
            params.put("text", binding.newMessageInput.getText().toString());
            JSONObject paramsJSONObject = new JSONObject(params);
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(@NotNull String result) {
                    if (!"".equals(result)) {
                        // Response handling is posted to the handler from AppClass before any view
                        // or field is touched.
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject resultObj = new JSONObject(result);
                                boolean status = resultObj.getInt("status") == 200;
                                if (status) {
                                    JSONObject dataObj = resultObj.getJSONObject("result");
                                    // The first message of a new conversation returns its id under
                                    // "_id_indirel"; attaching listeners and saving the id through
                                    // UserLocalStore happen once, because later responses find a
                                    // valid id.
                                    if (conversationId == null || conversationId.isEmpty() || conversationId.equalsIgnoreCase("null")){
                                        conversationId = dataObj.getString("_id_indirel");
                                        setFirebaseRealTimeDbListener();
                                        userLocalStore.storeContactWithSupportConversationId(conversationId);
                                    }
                                    binding.newMessageInput.setText("");
                                    if (binding.messagesRecyclerView.getAdapter() != null)
                                        binding.messagesRecyclerView.scrollToPosition(0);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }

                @Override
                public void onErrorResponse(@NotNull String error) {

                }
            }, params, "https://app.example/api/v3/message/send");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog window exists by now, so it is stretched to match the parent and its background
     * removed, making the dialog a full-screen page.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }


    /**
     * Reports messages as seen. The server receives a map with one key "0" whose value is the JSON
     * text of user_id, status "seen" and msg_ids; msg_ids is put after the object is built so it
     * is written as a JSON array, e.g. ["m1"], rather than as a string. Success is read from the
     * boolean "isSuccess" and only logged.
     */
    private void sendSeenStatus(JSONArray msgIds) {
        try {
            Map<String, String> jsonMap = new HashMap<>();
            Map<String, String> params = new HashMap<>();
            params.put("user_id", userLocalStore.getUserToken());
            params.put("status", "seen");
            JSONObject paramsJSONObject = new JSONObject(params);
            paramsJSONObject.put("msg_ids", msgIds);
            jsonMap.put("0", paramsJSONObject.toString());

            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(@NotNull String result) {
                    if (!"".equals(result)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject resultObj = new JSONObject(result);
                                boolean status = resultObj.getBoolean("isSuccess");
                                if (status) {
                                    Log.i(TAG, "sendSeenStatus done!");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }

                @Override
                public void onErrorResponse(@NotNull String error) {

                }
            }, jsonMap, "https://app.example/ios//messagesetseenstatus");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the picked image as a photo message through a multipart POST; success is the boolean
     * "isSuccess", and a new conversation id is read from data.indirel_id, a different key from
     * the one used by sendTextMessage.
     */
    private void sendFileMessage() {

        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://app.example/ios//messagesend",
                response -> {
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject result = new JSONObject(resultResponse);
                        boolean status = result.getBoolean("isSuccess");
                        if (status) {
                            result = result.getJSONObject("data");
                            if (conversationId == null || conversationId.isEmpty() || conversationId.equalsIgnoreCase("null")){
                                conversationId = result.getString("indirel_id");
                                setFirebaseRealTimeDbListener();
                                userLocalStore.storeContactWithSupportConversationId(conversationId);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    // A null network response means the request failed before the server answered,
                    // as with a timeout or no connection; otherwise the error body is parsed as
                    // JSON with "status" and "message" keys, and a body lacking them ends in the
                    // JSONException branch.
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            if (networkResponse.statusCode == 404) {

                            } else if (networkResponse.statusCode == 401) {

                            } else if (networkResponse.statusCode == 400) {

                            } else if (networkResponse.statusCode == 500) {
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    error.printStackTrace();
                }) {
            // Uses the same wrapper as sendSeenStatus: a single "0" entry holding JSON text with
            // sender, receiver, message_type "photo" and a fixed text.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> jsonMap = new HashMap<>();
                Map<String, String> params = new HashMap<>();
                params.put("user_id", userLocalStore.getUserToken());
                params.put("user_id_to", otherSideUserId);
                params.put("message_type", "photo");
                params.put("text", "something");
                jsonMap.put("0", new JSONObject(params).toString());
                return jsonMap;
            }

            // Each buffered image becomes one JPEG part, all sent under the single field name
            // "msg_files".
            @Override
            public Map<String, ArrayList<DataPart>> getByteData() {
                ArrayList<DataPart> strImageList = new ArrayList<>();
                for (int i = 0; i < ImageList.size(); i++) {
                    strImageList.add(new DataPart(ImageList.get(i).toByteArray(), "image/jpeg"));
                }


                Map<String, ArrayList<DataPart>> strimags = new HashMap<>();
                strimags.put("msg_files", strImageList);
                return strimags;
            }
        };
        VolleySingleton.getInstance(getContext()).addToRequestQueue(volleyMultipartRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful pick for REQUEST_CODE that carries a result intent is handled;
        // anything else goes straight to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            String[] filePath = {MediaStore.Images.Media.DATA};
            try {
                // Clearing first means only the image picked now is uploaded, never one left from
                // an earlier pick.
                ImageList.clear();
                BitmapsList.clear();
                if (data.getData() != null) {
                    //the image URI
                    Uri selectedImage = data.getData();
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                    ByteArrayOutputStream ims = new ByteArrayOutputStream();
                    // JPEG quality 35 trades detail for a smaller upload; the stream's bytes are
                    // read later, when the multipart body is built.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 35, ims);
                    ImageList.add(ims);
                    // only send once an image was actually picked
                    sendFileMessage();
                }
            } catch (Exception e) {
                // Any failure while decoding or compressing, such as an unreadable URI, ends in a
                // toast and no upload.
                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Closes the chat and notifies the host activity through mCallback; without a target fragment
     * it returns at once, so a back press then leaves the dialog open.
     */
    private void sendResult(String response) {
        if (getTargetFragment() == null) {
            return;
        }
        // The soft input mode is reset before dismissing so the host window stops resizing for the
        // keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        dismiss();
        mCallback.dissmissDialog();
    }

    /**
     * Shows another dialog fragment with a user model under "UserDataModel" and p set to 1; adding
     * to the back stack lets back pop it before this chat.
     */
    private void OpenFragment(DialogFragment fragment, CoimexUserModel coimexUserModel) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putSerializable("UserDataModel", coimexUserModel);
        bundle.putInt("p", 1);

        ft.addToBackStack(null);
        fragment.setArguments(bundle);
        fragment.show(ft, "");
    }

    private FragmentChatBinding binding;
    private String otherSideUserId, thisSideUserId;
    private DatabaseReference thisSideUserIsTypingStatus;
    private DatabaseReference otherSideUserIsTypingStatus;
    private ValueEventListener otherSideUserIsTypingStatusListener;
    private Query lastMessages;
    private ValueEventListener lastMessagesValueEventListener;
    private Query newMessages;
    private ChildEventListener newMessagesChildEventListener;
    private long retrievedMessagesCount = 0;
    private int maxMessagesCountToRetrieve = 1000;
    private String lastRetrievedMessageCreatedAt = "";
    private String lastRetrievedMessageKey = "";
    private boolean enableFirebaseDbLocalCache = true;
    private boolean typingStarted = false;
    private String fragmentOpenFrom = "";

    /**
     * The system back key is redirected to sendResult instead of the default cancel, so closing by
     * back always goes through the host notification path.
     */
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                sendResult("done!");
            }
        };
        return dialog;
    }

    /**
     * The profile replaces frame_container through this fragment's manager and is put on the back
     * stack so back returns to the previous content.
     */
    private void showUserProfileFragment(Bundle bundle) {
        Fragment fragment = new UserProfileFragment();

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, fragment);
        ft.addToBackStack(null);
        fragment.setArguments(bundle);
        ft.commit();

    }

    /**
     * Each listener exists only after a conversation id was known, and newMessages only after the
     * initial read returned, so every removal is guarded by null checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (otherSideUserIsTypingStatus != null && otherSideUserIsTypingStatusListener != null)
            otherSideUserIsTypingStatus.removeEventListener(otherSideUserIsTypingStatusListener);

        if (lastMessages != null && lastMessagesValueEventListener != null)
            lastMessages.removeEventListener(lastMessagesValueEventListener);

        if (newMessages != null && newMessagesChildEventListener != null)
            newMessages.removeEventListener(newMessagesChildEventListener);

    }

    /**
     * Wires the conversation to the database, and needs conversationId, thisSideUserId and
     * otherSideUserId set. The adapter is created first because every listener updates it. The
     * last maxMessagesCountToRetrieve messages are read once by key; when that read returns, a
     * child listener is attached from the last key read, so only later messages and edits arrive
     * through it.
     */
    private void setFirebaseRealTimeDbListener() {

        setMessagesRecyclerView();

        // Path conversation/<conversationId>/extra/<userId>/isTyping holds one flag per
        // participant; this side writes its own flag and watches the other's.
        thisSideUserIsTypingStatus = mFirebaseRealTimeDatabase.getReference("conversation")
                .child(conversationId)
                .child("extra")
                .child(thisSideUserId)
                .child("isTyping");

        otherSideUserIsTypingStatus = mFirebaseRealTimeDatabase.getReference("conversation")
                .child(conversationId)
                .child("extra")
                .child(otherSideUserId)
                .child("isTyping");

        // Reads the other user's flag as a boolean whenever it changes; a missing node yields null
        // and is skipped.
        otherSideUserIsTypingStatusListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() != null){
                    boolean otherSideIsTyping = (boolean)snapshot.getValue();
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) { }
        };
        otherSideUserIsTypingStatus.addValueEventListener(otherSideUserIsTypingStatusListener);

        mFirebaseRealTimeDatabaseReference = mFirebaseRealTimeDatabase.getReference("conversation")
                .child(conversationId).child("messages");

        // limitToLast(1000) in key order returns the newest 1000 pushed children in ascending key
        // order, oldest first.
        lastMessages = mFirebaseRealTimeDatabaseReference.limitToLast(maxMessagesCountToRetrieve).orderByKey();
        lastMessagesValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    // The count identifies the last child: with keys k1, k2, k3 the count is 3,
                    // and when i reaches 3 at k3 lastRetrievedMessageKey becomes k3. i also
                    // advances past a null message, so positions still line up.
                    retrievedMessagesCount = snapshot.getChildrenCount();

                    int i = 1;
                    for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                        try {
                            Object obj = postSnapshot.getValue(Object.class);

                            String jsonElement = gson.toJson(obj);
                            MessageFirebaseModel message = gson.fromJson(jsonElement, MessageFirebaseModel.class);

                            if (message != null) {
                                // Ownership is computed locally from senderId so the adapter can
                                // place each message on its side.
                                message.setFromMe(isMessageFromMe(message));
                                addToCoimexMessagesList(message);
                                if (i == retrievedMessagesCount) // if it is last message retrieved
                                    lastRetrievedMessageKey = postSnapshot.getRef().getKey();
                            }

                            i++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reversing turns the ascending read into newest first, so [k1, k2, k3]
                    // becomes [k3, k2, k1], matching the reversed layout where index 0 is the
                    // bottom row.
                    Collections.reverse(messagesList);

                            binding.loading.setVisibility(View.GONE);
                            binding.messagesRecyclerView.setVisibility(View.VISIBLE);
                            binding.messagesRecyclerView.setAdapter(adapter);
                            binding.messagesRecyclerView.scrollToPosition(0);
                }
                // startAt is inclusive, so the boundary message k3 is delivered again and skipped
                // in onChildAdded; with an empty conversation the key stays "" and every later
                // message arrives. This runs whether or not the snapshot existed, so an empty
                // conversation is still watched.
                newMessages = mFirebaseRealTimeDatabaseReference.startAt(lastRetrievedMessageKey).orderByKey();
                newMessages.addChildEventListener(newMessagesChildEventListener);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getContext(), error.getMessage() + error.getDetails(), Toast.LENGTH_LONG).show();
            }
        };
        newMessagesChildEventListener = new ChildEventListener() {

            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                if (snapshot.exists()) {

                    // Skips the boundary message already added by the initial read; any other key
                    // is treated as new.
                    if (snapshot.getRef().getKey() != null && snapshot.getRef().getKey().equalsIgnoreCase(lastRetrievedMessageKey))
                        return;

                            // Also ends the loading state for a conversation that was empty when
                            // the initial read returned.
                            binding.loading.setVisibility(View.GONE);
                            binding.messagesRecyclerView.setVisibility(View.VISIBLE);

                    try {

                        Object obj = snapshot.getValue(Object.class);

                        String jsonElement = gson.toJson(obj);
                        MessageFirebaseModel firebaseMessage = gson.fromJson(jsonElement, MessageFirebaseModel.class);

                        if (firebaseMessage != null) {
                            Log.d(TAG, "onChildAdded: firebaseMessage = " + firebaseMessage.toString());
                            if (checkReceivedMessageIsForThisConversation(firebaseMessage)) {

                                handleOnNewMessageReceived(firebaseMessage);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Changes arrive for every message from the boundary key on, including the boundary
            // itself; this user's own messages are replaced in place, and photo messages are
            // replaced once they carry files.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                if (snapshot.exists()) {

                    // The boundary message is already in the list, so seen or photo updates to
                    // it are applied by this listener as well.

                            binding.loading.setVisibility(View.GONE);
                            binding.messagesRecyclerView.setVisibility(View.VISIBLE);

                    try {

                        Object obj = snapshot.getValue(Object.class);

                        String jsonElement = gson.toJson(obj);
                        MessageFirebaseModel firebaseMessage = gson.fromJson(jsonElement, MessageFirebaseModel.class);

                        if (firebaseMessage != null) {
                            Log.d(TAG, "onChildChanged: firebaseMessage = " + firebaseMessage.toString());
                            if (checkReceivedMessageIsForThisConversation(firebaseMessage)) {
                                setSentMessageSeen(firebaseMessage);
                                if (firebaseMessage.getMessageType().equalsIgnoreCase("photo"))
                                    updatePhotoMessage(firebaseMessage);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) { }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) { }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getContext(), error.getMessage() + error.getDetails(), Toast.LENGTH_LONG).show();
            }
        };
        // A single-value read: its callback fires once, and live updates come only through the
        // child listener it attaches.
        lastMessages.addListenerForSingleValueEvent(lastMessagesValueEventListener);

    }

    /**
     * Replaces the stored message with the updated one at the position indexOf finds, which
     * depends on how MessageFirebaseModel defines equality; runs only when the message has at
     * least one file.
     */
    private void updatePhotoMessage(MessageFirebaseModel firebaseMessage) {
        if (firebaseMessage.getFiles() != null && firebaseMessage.getFiles().size() > 0){

            int messageIndex = messagesList.indexOf(firebaseMessage);
            firebaseMessage.setFromMe(isMessageFromMe(firebaseMessage));
            messagesList.set(messageIndex, firebaseMessage);

            adapter.notifyItemChanged(messageIndex);
        }

    }

    /**
     * Replaces only this user's own messages, at the index indexOf finds, and redraws just that
     * row.
     */
    private void setSentMessageSeen(MessageFirebaseModel firebaseMessage) {
        if (isMessageFromMe(firebaseMessage)){
            int messageIndex = messagesList.indexOf(firebaseMessage);
            firebaseMessage.setFromMe(isMessageFromMe(firebaseMessage));
            messagesList.set(messageIndex, firebaseMessage);
            adapter.notifyItemChanged(messageIndex);
        }
    }

    /**
     * Accepts every message, so each child under this conversation's messages node is handled.
     */
    private boolean checkReceivedMessageIsForThisConversation(MessageFirebaseModel firebaseMessage) {
        return true;
    }

    private void addToCoimexMessagesList(MessageFirebaseModel message) {
        if (message != null)
            messagesList.add(message);
    }

    /**
     * A new message goes to index 0, the newest slot; one without an id is ignored, otherwise the
     * whole list is redrawn.
     */
    private void handleOnNewMessageReceived(MessageFirebaseModel message) {
        message.setFromMe(isMessageFromMe(message));
        if (message.getId() != null) {
            messagesList.add(0, message);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reverse layout with stack-from-end puts index 0 at the bottom, so the newest-first list
     * reads oldest to newest down the screen; the list stays hidden behind the loader until the
     * first read or child arrives.
     */
    private void setMessagesRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        binding.messagesRecyclerView.setLayoutManager(linearLayoutManager);

        binding.loading.setVisibility(View.VISIBLE);
        binding.messagesRecyclerView.setVisibility(View.INVISIBLE);

        // The adapter reports a shown message through this callback, and its id is sent to the
        // server as seen, one id per request.
        adapter = new MessageListAdapter(getContext(), messagesList, firebaseMessage -> {
            sendSeenStatus(new JSONArray().put(firebaseMessage.getId()));
        });
        binding.messagesRecyclerView.setAdapter(adapter);
        binding.messagesRecyclerView.scrollToPosition(0);
    }

    /**
     * Compares the wall-clock minute on each loop pass and redraws the adapter whenever the minute
     * changes; lastMinute starts from currentMinute, both 0 at first.
     */
    private void updateMessagesTimes() {
        new Thread(new Runnable() {
            int lastMinute;
            int currentMinute;
            @Override
            public void run() {
                lastMinute = currentMinute;
                while (true) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    currentMinute = calendar.get(Calendar.MINUTE);
                    if (currentMinute != lastMinute) {
                        lastMinute = currentMinute;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }).start();
    }
    /**
     * A case-insensitive match between the stored user token and the message's senderId decides
     * which side sent it.
     */
    private boolean isMessageFromMe(MessageFirebaseModel message) {
        return thisSideUserId.equalsIgnoreCase(message.getSenderId());
    }


    /**
     * The runnable schedules its next run before redrawing, so the adapter refreshes every delay
     * milliseconds for as long as the fragment stays resumed.
     */
    @Override
    public void onResume() {
        handler.postDelayed(runnable = () -> {
            handler.postDelayed(runnable, delay);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }, delay);
        super.onResume();
    }

    /**
     * Removing the same runnable instance stops the chain; onResume builds a fresh one when the
     * fragment resumes.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

}
