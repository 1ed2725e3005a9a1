/*
 * Runs the audience side of a live room: it joins the channel as an audience member, shows remote
 * video in a grid or a separate stream view, and handles likes, emoji and text messages.
 * onViewCreated sets up the engine and grid and asks the view model for channel info. The
 * channelResult observer then joins the channel and starts the chat fragment. The engine callbacks
 * (join, volume, stream added or changed, user info) update liveGridManager and the bindings
 * through UiUtils.runOnUi. Message sending passes through canSendMessage and sendWithLoginCheck,
 * which share the messageCooldown flag.
 */
package org.lorbelix.ui.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.models.UserInfo
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.reactivex.Observable
import org.gsuite.gtv.R
import org.lorbelix.ui.live.dialog.CenterConfirmDialog
import org.lorbelix.ui.live.dialog.NormalConfirmFragment
import org.lorbelix.ui.live.dialog.RoomEndConfirmDialog
import org.lorbelix.ui.live.edit.KickedConfirmDialog
import org.lorbelix.ui.live.emoji.EmojiListFragment
import unnamed.*

abstract class AudienceBaseFragment : LiveBaseFragment(), LiveEventListener, EmojiEvents, AudienceCallbacks {
    // Assigned in onCreateView, so every other member that touches views needs onCreateView to
    // have run first.
    lateinit var binding: FragmentLiveAudienceBinding
    val viewModel: ChatRoomViewModel by viewModels()

    // Holds the video mode and the badge state. Its LiveData drives the observers in
    // observeViewModel, and updateActionButtons reads its plain values.
    val liveState = LiveState.create()

    // Set only when channelResult succeeds. The settings and like click handlers check
    // isInitialized before using it.
    lateinit var channelInfo: ChannelInfo
    lateinit var liveGridManager: LiveGridManager
    // Kept only for the non-owner settings dialog that offers room switching, so onChannelJoined
    // can push the joined flag into it if it is already open.
    private var settingsFragment: AudienceSettingsFragment? = null
    private var joined = false
    // Set true after each successful emoji or text send, and cleared 5000 ms later by a callback
    // posted to mainHandler. While true, canSendMessage refuses to send.
    private var messageCooldown = false
    private val mainHandler = Handler(Looper.getMainLooper())

    // Holds the action bar's state when the animator last finished. AlphaUpdateListener reads it
    // to pick the fade direction.
    private var controlsHidden = false
    private var controlsAnimator: ValueAnimator? = null
    // Taken from channel owner id on a successful channelResult. onUserInfoUpdate compares decoded
    // engine accounts against it.
    lateinit var ownerId: String

