/*
 * Backs a paged feed of articles in a RecyclerView and adds one trailing status row while a page
 * load is running or has failed. onCreateViewHolder picks the row type from getItemViewType. Each
 * article row's bindTo fills the author, caption, reaction counts, time and attachment views and
 * wires the click handlers. Reaction, share, repost and block taps send a JSON request through
 * AppClass.sendToServer and apply the response to the views through AppClass.handler, while
 * reports and confirmed blocks go to the host listener. The companion object holds state shared by
 * every adapter instance: the user store, the single video player and its saved playback point.
 */
package com.velvotec.viewControllers.kotlin.adapter.postPagination

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvotec.AppClass
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.R
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.ArticleModelBinding
import com.velvotec.databinding.NetworkItemBinding
import com.velvotec.domain.models.CoimexUserModel
import com.velvotec.domain.models.Image
import com.velvotec.domain.models.api.article.response.ArticleDataModel
import com.velvotec.interfaces.DissmisBottomsheet
import com.velvotec.mixedSearchPaging.NetworkState
import com.velvotec.utils.CoimexGeneralUtils
import com.velvotec.utils.exoplayer.LocalCacheDataSourceFactory
import com.velvotec.viewControllers.java.activity.ArticleReactionsActivity
import com.velvotec.viewControllers.kotlin.fragments.UserProfileFragment
import com.velvotec.viewControllers.kotlin.fragments.bottomsheet.EditPostBS
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.shehabic.droppy.DroppyMenuPopup
import com.shehabic.droppy.animations.DroppyFadeInAnimation

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * Items are compared through ArticleDataModel.DIFF_CALLBACK, so the paged list drives inserts and
 * changes. mContext is used for Glide, toasts, intents and the popup, and the profile click casts
 * it to FragmentActivity, so it must be one.
 */
