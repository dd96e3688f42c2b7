/*
 * Binds one feed post into an article row. It fills in the author name and avatar, a repost
 * banner, a caption that collapses to a fixed length and toggles on tap, the reaction icons and
 * counts, a relative post time, and a photo, looping video or PDF attachment. Option-menu and
 * reaction taps are forwarded to the hosting CoiwallFragment, and an avatar tap opens
 * UserProfileFragment in the activity's frame container. Video goes through one player kept in the
 * companion object and shared by all holders, so binding a new video releases the player built by
 * the previous video bind. Every media path is appended to the same fixed base URL before loading.
 */
package com.velvotec.viewControllers.kotlin.adapter.postPagination

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.util.Linkify
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvotec.R
import com.velvotec.databinding.ArticleModelBinding
import com.velvotec.domain.models.CoimexUserModel
import com.velvotec.domain.models.Image
import com.velvotec.domain.models.kotlin.coiwall.MyReactions
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import com.velvotec.utils.CoimexGeneralUtils
import com.velvotec.utils.exoplayer.LocalCacheDataSourceFactory
import com.velvotec.viewControllers.kotlin.fragments.CoiwallFragment
import com.velvotec.viewControllers.kotlin.fragments.UserProfileFragment
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the row binding, the fragment that receives clicks, and the fragment manager passed on to
 * the option menu. Rows are recycled, so bindTo overwrites most view state on each call.
 */