    private val alphaListener = AlphaUpdateListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveAudienceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Gives the grid the new configuration, then re-clones the orientation-specific constraint
        // layout for the action buttons.
        liveGridManager.onConfigurationChanged(newConfig)
        updateActionButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the shared engine manager, the view model, the grid and all posted handler
        // callbacks, which includes any pending cooldown reset.
        RtcEngineHolder.manager().release()
        viewModel.release()
        liveGridManager.release()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved channel info is what loadChannelInfo reads back from savedInstanceState after
        // recreation.
        viewModel.saveChannelInfo(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile index picks an entry from VideoDimensionsTable.dimensions(), and that entry
        // is handed to onVideoDimensions.
        setVideoProfileListener {
            val dims = VideoDimensionsTable.dimensions()[it.profileIndex]
            onVideoDimensions(dims)
        }
        // Makes this client an audience member and lets the engine fall back to the low remote
        // stream.
        withRtcEngine {
            it.setRemoteSubscribeFallbackOption(
                io.agora.rtc.Constants.STREAM_FALLBACK_OPTION_VIDEO_STREAM_LOW
            )
            it.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE)
        }
        // The grid manager must exist before observeViewModel registers observers that call it.
        liveGridManager = LiveGridManager(binding.liveVideoGridLayout)
        // Loading starts before observers are attached, so the result reaches channelResult
        // through LiveData and is delivered once the observer is registered.
        viewModel.loadChannelInfo(arguments, savedInstanceState)
        observeViewModel(savedInstanceState)
        bindClickListeners()
        updateActionButtons()
    }

    fun onVideoDimensions(dimension: VideoEncoderConfiguration.VideoDimensions) {

    }

    open fun observeViewModel(savedInstanceState: Bundle?) {
        viewModel.channelResult.observe(viewLifecycleOwner) {
            if (ResultUtils.isSuccess(it)) {
                val data = ResultUtils.value(it) ?: return@observe
                channelInfo = data
                ownerId = data.owner.id
                joinChannel(data.rtcToken, data.channelName, data.account)
                binding.actionGroup.like.isSelected = channelInfo.isLiked || UserSession.isLiked()
                val engine = RtcEngineHolder.engine()
                // Asks the engine for volume reports every 300 ms with smoothing 3, which feed
                // onAudioVolume.
                engine.enableAudioVolumeIndication(300, 3, false)
                viewModel.updateCounters()

                // After recreation the fragment manager restores child fragments itself, so the
                // chat fragment is only added on a fresh start. Adding it again would replace the
                // restored one.
                if (savedInstanceState == null) {
                    val rtm = RtmFragment().apply {
                        arguments = this@AudienceBaseFragment.arguments
                    }
                    childFragmentManager.beginTransaction()
                        .replace(R.id.rtm_fragment, rtm)
                        .commit()
                }

                ChannelAnalytics.track(data)
            } else {
                // Any non-success result ends the screen, because channelInfo and ownerId would
                // stay uninitialized.
                Toast.makeText(activity?.applicationContext, "data error.", Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
        }

        viewModel.user.observe(viewLifecycleOwner) {
            UiUtils.loadImage(binding.actionGroup.ownerAvatar, it?.headPic)
            UiUtils.loadImage(binding.videoClosedGroup.closedOwnerAvatar, it?.headPic)
        }

        viewModel.onlineCount.observe(viewLifecycleOwner) {
            onMemberCountChanged(it)
        }

        viewModel.volumeLevel.observe(viewLifecycleOwner) {
            liveGridManager.setVolumeLevel(it)
        }

        viewModel.timePassed.observe(viewLifecycleOwner) {
            binding.actionGroup.timePassed.text = TimeFormatter.formatTime(it)
        }

        viewModel.systemEvent.observe(viewLifecycleOwner, EventObserver {
            // A negative highlight uid clears the highlight. A negative active uid is ignored and
            // leaves the active uid unchanged.
            if (it.highlightUid >= 0) {
                liveGridManager.highlightUid(it.highlightUid)
            } else {
                liveGridManager.clearHighlight()
            }
            if (it.activeUid >= 0) {
                liveGridManager.setActiveUid(it.activeUid)
            }
        })

        viewModel.mutedUserIds.observe(viewLifecycleOwner) {
            // selfMuted is recomputed from each new muted list and is the first check in
            // canSendMessage.
            viewModel.selfMuted.value = InviteHelper.isSelfInvited(it)
        }

        liveState.videoModeData.observe(viewLifecycleOwner) {
            withRtcEngine { engine ->
                if (it == VideoMode.CLOSE) {
                    engine.muteAllRemoteVideoStreams(true)
                    binding.actionGroup.openImage.visibility = View.VISIBLE
                    binding.videoClosedGroup.root.visibility = View.VISIBLE
                    return@withRtcEngine
                }
                // Both LOW and AUTO here are compared against the literal mode. CLOSE returns early
                // above, so per-uid stream types keep their previous setting while video is muted.
                val streamType = if (it == VideoMode.LOW) {
                    io.agora.rtc.Constants.VIDEO_STREAM_LOW
                } else {
                    io.agora.rtc.Constants.VIDEO_STREAM_HIGH
                }
                // Applies the chosen stream type to every uid the view model has recorded through
                // addUid.
                viewModel.uids.forEach { uid ->
                    engine.setRemoteVideoStreamType(uid, streamType)
                }
                engine.muteAllRemoteVideoStreams(false)
                binding.actionGroup.openImage.visibility = View.GONE
                binding.videoClosedGroup.root.visibility = View.GONE
            }
        }

        liveState.moreBadgeData.observe(viewLifecycleOwner) {
            // The red dot is hidden when the value is true and shown when it is false.
            binding.actionGroup.moreRedDot.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.kickEvent.observe(viewLifecycleOwner, EventObserver {
            if (it == PeerCommand.KICKED) {
                KickedConfirmDialog().apply {
                    setOnConfirm {
                        this@AudienceBaseFragment.activity?.finish()
                    }
                }.show(childFragmentManager, "kicked_confirm")
                leaveChannel()
            }
        })
    }

    // Picks the portrait or landscape action layout and applies it to anchorView. It then re-syncs
    // the red dot and the video-closed views from liveState's current values, because cloning the
    // layout does not restore them.
    private fun updateActionButtons() {
        val constraintSet = ConstraintSet()
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            constraintSet.clone(context, R.layout.layout_live_audience_actions)
        } else {
            constraintSet.clone(context, R.layout.layout_live_audience_actions_landscape)
        }
        constraintSet.applyTo(binding.actionGroup.anchorView)

        binding.actionGroup.moreRedDot.visibility = if (liveState.hasMoreBadge) View.GONE else View.VISIBLE
        // The raw mode goes through VideoModes.of before the comparison, so any value mapping to
        // CLOSE shows the closed views.
        val showVideoClosed = if (VideoModes.of(liveState.videoMode) == VideoMode.CLOSE) View.VISIBLE else View.GONE
        binding.actionGroup.openImage.visibility = showVideoClosed
        binding.videoClosedGroup.root.visibility = showVideoClosed
    }

    override fun onChannelJoined(channel: String, uid: Int, elapsed: Int) {
        // Marks the screen to stay on, records joined, and updates an open settings dialog. The
        // activity is notified only when it is a LiveActivity.
        UiUtils.runOnUi {
            val activity = activity as? LiveActivity
            activity?.onJoinedChannel()
            binding.root.keepScreenOn = true
            joined = true
            settingsFragment?.updateJoined(true)
        }
    }

    override fun onMemberCountChanged(memberCount: Int) {
        binding.actionGroup.memberCount.text = TimeFormatter.formatCount(memberCount)
    }

    // Only draws the rings when the video-closed group is showing, and otherwise ignores the
    // report.
    override fun onAudioVolume(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        UiUtils.runOnUi {
            // Show volume rings around the owner avatar while video is closed
            if (binding.videoClosedGroup.root.visibility == View.VISIBLE) {
                // Each ring after the first needs another 64 units of total volume. For example,
                // 150 gives 2.34, so rings 1 to 3 show and ring 4 is hidden, while 0 still shows
                // ring 1.
                val volumeValue = totalVolume / 64f

                binding.videoClosedGroup.eclipse1.visibility = View.VISIBLE
                binding.videoClosedGroup.eclipse2.visibility = if (volumeValue > 1) View.VISIBLE else View.GONE
                binding.videoClosedGroup.eclipse3.visibility = if (volumeValue > 2) View.VISIBLE else View.GONE
                binding.videoClosedGroup.eclipse4.visibility = if (volumeValue > 3) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onVideoStateChanged(uid: Int, state: Int) {
        // The state argument is not read, so every report for a grid uid removes that uid's
        // stream.
        UiUtils.runOnUi {
            // Uid 666 is shown in the separate video stream group
            if (uid != 666) {
                removeVideoStream(uid)
            } else {
                liveGridManager.setVideoVisible(false)
                binding.videoStreamGroup.visibility = View.INVISIBLE
            }
        }
    }

    override fun onVideoStreamAdded(uid: Int, streamType: Int) {
        // Recorded before the UI work so that later mode changes and the audience list include
        // this uid.
        viewModel.addUid(uid)
        UiUtils.runOnUi {
            if (uid != 666) {
                withRtcEngine { engine ->
                    val mode = liveState.videoMode
                    // HIGH and AUTO get the high stream, and every other mode gets the low one.
                    // The videoModeData observer makes the same split.
                    val streamType = if (VideoModes.of(mode) == VideoMode.HIGH || VideoModes.of(mode) == VideoMode.AUTO) {
                        io.agora.rtc.Constants.VIDEO_STREAM_HIGH
                    } else {
                        io.agora.rtc.Constants.VIDEO_STREAM_LOW
                    }
                    engine.setRemoteVideoStreamType(uid, streamType)
                }
                addVideoStream(uid)
            } else {
                // This uid always replaces whatever is in videoContainer with a single view,
                // rendered in hidden mode, which fills the view and crops overflow.
                val view = createVideoView(uid, false, true)
                binding.videoContainer.removeAllViews()
                if (view != null) {
                    binding.videoContainer.addView(view)
                }
                withRtcEngine { engine ->
                    engine.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
                }
                liveGridManager.setVideoVisible(true)
                binding.videoStreamGroup.visibility = View.VISIBLE
            }
        }
    }

    // Shows the grid and hides the finish view. The third createVideoView argument is true only
    // while the grid is empty. When a second stream arrives, the first uid's view is rebuilt with
    // false before the new view is added with false.
    fun addVideoStream(uid: Int) {
        binding.liveVideoGridLayout.visibility = View.VISIBLE
        binding.finishView.visibility = View.GONE
        val count = liveGridManager.count
        val videoView = if (count == 0) {
            createVideoView(uid, false, true)
        } else if (count == 1) {
            val firstUid = liveGridManager.getUidAt(0)
            if (firstUid != null) {
                val firstView = createVideoView(firstUid, false, false)
                liveGridManager.setView(firstUid, firstView)
            }
            createVideoView(uid, false, false)
        } else {
            createVideoView(uid, false, false)
        }
        liveGridManager.setView(uid, videoView)
    }

    fun removeVideoStream(uid: Int) {
        // Removes the uid from the view model, its video view and the grid, then reacts to how
        // many streams remain.
        viewModel.removeUid(uid)

        removeVideoView(uid, false)

        liveGridManager.removeView(uid)
        val count = liveGridManager.count
        when (count) {
            0 -> {
                binding.root.keepScreenOn = false
                binding.finishView.visibility = View.VISIBLE

                // DialogFragment.show commits a fragment transaction, which throws
                // IllegalStateException once state is saved. The catch keeps that from crashing
                // while the finish view is still shown.
                try {
                    RoomEndConfirmDialog.newInstance(R.string.live_has_ended_owner_leave)
                        .apply {
                            setOnConfirm {
                                this@AudienceBaseFragment.activity?.finish()
                            }
                        }
                        .show(childFragmentManager, "owner_leave")
                } catch (e: Exception) {
                    // Ignore failures to show the dialog
                }
            }

            1 -> {
                // With one stream left, its view is rebuilt with the third argument true, which
                // undoes the change addVideoStream made for the second stream.
                val firstUid = liveGridManager.getUidAt(0)
                if (firstUid != null) {
                    val videoView = createVideoView(firstUid, false, true)
                    liveGridManager.setView(firstUid, videoView)
                }
            }
        }
    }

    override fun onEmojiUrl(emojiInfo: EmojiInfo, emojiUrl: EmojiUrl) {
        if (canSendMessage()) {
            sendEmojiUrl(emojiInfo, emojiUrl)
        }
    }

    // Runs through sendWithLoginCheck. A success starts the 5 second cooldown, and a failure only
    // shows a toast.
    private fun sendEmojiUrl(emojiInfo: EmojiInfo, emojiUrl: EmojiUrl) {
        sendWithLoginCheck({
            viewModel.sendEmoji(emojiInfo, emojiUrl, it)
        }) {
            if (!it) {
                Toast.makeText(context, "Send emoji failed.", Toast.LENGTH_SHORT).show()
            } else {
                messageCooldown = true
                mainHandler.postDelayed({ messageCooldown = false }, 5000)
            }
        }
    }

    override fun onEmojiClassItem(emojiClass: EmojiClass, emojiItem: EmojiItem) {
        if (canSendMessage()) {
            sendEmojiClass(emojiClass, emojiItem)
        }
    }

    // Same flow as sendEmojiUrl, but for an emoji chosen by class and item.
    private fun sendEmojiClass(emojiClass: EmojiClass, emojiItem: EmojiItem) {
        sendWithLoginCheck({
            viewModel.sendEmoji(emojiClass, emojiItem, it)
        }) {
            if (!it) {
                Toast.makeText(context, "Send emoji failed.", Toast.LENGTH_SHORT).show()
            } else {
                messageCooldown = true
                mainHandler.postDelayed({ messageCooldown = false }, 5000)
            }
        }
    }

    open fun bindClickListeners() {
        binding.actionGroup.leaveButton.setOnClickListener {
            showLeaveConfirm()
        }
        binding.actionGroup.commentButton.setOnClickListener {
            openCommentInput()
        }
        binding.actionGroup.emojiButton.setOnClickListener {
            openEmojiList()
        }
        binding.actionGroup.ownerAvatar.setOnClickListener {
            viewModel.user.value?.let {
                UserDetailDialog.newInstance(it)
                    .show(childFragmentManager, "user_detail")
            }
        }
        binding.actionGroup.settingsButton.setOnClickListener {
            // Taps before channel info has loaded do nothing.
            if (this::channelInfo.isInitialized) {
                // Non-owner fragments with rooms get the switch-room option and the joined state,
                // and only that dialog is kept in settingsFragment. The other variant only saves
                // settings.
                if (this !is AudienceOwnerFragment && channelInfo.rooms.isNotEmpty()) {
                    val fragment = AudienceSettingsFragment().apply {
                        setOnSaveSettings {
                            ChannelSettings.save(channelInfo)
                        }
                        setOnSwitchRoom {
                            showSwitchRoomConfirm(channelInfo.nextRoomId)
                        }
                        setJoined(joined)
                    }
                    fragment.show(childFragmentManager, "audience_settings")
                    settingsFragment = fragment
                } else {
                    val fragment = AudienceSettingsFragment().apply {
                        setOnSaveSettings {
                            ChannelSettings.save(channelInfo)
                        }
                    }
                    fragment.show(childFragmentManager, "audience_settings")
                }
            }
        }
        binding.actionGroup.like.setOnClickListener {
            if (!this::channelInfo.isInitialized) return@setOnClickListener
            if (channelInfo.currentUser.id.isEmpty()) {
                Toast.makeText(context, getString(R.string.send_message_must_login), Toast.LENGTH_LONG).show()
            } else {
                // A missing or non-numeric vip value counts as 9, which passes. A value of "3"
                // gives 3, which is not above 8, so the level toast shows instead.
                val vipLevel = UserSession.user?.vip?.toIntOrNull() ?: 9
                if (vipLevel > 8) {
                    // An already selected like button sends nothing.
                    if (!binding.actionGroup.like.isSelected) {
                        likeRoom(channelInfo.currentUser.id)
                    }
                } else {
                    Toast.makeText(context, getString(R.string.like_room_failed_level), Toast.LENGTH_LONG).show()
                }
            }
        }
        binding.actionGroup.likeAnimateView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.actionGroup.likeAnimateView.visibility = View.GONE
            }
        })
        binding.actionGroup.memberCount.setOnClickListener {
            if (UserSession.isLoggedIn()) {
                val fragment = AudienceListFragment()
                withRtcEngine { engine ->
                    val names = viewModel.uids.map { uid ->
                        UserInfo().apply {
                            engine.getUserInfoByUid(uid, this)
                        }.userAccount?.let {
                            UiUtils.decodeAccount(it)
                        } ?: ""
                    }.filter {
                        it.isNotEmpty()
                    }
                    fragment.setAudienceAccounts(names.toList())
                }
                fragment.setMembers(viewModel.channelMembers)
                fragment.show(childFragmentManager, "audiences")
            } else {
                Toast.makeText(context, getString(R.string.send_message_must_login), Toast.LENGTH_LONG).show()
            }
        }
        binding.actionGroup.openImage.setOnClickListener {
            // Reads the current video state and passes it to toggleVideo, which decides the next
            // state.
            val state = liveState.currentVideoState()
            liveState.toggleVideo(state)
        }
        // A tap on the root view shows or hides the action bar.
        binding.root.setOnClickListener {
            toggleActionBar()
        }
    }

    private fun showLeaveConfirm() {
        val fragment = NormalConfirmFragment().apply {
            // Leaves the channel before finishing the activity.
            setOnConfirm {
                leaveChannel()
                this@AudienceBaseFragment.activity?.finish()
            }
            setMessageRes(R.string.leave_broadcast)
        }
        fragment.show(childFragmentManager, "leaveConfirm")
    }

    private fun canSendMessage(): Boolean {
        // Checks run in order: muted, then level (a vip of 8 or less, with a missing value
        // counting as 9), then cooldown. The first match shows its toast and returns false. If
        // none matches, the elvis returns true.
        val message = when {
            viewModel.selfMuted.value == true -> getString(R.string.send_message_failed_muted)
            UserSession.user?.vip?.toIntOrNull() ?: 9 <= 8 -> {
                getString(R.string.send_message_failed_level)
            }
            messageCooldown -> getString(R.string.send_message_failed_interval)
            else -> null
        } ?: return true

        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        return false
    }

    private fun toggleActionBar() {
        // Taps during a running fade are dropped, so the flip in onAnimationEnd happens once for
        // each completed animation.
        if (controlsAnimator?.isRunning == true) return
        if (controlsAnimator == null) {
            // Created once and reused. It always runs from 1 to 0 over 300 ms, and
            // AlphaUpdateListener turns that into a fade out or fade in depending on
            // controlsHidden.
            controlsAnimator = ValueAnimator.ofFloat(1F, 0F).setDuration(300)
            controlsAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The flag flips only when the animation ends. The bar is set to GONE after
                    // fading out, and onAnimationStart makes it visible again before fading in.
                    controlsHidden = !controlsHidden
                    if (controlsHidden) binding.actionGroup.root.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    if (controlsHidden) binding.actionGroup.root.visibility = View.VISIBLE
                }
            })
            controlsAnimator?.addUpdateListener(alphaListener)
        }
        controlsAnimator?.start()
    }

    override fun onScreenTap() {
        toggleActionBar()
    }

    open fun openCommentInput() {
        if (UserSession.isLoggedIn()) {
            if (canSendMessage()) {
                // The dialog's callback wraps the send in an Observable that calls
                // sendTextMessage, then emits once and completes.
                val commentInputDialog = CommentInputDialog
                    .create(childFragmentManager) { text ->
                        Observable.create { emitter ->
                            sendTextMessage(text)
                            emitter.onNext(Unit)
                            emitter.onComplete()
                        }
                    }
                commentInputDialog.setHint(getString(R.string.live_room_type_something))
                commentInputDialog.setCancelable(false)
                commentInputDialog.setFullScreen(true)
                commentInputDialog.setShowEmoji(true)
                // Input is limited to 140 characters.
                commentInputDialog.setMaxLength(140)
                commentInputDialog.setOnEmojiClick {
                    EmojiListFragment().show(childFragmentManager, "emoji_list")
                }
                val result = commentInputDialog.build()
                // The result is observed with an empty handler, and the sending happens inside the
                // Observable above.
                UiUtils.observeResult(result, viewLifecycleOwner) {}
            }
        } else {
            Toast.makeText(context, getString(R.string.send_message_must_login), Toast.LENGTH_LONG).show()
        }
    }

    open fun openEmojiList() {
        if (UserSession.isLoggedIn()) {
            if (canSendMessage()) {
                EmojiListFragment().show(childFragmentManager, "emoji_list")
            }
        } else {
            Toast.makeText(context, getString(R.string.send_message_must_login), Toast.LENGTH_LONG).show()
        }
    }

    private fun sendTextMessage(text: String?) {
        // Null, empty and blank text are dropped.
        if (text.isNullOrBlank()) return
        // Leading and trailing whitespace is removed, so "  hi  " is sent as "hi".
        val message = text.trim()
        sendWithLoginCheck({
            viewModel.sendText(message, it)
        }) {
            if (!it) {
                Toast.makeText(context, getString(R.string.send_message_failed), Toast.LENGTH_SHORT).show()
            } else {
                messageCooldown = true
                mainHandler.postDelayed({ messageCooldown = false }, 5000)
            }
        }
    }


    private fun likeRoom(userId: String) {
        // Swaps the like button for the loading view until LikeApi answers through one of the
        // callbacks below.
        binding.actionGroup.like.visibility = View.INVISIBLE
        binding.actionGroup.likeLoading.visibility = View.VISIBLE
        LikeApi.like(userId, object : LikeCallback {
            override fun error(errorId: String?, msg: String?, data: Any?) {
                // The callback can arrive after the fragment is removed or detached. isAdded guards
                // the binding access and the toast, which needs the context.
                if (isAdded) {
                    binding.actionGroup.like.visibility = View.VISIBLE
                    binding.actionGroup.likeLoading.visibility = View.GONE
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
                }
            }

            override fun success(jsonString: String?) {
                if (isAdded) {
                    binding.actionGroup.like.isSelected = true
                    binding.actionGroup.like.visibility = View.VISIBLE
                    binding.actionGroup.likeLoading.visibility = View.GONE
                    // The event is sent only the first time the session records a like, so later
                    // likes in the same session only update the button.
                    if (!UserSession.isLiked()) {
                        UserSession.setLiked(true)
                        sendLike()
                    }

                    // Starts the animation only if it is not already showing. The listener added
                    // in bindClickListeners hides it when it ends.
                    if (binding.actionGroup.likeAnimateView.visibility != View.VISIBLE) {
                        binding.actionGroup.likeAnimateView.visibility = View.VISIBLE
                        binding.actionGroup.likeAnimateView.playAnimation()
                    }
                }
            }
        })
    }

    private fun sendLike() {
        sendWithLoginCheck({
            viewModel.sendJoinEvent(it)
        }) {}
    }

    // With no current user id it shows the login toast and returns. Otherwise it sets the loading
    // state and calls action with false. Every emission of the returned LiveData clears loading
    // and passes the result to handle.
    private fun sendWithLoginCheck(action: (Boolean) -> LiveData<Boolean>, handle: (Boolean) -> Unit) {
        if (channelInfo.currentUser.id.isEmpty()) {
            Toast.makeText(context, getString(R.string.send_message_must_login), Toast.LENGTH_LONG).show()
            return
        }

        binding.actionGroup.setLoading(true)

        val liveData = action(false)
        liveData.observe(viewLifecycleOwner) { success ->
            binding.actionGroup.setLoading(false)
            handle(success)
        }
    }

    override fun onBackPressed(): Boolean {
        // Consumes the back press and asks for confirmation instead of leaving at once.
        showLeaveConfirm()
        return true
    }

    private fun showSwitchRoomConfirm(roomId: String) {
        CenterConfirmDialog().apply {
            setTitleRes(R.string.live_room_switch_title)
            setMessageRes(R.string.live_room_switch_confirm)
            setOnConfirm {
                // The switch happens only when the host activity is a LiveActivity, and otherwise
                // confirming does nothing.
                val activity = this@AudienceBaseFragment.activity as? LiveActivity
                activity?.switchRoom(roomId)
            }
        }.show(childFragmentManager, "switchConfirm")
    }

    override fun onUserInfoUpdate(uid: Int, info: UserInfo) {
        // Users without an account are ignored. When the decoded account equals ownerId, the grid
        // marks that uid as speaking.
        info.userAccount?.let {
            val userId = UiUtils.decodeAccount(it)
            if (userId == ownerId) {
                UiUtils.runOnUi {
                    liveGridManager.setSpeakingUid(uid)
                }
            }
        }
    }

    override fun onLiveStateRefresh() {
        // Not implemented in audience
    }

    // While showing, the bar's alpha follows the value, so 0.25 gives 0.25 as it fades out. While
    // hidden it uses 1 - value, so 0.25 gives 0.75 as it fades in.
    inner class AlphaUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.animatedValue
            if (value is Float) {
                if (!controlsHidden) {
                    binding.actionGroup.root.alpha = value
                } else {
                    binding.actionGroup.root.alpha = 1 - value
                }
            }
        }
    }
}