class PostRVAdapter(
    val mContext: Context,
    private val callback: OnArticleUserInteractionListener, val fragmentManager: FragmentManager,
    dissmisBS: DissmisBottomsheet
) : PagedListAdapter<ArticleDataModel?, RecyclerView.ViewHolder?>(
    ArticleDataModel.DIFF_CALLBACK
) {
    /**
     * Copy of the fragmentManager argument, assigned in init; the edit bottom sheet is shown on
     * it.
     */
    private val FragManager: FragmentManager
    /**
     * Assigned in init from the constructor argument and passed to each EditPostBS opened from the
     * own-article menu.
     */
    private val dissmisBottomsheet: DissmisBottomsheet

    /**
     * Latest load state given to setNetworkState. Null and NetworkState.LOADED mean there is no
     * trailing status row; any other value adds one.
     */
    private var networkState: NetworkState? = null
    /**
     * Article whose option menu was opened last. bindTo writes it on each menu tap and the popup
     * click handlers read it, so every menu action applies to that article. It starts as an empty
     * ArticleDataModel.
     */
    private var selectedOptionMenuArticle = ArticleDataModel()
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // View type 0 is the status row built from NetworkItemBinding; every other type gets an
        // article row. Both are inflated with attachToParent false, because RecyclerView adds the
        // view itself.
        return if (viewType == 0) {
            val binding = NetworkItemBinding.inflate(layoutInflater, viewGroup, false)
            NetworkStateItemViewHolder(binding)
        } else {
            val b = ArticleModelBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
            ArticleHolder(b)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem is only reached for article positions, because the status row, when present, is
        // always the last position after the paged items.
        if (holder is ArticleHolder) {
            holder.bindTo(getItem(position), holder)
        } else {
            (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    override fun getItemCount(): Int {
        // Example: 20 loaded articles and a RUNNING state give 21 rows; once the state is LOADED
        // the count drops back to 20.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 only for the last position while the status row is shown. With 20 articles
        // plus the row, position 20 is type 0 and positions 0 to 19 are type 1.
        return if (hasExtraRow() && position == itemCount - 1) {
            0
        } else 1
    }

    /**
     * One article row. Being inner, it reaches mContext, the companion store and the adapter's
     * menu, repost and share methods.
     */
    inner class ArticleHolder(val binding: ArticleModelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills every view of a row from one article and resets each click handler, because
         * holders are reused for other articles as the list scrolls.
         */
        @SuppressLint("SetTextI18n")
        fun bindTo(
            articleDataModel: ArticleDataModel?,
            holder: ArticleHolder
        ) {
            // The item must be non-null; a null placeholder from the paged list makes this !!
            // throw NullPointerException.
            val article = articleDataModel!!
            binding.tvArticleUserName.text =
                article.user.name + " " + article.user.lastname
            // The author photo loads from the backend base address plus photo.dir and is cropped
            // to a circle. With no photo the model is null and the placeholder stays in the view.
            Glide.with(mContext)
                .asBitmap()
                .load(if (article.user.photo != null) "https://backend.example/" + article.user.photo.dir else null)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.item_defult_placeholder)
                .into(binding.imgArticleUserPhoto)
            // The article counts as the viewer's own when its author id equals the stored user
            // token, ignoring case. This flag chooses which option menu showPopupMenu builds.
            article.isMyArticle =
                article.user.id.equals(userLocalStore!!.userToken, ignoreCase = true)
            // isRePosted is recomputed on every bind from whether repost is present. It later
            // decides whether the pdf and photo branches open this article's attachment or the
            // original post's.
            if (article.repost != null) {
                article.isRePosted = true
                Log.d(TAG, "rePosted? yes")
            } else {
                Log.d(TAG, "rePosted? no")
                article.isRePosted = false
            }
            if (article.isRePosted) {
                binding.articleRePosted.visibility = View.VISIBLE
                // The banner names the author of the reposted original, not the author of this
                // row.
                binding.articleRePostedFromUserName.text =
                    article.repost.user.name + " " + article.repost.user.lastname
            } else {
                binding.articleRePosted.visibility = View.GONE
            }
            // Captions without an attachment may show up to 280 characters before they are cut;
            // captions with any other attachment type show only 130.
            val cutPoint =
                if (article.attachmentType.equals("none", ignoreCase = true)
                ) 280 else 130
            // Expansion state belongs to this bind: a fresh flag is captured by the click
            // listener, so a rebound row always starts collapsed.
            val isExpanded = AtomicBoolean(false)
            val text = article.text
            // Example: a 300-character caption on a photo post shows its first 130 characters,
            // trimmed, followed by the hint, and the same caption with no attachment shows 280. A
            // 200-character caption without an attachment is shown whole.
            if (text.length > cutPoint) {
                // cut the caption after "cutPoint" characters and append a "read more" hint
                var html = Html.escapeHtml(text.substring(0, cutPoint).trim { it <= ' ' })
                // The cut text is HTML-escaped before the styled span is appended, so markup
                // characters typed in the caption show as text and only the hint is parsed as
                // HTML.
                html = StringBuilder(html)
                    .append("... ").append(
                        "<span " +
                                "style=\"color: #53c8e1; font-style: italic;\">read more</span>"
                    )
                    .toString()
                // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24 (N); older
                // devices use the single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.captionAddArticleTxt.text = Html.fromHtml(
                        html,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else binding.captionAddArticleTxt.text = Html.fromHtml(html)
                // Each tap swaps between the full plain caption and the shortened HTML version
                // built above, flipping the captured flag each time.
                binding.captionAddArticleTxt.setOnClickListener {
                    if (!isExpanded.get()) {
                        binding.captionAddArticleTxt.text = text
                        isExpanded.set(true)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.captionAddArticleTxt.text = Html.fromHtml(
                                html,
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        } else binding.captionAddArticleTxt.text = Html.fromHtml(html)
                        isExpanded.set(false)
                    }
                }
            } else {
                binding.captionAddArticleTxt.text = text
                // Short captions clear the listener, so a recycled row does not keep a toggle that
                // belongs to an earlier article's caption.
                binding.captionAddArticleTxt.setOnClickListener(null)
            }
            // Web addresses in the caption text set so far become clickable links.
            Linkify.addLinks(binding.captionAddArticleTxt, Linkify.WEB_URLS)
            // Icons show whether the viewer has already given each reaction, and the numbers below
            // show the totals held in countReactions.
            if (article.myReactions.like) {
                binding.articleLikeReactionIcon.setImageResource(R.drawable.like_colored)
            } else binding.articleLikeReactionIcon.setImageResource(R.drawable.like_normal)
            if (article.myReactions.coin) {
                binding.articleCoinReactionIcon.setImageResource(R.drawable.coin_colored)
            } else binding.articleCoinReactionIcon.setImageResource(R.drawable.coin_normal)
            if (article.myReactions.hand) {
                binding.articleHandReactionIcon.setImageResource(R.drawable.hand_colored)
            } else binding.articleHandReactionIcon.setImageResource(R.drawable.hand_normal)
            binding.articleLikeReactionValue.text =
                article.countReactions.countLike.toString()
            binding.articleHandReactionValue.text =
                article.countReactions.countHand.toString()
            binding.articleCoinReactionValue.text =
                article.countReactions.countCoin.toString()
            binding.tvArticleFollowersNumber.text =
                article.user.countFollowers.toString()
            // The menu tap records this article in selectedOptionMenuArticle before showing the
            // popup, which reads that field; the id and text are passed for the edit entry.
            binding.articleOptionMenu.setOnClickListener {
                selectedOptionMenuArticle = article
                showPopupMenu(
                    binding.articleOptionMenu,
                    article.id, article.text
                )
            }
            // Builds a CoimexUserModel from the author fields and opens UserProfileFragment in
            // frame_container. The transaction goes on the back stack, so Back returns to the
            // feed.
            binding.imgArticleUserPhoto.setOnClickListener { v: View? ->
                val u = CoimexUserModel()
                u.id = article.user.id
                u.name = article.user.name
                u.lastname = article.user.lastname
                u.followers_count = article.user.countFollowers.toString()
                // The image is attached only when the author has a photo. Its dir is stored as a
                // full address, while the article keeps the bare dir.
                if (article.user.photo != null) {
                    val i = Image()
                    i.id = article.user.photo.id
                    i.dir = "https://backend.example/" + article.user.photo.dir
                    i.is_available = article.user.photo.isAvailable
                    u.image = i
                }
                val newFragment: Fragment = UserProfileFragment()
                val bundle = Bundle()
                bundle.putSerializable("UserDataModel", u as Serializable)
                bundle.putInt("p", 1)
                // mContext must be a FragmentActivity here, or this cast throws
                // ClassCastException.
                val transaction = (mContext as FragmentActivity).supportFragmentManager
                    .beginTransaction()
                transaction.replace(R.id.frame_container, newFragment)
                transaction.addToBackStack(null)
                // Arguments are set before commit, which only schedules the transaction, so the
                // fragment has them when it is created.
                newFragment.setArguments(bundle)
                transaction.commit()
            }
            var diff = ""
            // createDate is read as UTC with Locale.US, so the result does not depend on the
            // device's locale or zone. parse stops after the seconds, so trailing characters such
            // as fractional seconds are ignored.
            try {
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.US
                )
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val t = sdf.parse(article.createDate)
                // timeAgo turns the parsed epoch milliseconds into relative text. The !! holds
                // because this parse overload throws instead of returning null.
                diff = CoimexGeneralUtils.DateTime.timeAgo(
                    mContext, t!!.time
                )
                binding.articleTimeValue.text = diff
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Each reaction view toggles its own type. Whether a tap adds or removes is decided in
            // addOrRemoveArticleReaction from the article's current flags.
            binding.articleLikeReaction.setOnClickListener { v: View? -> addOrRemoveArticleReaction("like", article) }
            binding.articleHandReaction.setOnClickListener { v: View? -> addOrRemoveArticleReaction("hand", article) }
            binding.articleCoinReaction.setOnClickListener { v: View? -> addOrRemoveArticleReaction("coin", article) }

            // The attachment type chooses the visible media view: pdf and photo use the image
            // view, video uses the player view, and none hides both.
            when (article.attachmentType) {
                "pdf" -> {
                    binding.imgPhotoArticle.visibility = View.VISIBLE
                    binding.videoViewArticle.visibility = View.GONE
                    binding.imgPhotoArticle.setImageDrawable(
                        ContextCompat.getDrawable(AppClass.context, R.drawable.pdfimg)
                    )
                    // The pdf opens in whichever app handles ACTION_VIEW for its address. A
                    // reposted article uses the original post's attachment, and an empty address
                    // shows a toast instead.
                    binding.imgPhotoArticle.setOnClickListener { v: View? ->
                        val attDir: String
                        attDir = if (article.isRePosted) {
                            if (article.repost.attachment != null) "https://backend.example/" + article.repost.attachment.dir else ""
                        } else {
                            if (article.attachment != null) "https://backend.example/" + article.attachment.dir else ""
                        }
                        if (!attDir.isEmpty()) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(attDir))
                            mContext.startActivity(intent)
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.no_pdf_file), Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
                "photo" -> {
                    binding.imgPhotoArticle.visibility = View.VISIBLE
                    // The pdf click handler is cleared, so a recycled photo row does not open a
                    // pdf when tapped.
                    binding.imgPhotoArticle.setOnClickListener(null)
                    binding.videoViewArticle.visibility = View.GONE
                    val attachmentPhotoDirectory: String
                    // As in the pdf case, a reposted article shows the attachment of the original
                    // post.
                    attachmentPhotoDirectory = if (article.isRePosted) {
                        if (article.repost.attachment != null) "https://backend.example/" + article.repost.attachment.dir else ""
                    } else {
                        if (article.attachment != null) "https://backend.example/" + article.attachment.dir else ""
                    }
                    // With an empty address no Glide load is started.
                    if (!attachmentPhotoDirectory.isEmpty()) Glide.with(mContext)
                        .load(attachmentPhotoDirectory).into(binding.imgPhotoArticle)
                }
                "video" -> if (article.attachment != null && article.attachment.dir != null) {
                    // Reached only when the article's own attachment and its dir are both present;
                    // otherwise the else below hides both media views. This branch does not read
                    // the repost's attachment.
                    binding.imgPhotoArticle.visibility = View.GONE
                    binding.videoViewArticle.visibility = View.VISIBLE

                    // Buffer durations in milliseconds: at least 2000 and at most 10000 kept
                    // buffered, and 2000 needed before playback starts or resumes after a
                    // rebuffer.
                    val loadControl: LoadControl = DefaultLoadControl.Builder()
                        .setBufferDurationsMs(2000, 10000, 2000, 2000)
                        .createDefaultLoadControl()
                    // The player lives in a companion field, so all rows and adapter instances
                    // share one reference, and each video bind releases it and sets a new player.
                    videoPlayer?.release()
                    videoPlayer = SimpleExoPlayer.Builder(mContext)
                        .setLoadControl(loadControl)
                        .build()
                    binding.videoViewArticle.requestFocus()
                    binding.videoViewArticle.useController = true
                    binding.videoViewArticle.player = videoPlayer
                    // Playback starts on its own once enough is buffered.
                    videoPlayer!!.playWhenReady = true
                    videoPlayer!!.repeatMode = Player.REPEAT_MODE_OFF
                    // The start point comes from the companion fields that releasePlayer fills;
                    // before any release both are 0, the start of the first window.
                    videoPlayer!!.seekTo(currentWindow, playbackPosition)
                    val mediaUrl =
                        Uri.parse("https://backend.example/" + article.attachment.dir)
                    // The source from buildMediaSource loops, so the clip repeats even though
                    // repeatMode is off.
                    videoPlayer!!.prepare(buildMediaSource(mediaUrl, mContext), true, false)
                    binding.videoViewArticle.player = videoPlayer
                    // A new listener is added to each new player; playback errors reach the user
                    // only as a short toast.
                    if (videoPlayer != null) videoPlayer!!.addListener(
                        object : Player.EventListener {
                            override fun onPlayerStateChanged(
                                playWhenReady: Boolean,
                                playbackState: Int
                            ) {
                                super.onPlayerStateChanged(playWhenReady, playbackState)
                                if (playbackState == Player.STATE_READY) {
                                    val playBackState = videoPlayer!!.playWhenReady
                                }
                            }

                            override fun onPlayerError(error: ExoPlaybackException) {
                                super.onPlayerError(error)
                                Toast.makeText(mContext, "Error Loading Video", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        })
                } else {
                    binding.imgPhotoArticle.visibility = View.GONE
                    binding.videoViewArticle.visibility = View.GONE
                }
                "none" -> {
                    binding.imgPhotoArticle.visibility = View.GONE
                    binding.videoViewArticle.visibility = View.GONE
                }
            }
        }

        /**
         * Sends one add or remove request for a reaction type. Only after the server confirms does
         * it flip the article's flag, change its count by one, and update this row's icon and
         * number.
         */
        fun addOrRemoveArticleReaction(reactionType: String, article: ArticleDataModel?) {
            // add is the negation of the current flag for the type. An unrecognised type leaves it
            // true, so it takes the add path.
            var add = true
            if (reactionType.equals("like", ignoreCase = true)) {
                add = !article!!.myReactions.like
            } else if (reactionType.equals("coin", ignoreCase = true)) {
                add = !article!!.myReactions.coin
            } else if (reactionType.equals("hand", ignoreCase = true)) {
                add = !article!!.myReactions.hand
            }
            if (add) {
                try {
                    // The request body is a JSON string under form key "0", carrying token,
                    // article_id and reaction.
                    val request: MutableMap<String, String> = HashMap()
                    val request_object: MutableMap<String, Any> =
                        HashMap()
                    request_object["token"] = userLocalStore!!.userToken
                    request_object["article_id"] = article!!.id
                    request_object["reaction"] = reactionType
                    val `object` = JSONObject(
                        request_object
                    )
                    request["0"] = `object`.toString()
                    Log.i(TAG, "request data: article_id=${article.id}, reaction=$reactionType")
                    // Example: countLike 4 with like false sends an add. On isSuccess the icon
                    // turns coloured, countLike becomes 5 and like becomes true; a second tap then
                    // sends a remove that brings the count back to 4.
                    AppClass.sendToServer(object : VolleyCallback {
                        override fun onSuccess(result: String) {
                            // An empty response is only logged. A non-empty one is parsed and
                            // applied inside AppClass.handler.post, so the views are changed
                            // through that handler.
                            if ("" != result) {
                                AppClass.handler.post {
                                    try {
                                        val response =
                                            JSONObject(result)
                                        Log.d(
                                            TAG,
                                            "getposts: $result"
                                        )
                                        // getBoolean throws if isSuccess is missing. The catch
                                        // below only prints that error, and the views stay as they
                                        // were.
                                        if (response.getBoolean("isSuccess")) {
                                            if (reactionType.equals("like", ignoreCase = true)) {
                                                binding.articleLikeReactionIcon
                                                    .setImageResource(R.drawable.like_colored)
                                                var reactionCount =
                                                    article.countReactions.countLike
                                                reactionCount += 1
                                                article.countReactions.countLike = reactionCount
                                                article.myReactions.like = true
                                                binding.articleLikeReactionValue
                                                    .text = Integer.toString(
                                                    reactionCount
                                                )
                                            } else if (reactionType.equals("coin", ignoreCase = true)) {
                                                binding.articleCoinReactionIcon
                                                    .setImageResource(R.drawable.coin_colored)
                                                var reactionCount =
                                                    article.countReactions.countCoin
                                                reactionCount += 1
                                                article.countReactions.countCoin = reactionCount
                                                article.myReactions.coin = true
                                                binding.articleCoinReactionValue
                                                    .text = Integer.toString(
                                                    reactionCount
                                                )
                                            } else if (reactionType.equals("hand", ignoreCase = true)) {
                                                binding.articleHandReactionIcon
                                                    .setImageResource(R.drawable.hand_colored)
                                                var reactionCount =
                                                    article.countReactions.countHand
                                                reactionCount += 1
                                                article.countReactions.countHand = reactionCount
                                                article.myReactions.hand = true
                                                binding.articleHandReactionValue
                                                    .text = Integer.toString(
                                                    reactionCount
                                                )
                                            }
                                        } else {
                                            // A false isSuccess leaves flags and counts unchanged
                                            // and only shows a toast.
                                            Toast.makeText(
                                                mContext,
                                                "An Error occurred!",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                Log.i(
                                    TAG,
                                    "nothing"
                                )
                            }
                        }

                        // Transport errors are only logged, and nothing on screen changes.
                        override fun onErrorResponse(error: String) {
                            Log.i(
                                TAG,
                                "error: $error"
                            )
                        }
                    }, request, "https://backend.example/api/v2/app//article-addreaction")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Mirror of the add path against the remove endpoint. It uses the same request
                // shape, and on success it clears the flag and lowers the count by one.
                try {
                    val request: MutableMap<String, String> = HashMap()
                    val request_object: MutableMap<String, Any> =
                        HashMap()
                    request_object["token"] = userLocalStore!!.userToken
                    request_object["article_id"] = article!!.id
                    request_object["reaction"] = reactionType
                    val `object` = JSONObject(
                        request_object
                    )
                    request["0"] = `object`.toString()
                    Log.i(TAG, "request data: article_id=${article.id}, reaction=$reactionType")
                    AppClass.sendToServer(object : VolleyCallback {
                        override fun onSuccess(result: String) {
                            if ("" != result) {
                                AppClass.handler.post {
                                    try {
                                        val response =
                                            JSONObject(result)
                                        Log.d(
                                            TAG,
                                            "getposts: $result"
                                        )
                                        // Example: countCoin 3 with coin true sends a remove; on
                                        // success the icon returns to normal, countCoin becomes 2
                                        // and coin becomes false.
                                        if (response.getBoolean("isSuccess")) {
                                            if (reactionType.equals("like", ignoreCase = true)) {
                                                binding.articleLikeReactionIcon
                                                    .setImageResource(R.drawable.like_normal)
                                                var reactionCount =
                                                    article.countReactions.countLike
                                                reactionCount -= 1
                                                article.countReactions.countLike = reactionCount
                                                article.myReactions.like = false
                                                binding.articleLikeReactionValue
                                                    .text = Integer.toString(
                                                    reactionCount
                                                )
                                            } else if (reactionType.equals("coin", ignoreCase = true)) {
                                                binding.articleCoinReactionIcon
                                                    .setImageResource(R.drawable.coin_normal)
                                                var reactionCount =
                                                    article.countReactions.countCoin
                                                reactionCount -= 1
                                                article.countReactions.countCoin = reactionCount
                                                article.myReactions.coin = false
                                                binding.articleCoinReactionValue
                                                    .text = Integer.toString(
                                                    reactionCount
                                                )
                                            } else if (reactionType.equals("hand", ignoreCase = true)) {
                                                binding.articleHandReactionIcon
                                                    .setImageResource(R.drawable.hand_normal)
                                                var reactionCount =
                                                    article.countReactions.countHand
                                                reactionCount -= 1
                                                article.countReactions.countHand = reactionCount
                                                article.myReactions.hand = false
                                                binding.articleHandReactionValue
                                                    .text = Integer.toString(
                                                    reactionCount
                                                )
                                            }
                                        } else {
                                            Toast.makeText(
                                                mContext,
                                                "An Error occurred!",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                Log.i(
                                    TAG,
                                    "nothing"
                                )
                            }
                        }

                        override fun onErrorResponse(error: String) {
                            Log.i(
                                TAG,
                                "error: $error"
                            )
                        }
                    }, request, "https://backend.example/api/v2/app//article-removereaction")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun editArticle(article: ArticleDataModel?) {
        }

        fun shareArticle(article: ArticleDataModel?) {
        }
    }

    /**
     * Ids equal the adapter position, so an id follows a row's place in the list rather than the
     * article shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class NetworkStateItemViewHolder(private val mBinding: NetworkItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * RUNNING shows only the progress bar, and FAILED shows only the error text taken from
         * msg. A null state or any other status hides both.
         */
        fun bindView(networkState: NetworkState?) {
            if (networkState != null && networkState.status == NetworkState.Status.RUNNING) {
                mBinding.progressBar.visibility = View.VISIBLE
            } else {
                mBinding.progressBar.visibility = View.GONE
            }
            if (networkState != null && networkState.status == NetworkState.Status.FAILED) {
                mBinding.errorMsg.visibility = View.VISIBLE
                mBinding.errorMsg.text = networkState.msg
            } else {
                mBinding.errorMsg.visibility = View.GONE
            }
        }

    }

    /**
     * Saves play-when-ready, position and window into the companion fields before releasing. The
     * next video bind seeks back to that point, and the shared player reference is set to null.
     */
    private fun releasePlayer() {
        if (videoPlayer != null) {
            playWhenReady = videoPlayer!!.playWhenReady
            playbackPosition = videoPlayer!!.currentPosition
            currentWindow = videoPlayer!!.currentWindowIndex
            videoPlayer?.release()
            videoPlayer = null
        }
    }

    /**
     * Implemented by the host. A report is forwarded as soon as the spam entry is picked, while
     * onArticleBlocked is called only after the server confirms the block.
     */
    interface OnArticleUserInteractionListener {
        fun onUserWantsToReportArticle(articleToReport: ArticleDataModel)
        fun onArticleBlocked(blockedArticle: ArticleDataModel)
    }

    private fun hasExtraRow(): Boolean {
        // The comparison with NetworkState.LOADED is by reference, so only that shared instance
        // counts as loaded.
        return networkState != null && networkState !== NetworkState.LOADED
    }

    /**
     * Adds, removes or refreshes the status row so RecyclerView animates only that row. With 10
     * articles, going from LOADED to RUNNING makes itemCount 11 and inserts at 10. Going back to
     * LOADED makes itemCount 10, the old row's position, so 10 is removed. RUNNING to FAILED keeps
     * 11 rows and changes position 10.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState
        val previousExtraRow = hasExtraRow()
        networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (newExtraRow && previousState !== newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Builds the popup from one of two menus, chosen by isMyArticle. Own articles offer share,
     * reactions, repost and edit, and other articles offer share, repost, not interested and spam.
     * postId and postCaption are used only by the edit entry.
     */
    private fun showPopupMenu(anchor: View, postId: String, postCaption: String) {
        val droppyBuilder = DroppyMenuPopup.Builder(mContext, anchor)
        if (selectedOptionMenuArticle.isMyArticle) {
            droppyBuilder.fromMenu(R.menu.article_item_extra_options_mine)
                .triggerOnAnchorClick(false)
                .setOnClick { _: View?, id: Int ->
                    when (id) {
                        R.id.article_reaction_menu_share -> {
                            getShareLink(
                                selectedOptionMenuArticle.id
                            )
                        }
                        R.id.article_reaction_menu_reactions -> {
                            // Opens the reactions screen for the selected article, passing its id
                            // as article_id, with fade-in and fade-out animations.
                            val reactOptions = ActivityOptions.makeCustomAnimation(
                                mContext, R.anim.fade_in,
                                R.anim.fade_out
                            )
                            val intent = Intent(mContext, ArticleReactionsActivity::class.java)
                            intent.putExtra("article_id", selectedOptionMenuArticle.id)
                            mContext.startActivity(intent, reactOptions.toBundle())
                        }
                        R.id.article_reaction_menu_repost -> {
                            rePostArticle(
                                selectedOptionMenuArticle
                            )
                        }
                        R.id.article_reaction_menu_edit -> {
                            // The bottom sheet gets the id and caption passed to this method plus
                            // the dissmisBottomsheet callback, and is shown on FragManager under
                            // the tag EditPostBS.
                            EditPostBS.newInstance(
                                postId,
                                postCaption,
                                dissmisBottomsheet
                            ).show(
                                FragManager,
                                "EditPostBS"
                            )
                        }
                    }
                }.setPopupAnimation(DroppyFadeInAnimation()).setXOffset(5).addSeparator().build()
                .show()
        } else {
            droppyBuilder.fromMenu(R.menu.article_item_extra_options_others)
                .triggerOnAnchorClick(false)
                .setOnClick { _: View?, id: Int ->
                    when (id) {
                        R.id.article_reaction_menu_share -> {
                            getShareLink(
                                selectedOptionMenuArticle.id
                            )
                        }
                        R.id.article_reaction_menu_repost -> {
                            rePostArticle(
                                selectedOptionMenuArticle
                            )
                        }
                        // Not interested blocks the article on the server, while spam only hands
                        // the article to the listener.
                        R.id.article_reaction_menu_not_interested -> blockArticle(
                            selectedOptionMenuArticle
                        )
                        R.id.article_reaction_menu_spam -> {
                            reportSpamArticle(
                                selectedOptionMenuArticle
                            )
                        }
                    }
                }.setPopupAnimation(DroppyFadeInAnimation()).setXOffset(5).addSeparator().build()
                .show()
        }
    }

    private fun reportSpamArticle(articleToReport: ArticleDataModel) {
        // No request is sent here; reporting is left entirely to the listener.
        callback.onUserWantsToReportArticle(articleToReport)
    }

    /**
     * Asks the server to repost the article for the current user and reports the outcome with a
     * toast. On failure the toast shows data.message from the response, and the list itself is not
     * changed here.
     */
    private fun rePostArticle(articleToRePost: ArticleDataModel) {
        try {
            val request: MutableMap<String, String> = HashMap()
            val request_object: MutableMap<String, Any> =
                HashMap()
            // Same request shape as the reaction calls, without a reaction field.
            request_object["token"] = userLocalStore!!.userToken
            request_object["article_id"] = articleToRePost.id
            val `object` = JSONObject(
                request_object
            )
            request["0"] = `object`.toString()
            Log.i(TAG, "request data: article_id=${articleToRePost.id}")
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if ("" != result) {
                        AppClass.handler.post {
                            try {
                                val response =
                                    JSONObject(result)
                                Log.d(TAG, "getposts: $result")
                                if (response.getBoolean("isSuccess")) {
                                    Toast.makeText(
                                        mContext,
                                        "Article RePosted Successfully",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    val errMSG =
                                        response.getJSONObject("data").getString("message")
                                    Toast.makeText(mContext, errMSG, Toast.LENGTH_LONG).show()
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
            }, request, "https://backend.example/api/v2/app//article-repost")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blocks an article on the server under the key target_article_id. Only on isSuccess does it
     * show a toast and call onArticleBlocked, so the host can drop the article.
     */
    private fun blockArticle(articleToBlock: ArticleDataModel) {
        try {
            val request: MutableMap<String, String> = HashMap()
            val requestObject: MutableMap<String, Any> =
                HashMap()
            requestObject["token"] = userLocalStore!!.userToken
            requestObject["target_article_id"] = articleToBlock.id
            val jsonObject = JSONObject(
                requestObject
            )
            request["0"] = jsonObject.toString()
            Log.i(TAG, "block-article request data: target_article_id=${articleToBlock.id}")
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if ("" != result) {
                        AppClass.handler.post {
                            try {
                                val response =
                                    JSONObject(result)
                                Log.d(TAG, "block-article result: $result")
                                if (response.getBoolean("isSuccess")) {
                                    Toast.makeText(
                                        mContext,
                                        "The article is blocked and you will not see it again",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    callback.onArticleBlocked(articleToBlock)
                                } else {
                                    // A failure response must carry data.message; without it the
                                    // JSON lookup throws and the catch only prints it.
                                    val errMSG =
                                        response.getJSONObject("data").getString("message")
                                    Toast.makeText(mContext, errMSG, Toast.LENGTH_LONG).show()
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
            }, request, "https://backend.example/api/v2/app//block-article")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server for a share record and shares a link, built from the share page base plus
     * data._id, through CoimexGeneralUtils.shareArticle. A failed response is only logged, with no
     * message for the user.
     */
    private fun getShareLink(articleToShareId: String) {
        try {
            val request: MutableMap<String, String> = HashMap()
            val request_object: MutableMap<String, Any> =
                HashMap()
            request_object["token"] = userLocalStore!!.userToken
            request_object["article_id"] = articleToShareId
            val `object` = JSONObject(
                request_object
            )
            request["0"] = `object`.toString()
            AppClass.sendToServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    if ("" != result) {
                        AppClass.handler.post {
                            try {
                                val response = JSONObject(
                                    result
                                )
                                Log.d(TAG, "getShareLink result: $response")
                                if (response.getBoolean("isSuccess")) {
                                    val link =
                                        "https://site.example/share/" + response.getJSONObject("data")
                                            .getString("_id")
                                    CoimexGeneralUtils.shareArticle(
                                        mContext,
                                        link
                                    )
                                } else {
                                    val errMSG =
                                        response.getJSONObject("data").getString("message")
                                    Log.d(TAG, errMSG)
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
            }, request, "https://backend.example/api/v2/app//article-share")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps an extractor source over LocalCacheDataSourceFactory in a LoopingMediaSource, so the
     * clip starts again each time it ends.
     */
    private fun buildMediaSource(uri: Uri, context: Context): MediaSource {
        val httpDataSourceFactory = LocalCacheDataSourceFactory(context)
        return LoopingMediaSource(
            ExtractorMediaSource.Factory(httpDataSourceFactory)
                .createMediaSource(uri)
        )
    }

    companion object {
        /**
         * Everything in this object is static and shared by all PostRVAdapter instances.
         */
        val TAG = "PostRVAdapter"
        /**
         * Reassigned in each adapter's init, so all instances read the store that was created most
         * recently.
         */
        private lateinit var userLocalStore: UserLocalStore
        @JvmField
        var videoPlayer: SimpleExoPlayer? = null
        /**
         * Playback state saved by releasePlayer. currentWindow and playbackPosition are read back
         * by the next video bind's seekTo.
         */
        var playWhenReady = true
        var currentWindow = 0
        var playbackPosition: Long = 0
    }

    /**
     * Runs on construction, so userLocalStore is set before any row binds and reads the user
     * token.
     */
    init {
        userLocalStore = UserLocalStore(mContext)
        FragManager = fragmentManager
        dissmisBottomsheet = dissmisBS
    }
}