class PostViewHolder(val binding: ArticleModelBinding, val itemClick: CoiwallFragment, val fragmentManager: FragmentManager) : RecyclerView.ViewHolder(
    binding.root
) {
    private val TAG = "PostViewHolder"


    /**
     * Values here are shared by every PostViewHolder instance rather than held per row.
     */
    companion object {

        /**
         * currentWindow and playbackPosition are passed to seekTo on every new player, and this
         * class never writes them.
         */
        var currentWindow = 0
        var playbackPosition: Long = 0
        var playWhenReady = true
        /**
         * The single shared player. Each new video bind releases it before building a replacement,
         * so at most one player made here is alive at once.
         */
        private var videoPlayer: SimpleExoPlayer? = null

    }


    /**
     * postItem must be non-null and carry non-null text, or the !! accesses throw.
     */
    fun bindTo(postItem: PostsDataItem?, holder: PostViewHolder) {

        // Null name parts are joined as the text "null": a name of "Ana" with a null lastname
        // gives "Ana null".
        val fullname: String =
            postItem!!.userId?.name + " " + postItem.userId?.lastname

        binding.tvArticleUserName.text = fullname

        // A missing userId or images list, or an empty list, takes the else branch.
        if ((postItem.userId?.images?.size ?: 0) > 0) {
            // The avatar is the first image's dir appended to the base URL, cropped to a circle.
            Glide.with(binding.root.context)
                .asBitmap()
                .load("https://media-host.example/" + postItem.userId?.images?.get(0)?.dir)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.item_defult_placeholder)
                .into(binding.imgArticleUserPhoto)
        } else {
            // With no image, the bare base URL is requested, and the placeholder shows while that
            // request runs.
            Glide.with(binding.root.context)
                .asBitmap()
                .load("https://media-host.example/")
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.item_defult_placeholder)
                .into(binding.imgArticleUserPhoto)

        }

        if (postItem.rePostId != null) {
            binding.articleRePosted.visibility = View.VISIBLE
            // The banner names the author of the reposted post, built from rePostId's user the
            // same way as the author name.
            val rePostedByTxt: String =
                postItem.rePostId?.userId?.name + " " + postItem.rePostId?.userId?.lastname

            binding.articleRePostedFromUserName.text = rePostedByTxt

        } else {
            binding.articleRePosted.visibility = View.GONE
        }

        // Captions are cut at 280 characters, or at 130 when the post has an attachment.
        var MAX_LENGTH = 280

        // A null attachmentType also takes the 130 limit, because equals on a null receiver with a
        // non-null argument returns false.
        if (!postItem.attachmentType.equals("none", ignoreCase = true)) {
            MAX_LENGTH =  130
        }

        // The flag is created on each bind and captured by the click listener, so every fresh bind
        // starts collapsed, and the state belongs only to that binding.
        val isArticleTextExpanded: AtomicBoolean = AtomicBoolean(false)
        if (postItem.text!!.length > MAX_LENGTH) {
            // The first MAX_LENGTH characters are trimmed and HTML-escaped before the styled span
            // is appended, so characters such as < in the post show literally instead of being
            // read as tags. For example, a 300-character text-only post shows characters 0 to 279,
            // then "... read more".
            val text = TextUtils.htmlEncode(postItem.text!!.substring(0, MAX_LENGTH).trim { it <= ' ' }) + "... " + "<span style=" + "\"color: #53c8e1; font-style: italic;\"" + ">read more</span>"
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24, so older
            // versions use the single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.captionAddArticleTxt.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.captionAddArticleTxt.text = Html.fromHtml(text)
            }
            // Each tap alternates between the full raw text, set without HTML parsing, and the
            // collapsed HTML preview.
            binding.captionAddArticleTxt.setOnClickListener { v ->
                if (!isArticleTextExpanded.get()) {
                    // If the description is currently collapsed, expand it
                    binding.captionAddArticleTxt.setText(postItem.text) ;
                    isArticleTextExpanded.set(true)
                } else {
                    // If the description is currently expanded, collapse it
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.captionAddArticleTxt.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        binding.captionAddArticleTxt.text = Html.fromHtml(text)
                    }
                    isArticleTextExpanded.set(false)
                }
            }
        } else {
            binding.captionAddArticleTxt.text = postItem.text
            // Short captions clear any toggle listener left on this recycled row by an earlier
            // post.
            binding.captionAddArticleTxt.setOnClickListener(null)

        }

        // Runs after the caption is set in both branches and turns web URLs in the current text
        // into links.
        Linkify.addLinks(binding.captionAddArticleTxt, Linkify.WEB_URLS);

        // An icon is colored only when its flag is exactly true. Null reactions or null flags show
        // the normal icon.
        val myReactions: MyReactions? = postItem.myReactions
        if (myReactions?.like == true) {
            binding.articleLikeReactionIcon.setImageResource(R.drawable.like_colored)

        } else {
            binding.articleLikeReactionIcon.setImageResource(R.drawable.like_normal)

        }

        if (myReactions?.coin == true) {
            binding.articleCoinReactionIcon.setImageResource(R.drawable.coin_colored)

        } else {
            binding.articleCoinReactionIcon.setImageResource(R.drawable.coin_normal)

        }

        if (myReactions?.hand == true) {
            binding.articleHandReactionIcon.setImageResource(R.drawable.hand_colored)

        } else {
            binding.articleHandReactionIcon.setImageResource(R.drawable.hand_normal)

        }

        // A missing count renders as the text "null", because toString on a null Int? returns
        // "null".
        binding.articleLikeReactionValue.text =
            postItem.countReactions?.countLike.toString()
        binding.articleHandReactionValue.text =
            postItem.countReactions?.countHand.toString()
        binding.articleCoinReactionValue.text =
            postItem.countReactions?.countCoin.toString()

        binding.tvArticleFollowersNumber.text =
            postItem.userId?.countFollowers.toString()

        // The menu handler receives the tapped view, the post and this holder's fragment manager.
        binding.articleOptionMenu.setOnClickListener { v ->
            itemClick.showPostOptionMenu(
                v,
                postItem,
                fragmentManager
            )
        }

        binding.imgArticleUserPhoto.setOnClickListener {

            // Copies the author's id, names and follower count into a new user model. A missing
            // follower count becomes the string "null".
            val userProfileUser = CoimexUserModel()
            userProfileUser.id = (postItem.userId?.id)
            userProfileUser.name = (postItem.userId?.name)
            userProfileUser.lastname = (postItem.userId?.lastname)
            userProfileUser.followers_count = (postItem.userId?.countFollowers.toString())
            // The image is attached only when the author has at least one, with its dir turned
            // into a full URL.
            if (postItem.userId?.images?.isNotEmpty() == true) {
                val image = Image()
                image.id = (postItem.userId!!.images!![0]?.id)
                image.dir =
                    ("https://media-host.example/" + postItem.userId!!.images!![0]?.dir)
                image.is_available =
                    (postItem.userId!!.images!![0]?.isAvailable)
                userProfileUser.image = (image)

            }
            // The cast throws a ClassCastException if the view's context is not a
            // FragmentActivity.
            val activity = binding.root.context as FragmentActivity
            val userProfileFragment = UserProfileFragment()
            val b = Bundle()
            b.putSerializable(
                "UserDataModel",
                userProfileUser
            )
            b.putInt("p", 1)
            val transaction =
                activity.supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.frame_container,
                userProfileFragment
            )
            // Adding to the back stack lets Back pop the profile and restore the fragment it
            // replaced.
            transaction.addToBackStack(null)
            // The arguments are set before commit, while the fragment is not yet attached, as
            // Fragment requires.
            userProfileFragment.arguments = b
            transaction.commit()
        }

        try {
            // createDate is read as UTC with no fraction or zone suffix. DateFormat.parse(String)
            // only needs a matching prefix, so trailing text after the seconds does not cause a
            // failure.
            val sdf =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val dateDataModel = sdf.parse(postItem.createDate)
            val realTimeAgo = CoimexGeneralUtils.DateTime.timeAgo(
                binding.root.context,
                dateDataModel.time
            )
            binding.articleTimeValue.text = realTimeAgo

        } catch (e: ParseException) {
            // On a parse failure the time label is left unchanged.
            e.printStackTrace()

        }

        // Each reaction tap passes the reaction name, the post, the adapter position read at tap
        // time, and that reaction's current flag, which may be null.
        binding.articleLikeReaction.setOnClickListener {
            itemClick.setReactionsToPost(
                "like",
                postItem,
                position,
                postItem.myReactions?.like
            )
        }


        binding.articleHandReaction.setOnClickListener {
            itemClick.setReactionsToPost(
                "hand",
                postItem,
                position,
                postItem.myReactions?.hand
            )
        }

        binding.articleCoinReaction.setOnClickListener {
            itemClick.setReactionsToPost(
                "coin",
                postItem,
                position,
                postItem.myReactions?.coin
            )
        }


        // Any other attachmentType, null included, leaves both media views as they were.
        when (postItem.attachmentType) {

            "none" -> {
                binding.imgPhotoArticle.visibility = View.GONE
                binding.videoViewArticle.visibility = View.GONE
            }
            "photo" -> {
                binding.imgPhotoArticle.visibility = View.VISIBLE
                // Clears a PDF click listener that a recycled row may still hold.
                binding.imgPhotoArticle.setOnClickListener(null)
                binding.videoViewArticle.visibility = View.GONE

                var photoUrl = ""

                // A repost shows the reposted post's attachment. With no attachment the URL stays
                // empty.
                if (postItem.rePostId != null) {
                    if (postItem.rePostId.attachment != null) {
                        photoUrl =
                            ("https://media-host.example/" + postItem.rePostId.attachment.dir)
                    }
                } else {
                    if (postItem.attachment != null) {
                        photoUrl =
                            ("https://media-host.example/" + postItem.attachment.dir)
                    }
                }

                // With no URL nothing is loaded, and any image the view held is cleared.
                if (photoUrl.isNotEmpty()) {
                    Glide.with(binding.root.context).load(photoUrl).into(binding.imgPhotoArticle)
                } else {
                    Glide.with(binding.root.context).clear(binding.imgPhotoArticle)
                    binding.imgPhotoArticle.setImageDrawable(null)
                }
            }
            "video" -> {
                // A repost shows the reposted post's attachment. Without a dir, both media views
                // are hidden.
                val videoDir = if (postItem.rePostId != null) postItem.rePostId.attachment?.dir else postItem.attachment?.dir
                // Without a dir, the else branch hides both media views.
                if (videoDir != null) {
                    binding.imgPhotoArticle.visibility= View.GONE
                    binding.videoViewArticle.visibility = View.VISIBLE

                    // Buffers at least 2 s and at most 10 s, and needs 2 s buffered both to start
                    // playback and to resume after a rebuffer.
                    val loadControl: LoadControl = DefaultLoadControl.Builder()
                        .setBufferDurationsMs(
                            2000,
                            10 * 1000,
                            2000,
                            2000
                        )
                        .createDefaultLoadControl()

                    // The previous shared player is released before a new one is built, so only
                    // one set of decoders and buffers stays in use.
                    videoPlayer?.release()
                    videoPlayer = SimpleExoPlayer.Builder(binding.root.context)
                        .setLoadControl(loadControl).build()
                    binding.videoViewArticle.requestFocus()
                    binding.videoViewArticle.setUseController(true)
                    binding.videoViewArticle.player = videoPlayer
                    videoPlayer!!.playWhenReady = true
                    videoPlayer!!.seekTo(currentWindow, playbackPosition)
                    val uri =
                        Uri.parse("https://media-host.example/" + videoDir)

                    // prepare is called with resetPosition true and resetState false. Playback
                    // starts once the source is ready, because playWhenReady was set to true
                    // above.
                    val mediaSource: MediaSource = buildMediaSource(uri, binding.root.context)
                    videoPlayer!!.prepare(mediaSource, true, false)

                    binding.videoViewArticle.player = videoPlayer

                    if (videoPlayer != null) {
                        // The listener shows a short toast on any playback error.
                        videoPlayer!!.addListener(object : Player.EventListener {
                            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                                super.onPlayerStateChanged(playWhenReady, playbackState)
                                if (playbackState == Player.STATE_READY) {
                                    videoPlayer!!.playWhenReady
                                }
                            }

                            override fun onPlayerError(error: ExoPlaybackException) {
                                super.onPlayerError(error)
                                Toast.makeText(
                                    binding.root.context,
                                    "Error Loading Video",
                                    Toast.LENGTH_SHORT
                                ).show()

                            }
                        })
                    }
                } else {
                    binding.imgPhotoArticle.visibility = View.GONE
                    binding.videoViewArticle.visibility = View.GONE
                }
            }
            "pdf" ->{
                // A PDF post shows a fixed icon. Its URL is worked out only on tap, from the
                // repost's attachment when there is a repost.
                binding.imgPhotoArticle.visibility = View.VISIBLE
                binding.videoViewArticle.visibility = View.GONE
                binding.imgPhotoArticle.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.pdfimg
                    )
                )
                binding.imgPhotoArticle.setOnClickListener(View.OnClickListener {
                    var url = ""

                    if (postItem.rePostId != null) {
                        if (postItem.rePostId.attachment != null) {
                            url =
                                ("https://media-host.example/" + postItem.rePostId.attachment.dir)
                        }
                    } else {
                        if (postItem.attachment != null) {
                            url =
                                ("https://media-host.example/" + postItem.attachment.dir)
                        }
                    }

                    if (url.isNotEmpty()) {
                        // The URL is handed to the system through ACTION_VIEW, which picks the app
                        // that opens it.
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        binding.root.context.startActivity(browserIntent)
                    } else {
                        // Without an attachment dir, the tap only shows a long toast.
                        Toast.makeText(binding.root.context, binding.root.context.getString(R.string.no_pdf_file), Toast.LENGTH_LONG).show()
                    }
                })
            }
        }

    }


    /**
     * Reads through LocalCacheDataSourceFactory, builds an extractor source for the URI, and wraps
     * it in LoopingMediaSource so the clip repeats with no end.
     */
    private fun buildMediaSource(uri: Uri, context: Context): MediaSource {
        val dataSourceFactory: DataSource.Factory = LocalCacheDataSourceFactory(context)

        return  LoopingMediaSource(ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri))
    }

}
