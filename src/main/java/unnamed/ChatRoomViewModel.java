/*
 * Holds the state of one live chat room and drives its RTM channel, room timer and stream player
 * through LiveData. loadChannelInfo must succeed first, because it stores the ChannelInfo that the
 * login, join and send methods read. Posting Ready to _channelResult also makes the mapped
 * channelResult load member roles while it is observed. Outgoing messages go through postMessage,
 * which logs in and joins as needed before sendRtmMessage. Sent and received messages both end in
 * handleChatMessage, which routes them by type to counters, events, recent speakers or addMessage.
 * Stream start callbacks share requestId, so only the newest request's reply changes playerState,
 * and release stops the main-looper handler's timer and speaker batching.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Size;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.UserInfo;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.lorbelix.GApplication;
import org.lorbelix.persistence.GrpcResult;
import org.lorbelix.persistence.NotifyUiBody;
import org.lorbelix.persistence.SimpleUser;
import org.lorbelix.persistence.SimpleUserManager;
import org.lorbelix.persistence.StartImageStreamResult;
import org.lorbelix.persistence.User;

public final class ChatRoomViewModel extends BaseViewModel {
   /**
    * Set only by loadChannelInfo after its id and token checks. loginRtm, joinRtmChannel and
    * several send helpers dereference it without a null check, so they need a successful load
    * first.
    */
   public ChannelInfo channelInfo;
   /**
    * The channel from the latest joinRtmChannel, or null after leaveRtmChannel or a failed create.
    * Every use here checks for null and then skips or reports false.
    */
   public RtmChannel rtmChannel;
   /**
    * Last RTM connection state, written on the main thread by PeerMessageListener.
    */
   public int connectionState;
   /**
    * Counts JoinMessage entries passed to addMessage. Join messages carry no speaker id, so the
    * mute check never drops them.
    */
   public int joinCount;
   public boolean audioMuted;
   /**
    * Generation counter for stream requests. startImageStream and startStream capture ++requestId,
    * and their callbacks act only if the value is unchanged. For example, a start taking id 4
    * followed by deletePlayer raising it to 5 leaves the first start's late reply ignored.
    */
   public long requestId;
   public final MutableLiveData<List<ChatMessage>> _messages = new MutableLiveData<>();
   public final LiveData<List<ChatMessage>> messages = _messages;
   // The newest list that addMessage posted; _messages holds it only once the main thread has run.
   private List<ChatMessage> latestMessages;
   /**
    * Positions in the messages list whose content a notice released, wrapped in Event for one-time
    * handling.
    */
   public final MutableLiveData<Event<List<Integer>>> _releasedMessageIndices = new MutableLiveData<>();
   public final LiveData<Event<List<Integer>>> releasedMessageIndices = _releasedMessageIndices;
   public final MutableLiveData<User> _user = new MutableLiveData<>();
   public final LiveData<User> user = _user;
   public final MutableLiveData<Integer> _timeLeft = new MutableLiveData<>();
   public final LiveData<Integer> timeLeft = _timeLeft;
   public final MutableLiveData<Integer> _timePassed = new MutableLiveData<>();
   public final LiveData<Integer> timePassed = _timePassed;
   public final MutableLiveData<Integer> _onlineCount = new MutableLiveData<>();
   public final LiveData<Integer> onlineCount = _onlineCount;
   public final MutableLiveData<Integer> _volumeLevel = new MutableLiveData<>();
   public final LiveData<Integer> volumeLevel = _volumeLevel;
   public final MutableLiveData<Event<SystemEvent>> _systemEvent = new MutableLiveData<>();
   public final LiveData<Event<SystemEvent>> systemEvent = _systemEvent;
   public final MutableLiveData<Boolean> _loggedIn = new MutableLiveData<>();
   public final LiveData<Boolean> loggedIn = _loggedIn;
   public final MutableLiveData<Boolean> _joined = new MutableLiveData<>();
   public final LiveData<Boolean> joined = _joined;
   public final MutableLiveData<ChannelState<ChannelInfo>> _channelResult = new MutableLiveData<>();
   public final LiveData<ChannelState<ChannelInfo>> channelResult;
   public final MutableLiveData<Integer> _memberCount;
   public final LiveData<Integer> memberCount;
   public final MutableLiveData<String> _pendingToken;
   public final LiveData<String> pendingToken;
   public final MutableLiveData<String> _imageUrl;
   public final LiveData<String> imageUrl;
   public final MutableLiveData<PlayerState> _playerState;
   public final LiveData<PlayerState> playerState;
   public final MutableLiveData<RemoveState> _removeState;
   public final LiveData<RemoveState> removeState;
   public final MutableLiveData<Event<PeerCommand>> _kickEvent;
   public final LiveData<Event<PeerCommand>> kickEvent;
   /**
    * True once a MuteMessage targets the local account; starts false.
    */
   public final MutableLiveData<Boolean> _selfMuted;
   public final MutableLiveData<Boolean> selfMuted;
   /**
    * Ids of type 1 members from the member fetch. addMutedUser and removeMutedUser change the held
    * set in place.
    */
   public final MutableLiveData<Set<String>> _mutedUserIds;
   public final MutableLiveData<Set<String>> mutedUserIds;
   /**
    * Privileged ids: the channel owner plus type 2 members. isPendingUser checks this set before
    * channel mute and notice commands and peer kick commands are accepted.
    */
   public final HashSet<String> pendingUserIds;
   public final MutableLiveData<Event<InviteBroadcastMessage>> _inviteEvent;
   public final LiveData<Event<InviteBroadcastMessage>> inviteEvent;
   /**
    * Wrapped in a synchronized set. handleRecentSpeaker adds and removes ids in step with
    * recentSpeakerQueue, so each speaker is queued once.
    */
   public final Set<String> recentSpeakerIds;
   public final ConcurrentLinkedQueue<RecentSpeaker> recentSpeakerQueue;
   /**
    * Snapshots of recentSpeakerQueue, posted by handler message 1.
    */
   public final MutableLiveData<List<RecentSpeaker>> _recentSpeakersData;
   /**
    * RTC uids in arrival order; addUid, removeUid and getUids all lock this view model.
    */
   public final LinkedList<Integer> uids;
   /**
    * Maps a normalized RTM user id to the raw id it came from. Channel messages fill it, and it is
    * guarded by its own lock.
    */
   public final HashMap<String, String> accountByUserId;
   /**
    * For each speaker id, every message of theirs with its position in the messages list, so that
    * a notice can release them and report the positions.
    */
   public final HashMap<String, List<IndexedMessage>> messageIndexByKey;
   public final Handler handler;
   public final RtmClientListener clientListener;
   /**
    * User ids whose invite handleInvite already posted, so it posts at most once per user.
    */
   public final HashSet<String> handledInviteIds;

   /**
    * Builds all LiveData, the timer handler and the RTM client listener. The listener is
    * registered here and removed only by release.
    */
   public ChatRoomViewModel() {
      // Once the channel is ready, load its member roles into the muted and pending sets.
      this.channelResult = Transformations.map(this._channelResult, new Function() {
         @Override
         public final Object apply(Object input) {
            ChannelState state = (ChannelState) input;
            // Transformations.map runs this only while channelResult has an active observer, each
            // time _channelResult changes. The state is passed on unchanged.
            if (state instanceof ChannelState.Ready) {
               ChannelState.Ready ready = (ChannelState.Ready) state;
               // The owner counts as privileged, so its mute and notice commands are accepted.
               ChatRoomViewModel.this.pendingUserIds.add(((ChannelInfo) ready.getData()).getOwner().getId());
               GrpcClient.fetchMembers(((ChannelInfo) ready.getData()).getSessionId(), new GrpcCallback() {
                  @Override
                  public void error(String code, String errcode, Object extra) {
                  }

                  @Override
                  public void success(String result) {
                     // A null result, or a response with no member list, falls through to reset
                     // the muted set to empty.
                     if (result != null) {
                        MemberInfoResponse response = GApplication.getGson().fromJson(result, new MemberInfoResponseToken().getType());
                        Iterable<MemberInfo> members = response.getMembers();
                        if (members != null) {
                           List<MemberInfo> mutedMembers = new ArrayList<>();
                           for (MemberInfo member : members) {
                              String memberId = member.getUserId();
                              // Type 1 members with a non-empty id form the muted set. The
                              // LinkedHashSet keeps fetch order and drops duplicates.
                              if (member.getType() == 1 && memberId != null && memberId.length() != 0) {
                                 mutedMembers.add(member);
                              }
                           }
                           List<String> mutedIds = new ArrayList<>(mutedMembers.size());
                           for (MemberInfo member : mutedMembers) {
                              String memberId = member.getUserId();
                              mutedIds.add(memberId != null ? memberId : "");
                           }
                           ChatRoomViewModel.this._mutedUserIds.setValue(new LinkedHashSet<>(mutedIds));
                           // Locked so isPendingUser never reads the set mid-update.
                           synchronized (ChatRoomViewModel.this.pendingUserIds) {
                              List<MemberInfo> pendingMembers = new ArrayList<>();
                              for (MemberInfo member : members) {
                                 String memberId = member.getUserId();
                                 // Type 2 ids are added to the set rather than replacing it, so
                                 // the owner id added above stays.
                                 if (member.getType() == 2 && memberId != null && memberId.length() != 0) {
                                    pendingMembers.add(member);
                                 }
                              }
                              List<String> pendingIds = new ArrayList<>(pendingMembers.size());
                              for (MemberInfo member : pendingMembers) {
                                 String memberId = member.getUserId();
                                 pendingIds.add(memberId != null ? memberId : "");
                              }
                              ChatRoomViewModel.this.pendingUserIds.addAll(new LinkedHashSet<>(pendingIds));
                              // Returning here skips the reset below; only the missing-data paths
                              // clear the muted set.
                              return;
                           }
                        }
                     }
                     ChatRoomViewModel.this._mutedUserIds.setValue(new HashSet<>());
                  }
               });
            }
            return state;
         }
      });
      this._memberCount = new MutableLiveData<>();
      this.memberCount = this._memberCount;
      this._pendingToken = new MutableLiveData<>();
      this.pendingToken = this._pendingToken;
      this._imageUrl = new MutableLiveData<>();
      this.imageUrl = this._imageUrl;
      this._playerState = new MutableLiveData<>(PlayerState.Idle);
      this.playerState = this._playerState;
      this._removeState = new MutableLiveData<>(RemoveState.Idle);
      this.removeState = this._removeState;
      this._kickEvent = new MutableLiveData<>();
      this.kickEvent = this._kickEvent;
      this._selfMuted = new MutableLiveData<>(Boolean.FALSE);
      this.selfMuted = this._selfMuted;
      this._mutedUserIds = new MutableLiveData<>(new HashSet<>());
      this.mutedUserIds = this._mutedUserIds;
      this.pendingUserIds = new HashSet<>();
      this._inviteEvent = new MutableLiveData<>();
      this.inviteEvent = this._inviteEvent;
      this.recentSpeakerIds = Collections.synchronizedSet(new HashSet<>());
      this.recentSpeakerQueue = new ConcurrentLinkedQueue<>();
      this._recentSpeakersData = new MutableLiveData<>();
      this.uids = new LinkedList<>();
      this.accountByUserId = new HashMap<>();
      this.messageIndexByKey = new HashMap<>();
      // Message 0 ticks the room timer every second, message 1 publishes the recent speakers.
      this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
         @Override
         public final boolean handleMessage(Message msg) {
            int what = msg.what;
            if (what == 0) {
               // Missing values count as zero. Time left floors at zero while time passed keeps
               // growing: for example, left 2 and passed 58 become 1 and 59, then 0 and 60, then 0
               // and 61.
               Integer left = ChatRoomViewModel.this._timeLeft.getValue();
               if (left == null) {
                  left = 0;
               }
               Integer passedValue = ChatRoomViewModel.this._timePassed.getValue();
               if (passedValue == null) {
                  passedValue = 0;
               }
               ChatRoomViewModel.this._timeLeft.setValue(Math.max(left - 1, 0));
               ChatRoomViewModel.this._timePassed.setValue(Math.max(passedValue + 1, 0));
               // Rescheduling from inside the tick keeps it running every second until release
               // removes the handler's messages.
               ChatRoomViewModel.this.scheduleTick();
               return true;
            }
            if (what == 1) {
               // Publishes a copy, so observers never see the queue change under them.
               ChatRoomViewModel.this._recentSpeakersData.postValue(new ArrayList<>(ChatRoomViewModel.this.recentSpeakerQueue));
               return true;
            }
            return false;
         }
      });
      this.clientListener = new PeerMessageListener();
      // Registered on the shared RtmManager, so peer messages and connection changes reach this
      // instance until release.
      RtmManager.INSTANCE.addListener(this.clientListener);
      this.handledInviteIds = new HashSet<>();
   }

   /**
    * The $default helpers fill defaults from a bitmask. Here bit 1 set means deleting without a
    * callback.
    */
   public static void deletePlayer$default(ChatRoomViewModel viewModel, Function0 callback, int mask, Object marker) {
      viewModel.deletePlayer((mask & 1) != 0 ? null : callback);
   }

   /**
    * Bit 2 set makes force false, so the message is sent without a forced relogin.
    */
   public static LiveData sendText$default(ChatRoomViewModel viewModel, String msg, boolean force, int mask, Object marker) {
      return viewModel.sendText(msg, (mask & 2) != 0 ? false : force);
   }

   /**
    * Bit 4 defaults needRequestSize to false and bit 8 defaults onSize to null. owner, url and
    * onError are always passed through.
    */
   public static void injectPlayer$default(ChatRoomViewModel viewModel, LifecycleOwner owner, String url, boolean needRequestSize, Function1 onSize, Function1 onError, int mask, Object marker) {
      viewModel.injectPlayer(owner, url, (mask & 4) != 0 ? false : needRequestSize, (mask & 8) != 0 ? null : onSize, onError);
   }

   /**
    * Bit 1 set joins without a callback.
    */
   public static void joinRtmChannel$default(ChatRoomViewModel viewModel, Function1 callback, int mask, Object marker) {
      viewModel.joinRtmChannel((mask & 1) != 0 ? null : callback);
   }

   /**
    * Routes each received or just-sent message by type. Only named notices and types not matched
    * here reach addMessage. It is synchronized on the view model like addMessage, so routing and
    * list updates happen one at a time.
    */
   public final synchronized void handleChatMessage(ChatMessage message) {
      if (message instanceof IgnoredMessage) {
         return;
      }
      if (message instanceof SpeakerMessage) {
         this.handleRecentSpeaker((SpeakerMessage) message);
      } else if (message instanceof VolumeMessage) {
         this._onlineCount.postValue(((VolumeMessage) message).getValue());
      } else if (message instanceof MicMessage) {
         // Compared with the last applied value. A post still pending is not seen, so the same
         // level can be posted twice.
         Integer current = this._volumeLevel.getValue();
         int value = ((MicMessage) message).getValue();
         if (current != null && current.intValue() == value) {
            return;
         }
         this._volumeLevel.postValue(value);
      } else if (message instanceof SystemEvent) {
         this._systemEvent.postValue(new Event<>((SystemEvent) message));
      } else if (message instanceof MuteMessage) {
         MuteMessage muteMessage = (MuteMessage) message;
         // Only a mute aimed at the local account changes selfMuted, but any unmute also clears
         // that user in RoomSession.
         if (TextUtils.equals(muteMessage.getUserId(), RoomSession.INSTANCE.getLocalAccount())) {
            this._selfMuted.postValue(muteMessage.isMuted());
         }
         if (!muteMessage.isMuted()) {
            RoomSession.INSTANCE.unmute(muteMessage.getUserId());
         }
      } else {
         if (message instanceof NoticeMessage) {
            NoticeMessage notice = (NoticeMessage) message;
            // A snapshot of the indexed messages for the notice's user id. Each one is released,
            // and its list position is posted.
            List<IndexedMessage> indexed = this.messageIndexByKey.get(notice.getUserId());
            List<IndexedMessage> affected = indexed != null ? new ArrayList<>(indexed) : null;
            RoomSession.INSTANCE.clear(notice.getUserId());
            if (affected != null) {
               for (IndexedMessage item : affected) {
                  item.getMessage().release();
               }
            }
            if (affected != null && !affected.isEmpty()) {
               List<Integer> indices = new ArrayList<>(affected.size());
               for (IndexedMessage item : affected) {
                  indices.add(item.getIndex());
               }
               this._releasedMessageIndices.postValue(new Event<>(indices));
            }
            // A notice with an empty name only releases messages; a notice with a name is also
            // added to the list.
            if (notice.getName().length() <= 0) {
               return;
            }
         }
         this.addMessage(message);
      }
   }

   /**
    * Restored state wins over arguments, so a recreated screen keeps the channel that
    * saveChannelInfo stored under the same key.
    */
   public final void loadChannelInfo(Bundle arguments, Bundle savedState) {
      // With neither bundle, or with a channel missing its room id, RTC token, account or RTM
      // token, the result is Error and channelInfo keeps its previous value.
      if (arguments == null && savedState == null) {
         this._channelResult.setValue(new ChannelState.Error(new RuntimeException("args is null.")));
         return;
      }
      Parcelable parcelable;
      if (savedState != null) {
         parcelable = savedState.getParcelable("CHANNEL_INFO");
      } else {
         parcelable = arguments.getParcelable("CHANNEL_INFO");
      }
      ChannelInfo channel = parcelable instanceof ChannelInfo ? (ChannelInfo) parcelable : null;
      if (channel != null
            && !TextUtils.isEmpty(channel.getRoomId())
            && !TextUtils.isEmpty(channel.getRtcToken())
            && !TextUtils.isEmpty(channel.getAccount())
            && !TextUtils.isEmpty(channel.getRtmToken())) {
         this.channelInfo = channel;
         // The owner becomes user, which PeerMessageListener compares with the local account.
         this._user.postValue(channel.getOwner());
         this._channelResult.setValue(new ChannelState.Ready<>(channel));
         return;
      }
      this._channelResult.setValue(new ChannelState.Error(new RuntimeException("channel name or token is null.")));
   }

   /**
    * Does nothing without channelInfo. It moves to ImagePreparing, then asks the server for an
    * image stream URL. A reply counts only while its id is the newest and the player is not
    * already Injected.
    */
   public final void startImageStream(final String url, final Function1<? super Boolean, Unit> onError) {
      if (this.channelInfo != null) {
         if (this._playerState.getValue() != PlayerState.ImagePreparing) {
            this._playerState.setValue(PlayerState.ImagePreparing);
         }
         final long id = ++this.requestId;
         GrpcClient.startImageStream(this.channelInfo.getSessionId(), url, new GrpcCallback() {
            @Override
            public void error(String code, String errcode, Object extra) {
               if (id == ChatRoomViewModel.this.requestId) {
                  ChatRoomViewModel.this.resetPlayerState();
                  onError.invoke(Boolean.FALSE);
               }
            }

            @Override
            public void success(String result) {
               if (id == ChatRoomViewModel.this.requestId && ChatRoomViewModel.this._playerState.getValue() != PlayerState.Injected) {
                  try {
                     // A null or empty reply does nothing and leaves the state at ImagePreparing.
                     if (result != null && result.length() != 0) {
                        StartImageStreamResult streamResult = GApplication.getGson().fromJson(result, new StartImageStreamResultTypeToken().getType());
                        // Only a reply with no error and a non-empty URL succeeds, by setting
                        // imageUrl. Any other parsed reply, and any parse exception, resets the
                        // player and reports false.
                        if (streamResult.getError() == null) {
                           String streamUrl = streamResult.getUrl();
                           if (streamUrl != null && streamUrl.length() != 0) {
                              ChatRoomViewModel.this._imageUrl.setValue(streamUrl);
                              return;
                           }
                        }
                        // resetPlayerState already revokes the pending token, so the revokeToken
                        // that follows finds it null and does nothing.
                        ChatRoomViewModel.this.resetPlayerState();
                        onError.invoke(Boolean.FALSE);
                        ChatRoomViewModel.this.revokeToken();
                     }
                  } catch (Exception e) {
                     ChatRoomViewModel.this.resetPlayerState();
                     onError.invoke(Boolean.FALSE);
                     ChatRoomViewModel.this.revokeToken();
                  }
               }
            }
         });
      }
   }

   /**
    * Unlike startImageStream, this needs no channelInfo, and a successful reply changes no state.
    * Only an error reply, a parse exception or a transport error resets the player and reports
    * false.
    */
   public final void startStream(String url, final Function1<? super Boolean, Unit> onError) {
      final long id = ++this.requestId;
      GrpcClient.startStream(url, 0L, new GrpcCallback() {
         @Override
         public void error(String code, String errcode, Object extra) {
            if (id == ChatRoomViewModel.this.requestId) {
               ChatRoomViewModel.this.resetPlayerState();
               onError.invoke(Boolean.FALSE);
            }
         }

         @Override
         public void success(String result) {
            if (id == ChatRoomViewModel.this.requestId && ChatRoomViewModel.this._playerState.getValue() != PlayerState.Injected) {
               try {
                  if (result != null && result.length() != 0) {
                     GrpcResult grpcResult = GApplication.getGson().fromJson(result, new GrpcResultTypeToken().getType());
                     if (grpcResult.getError() != null) {
                        ChatRoomViewModel.this.resetPlayerState();
                        onError.invoke(Boolean.FALSE);
                     }
                  }
               } catch (Exception e) {
                  ChatRoomViewModel.this.resetPlayerState();
                  onError.invoke(Boolean.FALSE);
               }
            }
         }
      });
   }

   /**
    * Text and emoji messages from a muted speaker are dropped. Other types have no speaker id and
    * are always added. A new list is built from the newest one posted, so the list published
    * before is not modified and a message that arrives before that post is applied is kept.
    */
   public final synchronized void addMessage(ChatMessage message) {
      if (message instanceof JoinMessage) {
         ++this.joinCount;
      }
      String userId;
      if (message instanceof TextMessage) {
         userId = ((TextMessage) message).getSpeaker().getUserId();
      } else if (message instanceof EmojiMessage) {
         userId = ((EmojiMessage) message).getSpeaker().getUserId();
      } else if (message instanceof EmojiItemMessage) {
         userId = ((EmojiItemMessage) message).getSpeaker().getUserId();
      } else {
         userId = "";
      }
      // A text or emoji from a speaker that RoomSession reports as muted never enters the list or
      // the index.
      if (userId.length() > 0 && RoomSession.INSTANCE.isMuted(userId)) {
         return;
      }
      LinkedList<ChatMessage> newList = new LinkedList<>();
      List<ChatMessage> current = this.latestMessages;
      if (current != null) {
         newList.addAll(current);
      }
      newList.add(message);
      if (userId.length() > 0) {
         List<IndexedMessage> indexed = this.messageIndexByKey.get(userId);
         if (indexed == null) {
            indexed = new LinkedList<>();
            this.messageIndexByKey.put(userId, indexed);
         }
         // The index is the message's position in the new list: for example, 4 when it is appended
         // after 4 earlier messages. The list only grows, so stored positions stay valid.
         indexed.add(new IndexedMessage(message, newList.size() - 1));
      }
      this.latestMessages = newList;
      this._messages.postValue(newList);
   }

   /**
    * Reads the RTM token and account from channelInfo. loggedIn reflects the outcome, and the
    * optional callback receives it.
    */
   public final void loginRtm(final Function1<? super Boolean, Unit> callback) {
      RtmClient client = RtmManager.INSTANCE.getClient();
      client.login(this.channelInfo.getRtmToken(), this.channelInfo.getAccount(), new ResultCallback<Void>() {
         @Override
         public void onSuccess(Void responseInfo) {
            ChatRoomViewModel.this._loggedIn.postValue(Boolean.TRUE);
            if (callback != null) {
               callback.invoke(Boolean.TRUE);
            }
         }

         @Override
         public void onFailure(ErrorInfo errorInfo) {
            ChatRoomViewModel.this._loggedIn.postValue(Boolean.FALSE);
            if (callback != null) {
               callback.invoke(Boolean.FALSE);
            }
         }
      });
   }

   /**
    * Adds to the held muted set in place without setting a new value. If no set is held, nothing
    * happens.
    */
   public final void addMutedUser(String userId) {
      Set<String> ids = this.mutedUserIds.getValue();
      if (ids != null) {
         ids.add(userId);
      }
   }

   /**
    * Skipped when the current user has no id. The message is a SpeakerMessage, so once sent it
    * passes through handleChatMessage into the recent speakers. The result LiveData is not kept.
    */
   public final void sendJoinMessage() {
      if (this.channelInfo.getCurrentUser().getId().length() > 0) {
         User user = this.channelInfo.getCurrentUser();
         GApplication application = GApplication.getInstance();
         RtmMessage rtmMessage = RtmMessageFactory.INSTANCE.createJoinRoomMessage(application, user);
         SpeakerMessage message = new SpeakerMessage(new RecentSpeaker(user.getId(), user.getHeadPic(), user.getNickname(),
               GApplication.getInstance().getString(org.gsuite.gtv.R.string.join_live_room)), rtmMessage);
         this.sendRtmMessage(new MutableLiveData<>(), message);
      }
   }

   /**
    * Refreshes the cached profile of every speaker, then queues each speaker other than the owner
    * once.
    */
   public final void handleRecentSpeaker(SpeakerMessage message) {
      synchronized (this) {
         SimpleUserManager.INSTANCE.updateUser(new SimpleUser(message.getSpeaker().getUserId(), message.getSpeaker().getHeadPic(), message.getSpeaker().getNickname()));
         String speakerId = message.getSpeaker().getUserId();
         if (!Objects.equals(speakerId, this.channelInfo.getOwner().getId()) && !this.recentSpeakerIds.contains(message.getSpeaker().getUserId())) {
            this.recentSpeakerIds.add(message.getSpeaker().getUserId());
            this.recentSpeakerQueue.add(message.getSpeaker());
            // Keep only the most recent speakers.
            if (this.recentSpeakerIds.size() > 7) {
               // With a to g queued, h arriving as the eighth distinct speaker evicts a, so seven
               // remain.
               RecentSpeaker oldest = this.recentSpeakerQueue.poll();
               if (oldest != null) {
                  this.recentSpeakerIds.remove(oldest.getUserId());
               }
            }
            // Publishing is batched. At most one message 1 is pending; it is sent 500 ms after the
            // first change and carries every change made before it runs.
            if (!this.handler.hasMessages(1)) {
               this.handler.sendMessageDelayed(this.handler.obtainMessage(1), 500L);
            }
         }
      }
   }

   /**
    * The final send step used by postMessage, joinThenSend and loginThenSend.
    */
   public final void sendMessageWithResult(MutableLiveData<Boolean> result, ChatMessage message) {
      this.sendRtmMessage(result, message);
   }

   /**
    * Sends the kick request and ignores the reply.
    */
   public final void kickUser(String userId, String sessionId) {
      GrpcClient.kickUser(userId, sessionId, new NoopCallback());
   }

   /**
    * Acts only when a player exists. It marks removal and raises requestId so that start replies
    * still in flight are ignored, then asks the server to delete. callback runs only on the error
    * path, after removeState returns to Idle.
    */
   public final void deletePlayer(final Function0<Unit> callback) {
      if (this._playerState.getValue() != PlayerState.Idle) {
         this.setRemoving();
         ++this.requestId;
         if (this.channelInfo != null) {
            GrpcClient.deletePlayer(this.channelInfo.getSessionId(), new GrpcCallback() {
               @Override
               public void error(String code, String errcode, Object extra) {
                  DebugLogger.log("deletePlayer error: " + code + " " + errcode);
                  ChatRoomViewModel.this.resetRemoveState();
                  if (callback != null) {
                     callback.invoke();
                  }
                  ChatRoomViewModel.this.revokeToken();
               }

               @Override
               public void success(String result) {
                  DebugLogger.log("deletePlayer success: " + result);
                  // Success resets the player state, which also revokes any pending token, and the
                  // remove state. The callback is not called here.
                  ChatRoomViewModel.this.resetPlayerState();
                  ChatRoomViewModel.this.resetRemoveState();
               }
            });
         }
      }
   }

   /**
    * Posts an invite only when allowedIds includes its user id and that user has not been handled.
    * The id is then recorded, so later calls for it return early.
    */
   public final void handleInvite(Set<String> allowedIds, InviteBroadcastMessage inviteBroadcastMessage) {
      if (this.handledInviteIds.contains(inviteBroadcastMessage.getUserId())) {
         return;
      }
      if (allowedIds.contains(inviteBroadcastMessage.getUserId())) {
         this.handledInviteIds.add(inviteBroadcastMessage.getUserId());
         this._inviteEvent.postValue(new Event<>(inviteBroadcastMessage));
      }
   }

   /**
    * Returns null for an empty id list or when the channel is not Ready. Otherwise the room and
    * session ids come from the ready state, not from channelInfo.
    */
   public final NotifyUiBody buildNotifyBody(List<Integer> idsToNotify, List<Integer> mutedIds, boolean giftSpeed, boolean singleLine) {
      if (idsToNotify.isEmpty()) {
         return null;
      }
      ChannelState<ChannelInfo> state = this._channelResult.getValue();
      if (state instanceof ChannelState.Ready) {
         ChannelInfo info = (ChannelInfo) ((ChannelState.Ready) state).getData();
         return new NotifyUiBody(info.getRoomId(), info.getSessionId(), NotifyBodyBuilder.INSTANCE.build(idsToNotify, mutedIds, giftSpeed, singleLine));
      }
      return null;
   }

   public final void removeMutedUser(String userId) {
      Set<String> ids = this.mutedUserIds.getValue();
      if (ids != null) {
         ids.remove(userId);
      }
   }

   /**
    * Clears pending ticks and speaker publishes, leaves and releases the channel, and unregisters
    * the client listener.
    */
   public final void release() {
      this.handler.removeCallbacksAndMessages(null);
      this.leaveRtmChannel();
      RtmManager.INSTANCE.removeListener(this.clientListener);
   }

   // Logs out of RTM and logs in again.
   public final void logoutRtm(final Function1<? super Boolean, Unit> callback) {
      // Login runs after either outcome of logout, so callback gets the login result in both
      // cases.
      RtmManager.INSTANCE.getClient().logout(new ResultCallback<Void>() {
         @Override
         public void onSuccess(Void responseInfo) {
            ChatRoomViewModel.this.loginRtm(callback);
         }

         @Override
         public void onFailure(ErrorInfo errorInfo) {
            ChatRoomViewModel.this.loginRtm(callback);
         }
      });
   }

   /**
    * Looks up the RTC engine's record for uid and returns the account from the filled UserInfo.
    */
   public final String getUserAccount(int uid) {
      RtcEngine engine = RtcEngineHolder.INSTANCE.getEngine();
      UserInfo userInfo = new UserInfo();
      engine.getUserInfoByUid(uid, userInfo);
      return userInfo.userAccount;
   }

   public final void saveChannelInfo(Bundle outState) {
      outState.putParcelable("CHANNEL_INFO", this.channelInfo);
   }

   /**
    * Returns the raw RTM id recorded for a normalized id, or null if no message from it was seen.
    */
   public final String getAccountByUserId(String userId) {
      synchronized (this.accountByUserId) {
         return this.accountByUserId.get(userId);
      }
   }

   /**
    * Reports false at once when no channel is held. On a successful send the message also goes
    * through handleChatMessage, so it appears locally only after the channel accepted it.
    */
   public final void sendRtmMessage(final MutableLiveData<Boolean> result, final ChatMessage message) {
      RtmChannel channel = this.rtmChannel;
      if (channel != null) {
         channel.sendMessage(message.getRtmMessage(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
               result.postValue(Boolean.TRUE);
               ChatRoomViewModel.this.handleChatMessage(message);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
               result.postValue(Boolean.FALSE);
            }
         });
      } else {
         result.postValue(Boolean.FALSE);
      }
   }

   public final LiveData<Integer> getOnlineCount() {
      return this.onlineCount;
   }

   /**
    * Broadcasts the notice only when a channel exists, but handles it locally either way, so that
    * user's messages are released even if nothing was sent.
    */
   public final void sendNotice(String userId, String name) {
      RtmMessage rtmMessage = RtmMessageFactory.INSTANCE.createNoticeMessage(userId, name);
      RtmChannel channel = this.rtmChannel;
      if (channel != null) {
         channel.sendMessage(rtmMessage, null);
      }
      this.handleChatMessage(new NoticeMessage(userId, name, rtmMessage));
   }

   /**
    * Each subscription queries the current channel. It emits recent speakers first, then members
    * whose normalized id is not a speaker: if a is a speaker and member ids normalize to a and b,
    * the result is a then b. Members with empty ids are skipped, and a missing channel or a null
    * member list emits an empty list.
    */
   public final Observable<List<String>> getChannelMembers() {
      return Observable.create(new ObservableOnSubscribe() {
         @Override
         public final void subscribe(final ObservableEmitter emitter) {
            RtmChannel channel = ChatRoomViewModel.this.rtmChannel;
            if (channel != null) {
               channel.getMembers(new ResultCallback<List<RtmChannelMember>>() {
                  @Override
                  public void onSuccess(List<RtmChannelMember> members) {
                     if (members != null) {
                        // Copied once, so the speaker order and the filter use the same snapshot
                        // while speakers keep changing.
                        HashSet<String> speakerIds = new HashSet<>(ChatRoomViewModel.this.recentSpeakerIds);
                        List<String> result = new ArrayList<>(speakerIds);
                        List<RtmChannelMember> namedMembers = new ArrayList<>();
                        for (RtmChannelMember member : members) {
                           String userId = member.getUserId();
                           if (userId != null && userId.length() != 0) {
                              namedMembers.add(member);
                           }
                        }
                        List<String> normalizedIds = new ArrayList<>(namedMembers.size());
                        for (RtmChannelMember member : namedMembers) {
                           normalizedIds.add(RxUtils.normalizeUserId(member.getUserId()));
                        }
                        // Speakers come first, followed by the remaining members.
                        for (String id : normalizedIds) {
                           if (!speakerIds.contains(id)) {
                              result.add(id);
                           }
                        }
                        emitter.onNext(result);
                     } else {
                        emitter.onNext(Collections.emptyList());
                     }
                     emitter.onComplete();
                  }

                  @Override
                  public void onFailure(ErrorInfo errorInfo) {
                     emitter.onError(new Exception("get members error"));
                     emitter.onComplete();
                  }
               });
            } else {
               emitter.onNext(Collections.emptyList());
               emitter.onComplete();
            }
         }
      });
   }

   /**
    * The message key joins the emoji id and URL with a slash, so id 12 and URL u give 12/u. The
    * text shown for the speaker comes from getEmojiText.
    */
   public final LiveData<Boolean> sendEmoji(EmojiInfo emojiInfo, EmojiUrl emojiUrl, boolean force) {
      User user = this.channelInfo.getCurrentUser();
      RtmMessage rtmMessage = RtmMessageFactory.INSTANCE.createEmojiMessage(user, emojiInfo, emojiUrl);
      return this.postMessage(new EmojiMessage(emojiInfo.getId() + "/" + emojiUrl.getUrl(),
            new RecentSpeaker(user.getId(), user.getHeadPic(), user.getNickname(), RtmMessageFactory.INSTANCE.getEmojiText(emojiInfo, emojiUrl)), rtmMessage), force);
   }

   public final MutableLiveData<Boolean> getSelfMuted() {
      return this.selfMuted;
   }

   /**
    * A uid above zero sends that user's engine account and skips the send if none is known. Zero
    * sends the local account and its uid, and a negative uid sends uid 0 with the literal account
    * "(null)". The message is broadcast only when a channel is held.
    */
   public final void sendUidInfo(int uid) {
      RtmMessage rtmMessage;
      if (uid > 0) {
         String account = this.getUserAccount(uid);
         if (account == null || account.length() == 0) {
            return;
         }
         rtmMessage = RtmMessageFactory.INSTANCE.createUidInfoMessage(uid, account);
      } else if (uid == 0) {
         int channelUid = this.getUidByAccount(this.channelInfo.getAccount());
         rtmMessage = RtmMessageFactory.INSTANCE.createUidInfoMessage(channelUid, this.channelInfo.getAccount());
      } else {
         rtmMessage = RtmMessageFactory.INSTANCE.createUidInfoMessage(0, "(null)");
      }
      RtmChannel channel = this.rtmChannel;
      if (channel != null) {
         channel.sendMessage(rtmMessage, null);
      }
   }

   /**
    * Returns a copy, so callers can iterate while addUid and removeUid run. Duplicates collapse,
    * keeping first arrival order.
    */
   public final synchronized Set<Integer> getUids() {
      return new LinkedHashSet<>(this.uids);
   }

   /**
    * Direct peer message outside the channel, with default options and no result callback.
    */
   public final void sendPeerPing(String account) {
      RtmMessage message = RtmMessageFactory.INSTANCE.createPingMessage();
      RtmManager.INSTANCE.getClient().sendMessageToPeer(account, message, new SendMessageOptions(), null);
   }

   public final LiveData<Event<List<Integer>>> getReleasedMessageIndices() {
      return this.releasedMessageIndices;
   }

   /**
    * Routed through postMessage like other messages. Once sent and handled, it adds one to
    * joinCount.
    */
   public final LiveData<Boolean> sendJoinEvent(boolean force) {
      User user = this.channelInfo.getCurrentUser();
      RtmMessage rtmMessage = RtmMessageFactory.INSTANCE.createJoinEventMessage(user);
      return this.postMessage(new JoinMessage(new RecentSpeaker(user.getId(), user.getHeadPic(), user.getNickname(), null), rtmMessage), force);
   }

   public final LiveData<PlayerState> getPlayerState() {
      return this.playerState;
   }

   /**
    * Each uid maps as in sendUidInfo: above zero uses its engine account, zero uses the local
    * account and its uid, and below zero uses uid 0 with no account. A null first account is
    * passed as is, while a null second account becomes an empty string.
    */
   public final void sendUserPairEvent(int uid1, int uid2) {
      String uid1Account;
      Integer uid1Value;
      if (uid1 > 0) {
         uid1Account = this.getUserAccount(uid1);
         uid1Value = uid1;
      } else if (uid1 != 0) {
         uid1Value = null;
         uid1Account = null;
      } else {
         uid1Account = this.channelInfo.getAccount();
         uid1Value = this.getUidByAccount(this.channelInfo.getAccount());
      }
      String uid2Account;
      Integer uid2Value;
      if (uid2 > 0) {
         uid2Account = this.getUserAccount(uid2);
         uid2Value = uid2;
      } else if (uid2 == 0) {
         uid2Account = this.channelInfo.getAccount();
         uid2Value = this.getUidByAccount(this.channelInfo.getAccount());
      } else {
         uid2Value = null;
         uid2Account = null;
      }
      RtmMessage message = RtmMessageFactory.INSTANCE.createUserPairMessage(uid1Value != null ? uid1Value.intValue() : 0, uid1Account,
            uid2Value != null ? uid2Value.intValue() : 0, uid2Account == null ? "" : uid2Account);
      RtmChannel channel = this.rtmChannel;
      if (channel != null) {
         channel.sendMessage(message, null);
      }
   }

   public final int getJoinCount() {
      return this.joinCount;
   }

   /**
    * Picks the route from the current state. Force, or a login not known to be true, goes through
    * logout, login, join and send. A login with a joined channel sends directly; otherwise the
    * call joins and then sends. Each route posts true or false to the returned LiveData.
    */
   public final LiveData<Boolean> postMessage(ChatMessage wrapper, boolean force) {
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      if (force || this.loggedIn.getValue() == null || !Objects.equals(this.loggedIn.getValue(), Boolean.TRUE)) {
         this.loginThenSend(result, wrapper);
      } else if (this.rtmChannel != null && this.joined.getValue() != null && Objects.equals(this.joined.getValue(), Boolean.TRUE)) {
         this.sendMessageWithResult(result, wrapper);
      } else {
         this.joinThenSend(result, wrapper);
      }
      return result;
   }

   public final boolean getAudioMuted() {
      return this.audioMuted;
   }

   /**
    * Broadcasts the command when a channel exists. Unmuting also clears the user in RoomSession
    * right away, while muting has no local effect here.
    */
   public final void sendMuteUser(String userId, boolean mute) {
      RtmMessage rtmMessage = RtmMessageFactory.INSTANCE.createMuteMessage(userId, mute);
      RtmChannel channel = this.rtmChannel;
      if (channel != null) {
         channel.sendMessage(rtmMessage, null);
      }
      if (!mute) {
         RoomSession.INSTANCE.unmute(userId);
      }
   }

   public final LiveData<Event<SystemEvent>> getSystemEvent() {
      return this.systemEvent;
   }

   /**
    * Direct peer message with default options and no result callback.
    */
   public final void sendPeerStop(String account) {
      RtmMessage message = RtmMessageFactory.INSTANCE.createStopMessage();
      RtmManager.INSTANCE.getClient().sendMessageToPeer(account, message, new SendMessageOptions(), null);
   }

   public final LiveData<ChannelState<ChannelInfo>> getChannelResult() {
      return this.channelResult;
   }

   public final LiveData<Boolean> sendEmoji(EmojiClass emojiClass, EmojiItem emojiItem, boolean force) {
      User user = this.channelInfo.getCurrentUser();
      RtmMessage rtmMessage = RtmMessageFactory.INSTANCE.createEmojiItemMessage(user, emojiClass, emojiItem);
      return this.postMessage(new EmojiItemMessage(emojiItem, new RecentSpeaker(user.getId(), user.getHeadPic(), user.getNickname(), null), rtmMessage), force);
   }

   public final LiveData<List<ChatMessage>> getMessages() {
      return this.messages;
   }

   /**
    * Broadcast only when a channel is held; no result is reported.
    */
   public final void sendStatusPing() {
      RtmMessage rtmMessage = RtmMessageFactory.INSTANCE.createStatusMessage();
      RtmChannel channel = this.rtmChannel;
      if (channel != null) {
         channel.sendMessage(rtmMessage, null);
      }
   }

   public final MutableLiveData<Set<String>> getMutedUserIds() {
      return this.mutedUserIds;
   }

   /**
    * Builds a TextMessage whose speaker entry carries the text, then routes it through
    * postMessage.
    */
   public final LiveData<Boolean> sendText(String msg, boolean force) {
      User user = this.channelInfo.getCurrentUser();
      RtmMessage rtmMessage = RtmMessageFactory.INSTANCE.createTextMessage(user, msg);
      return this.postMessage(new TextMessage(new RecentSpeaker(user.getId(), user.getHeadPic(), user.getNickname(), msg), rtmMessage), force);
   }

   /**
    * Engine uid for the local channel account; requires channelInfo.
    */
   public final int getChannelUid() {
      return this.getUidByAccount(this.channelInfo.getAccount());
   }

   public final LiveData<Event<InviteBroadcastMessage>> getInviteEvent() {
      return this.inviteEvent;
   }

   /**
    * Broadcast only when a channel is held; no result is reported.
    */
   public final void sendRemoveUser(int uid) {
      RtmMessage rtmMessage = RtmMessageFactory.INSTANCE.createRemoveMessage(uid);
      RtmChannel channel = this.rtmChannel;
      if (channel != null) {
         channel.sendMessage(rtmMessage, null);
      }
   }

   public final LiveData<Event<PeerCommand>> getKickEvent() {
      return this.kickEvent;
   }

   public final void setAudioMuted(boolean audioMuted) {
      this.audioMuted = audioMuted;
   }

   public final LiveData<User> getUser() {
      return this.user;
   }

   /**
    * Sets only on change, so observers are not notified again for the same token.
    */
   public final void setPendingToken(String token) {
      if (!Objects.equals(this._pendingToken.getValue(), token)) {
         this._pendingToken.setValue(token);
      }
   }

   public final LiveData<RemoveState> getRemoveState() {
      return this.removeState;
   }

   public final void setImageUrl(String url) {
      this._imageUrl.setValue(url);
   }

   public final LiveData<Boolean> getJoined() {
      return this.joined;
   }

   /**
    * Replaces any pending tick, so repeated calls keep a single one-second timer instead of
    * stacking several.
    */
   public final void scheduleTick() {
      this.handler.removeMessages(0);
      this.handler.sendMessageDelayed(this.handler.obtainMessage(0), 1000L);
   }

   public final LiveData<Integer> getMemberCount() {
      return this.memberCount;
   }

   /**
    * Sets only on change; stream start replies are ignored once the state is Injected.
    */
   public final void setPlayerInjected() {
      if (this._playerState.getValue() != PlayerState.Injected) {
         this._playerState.setValue(PlayerState.Injected);
      }
   }

   public final LiveData<String> getPendingToken() {
      return this.pendingToken;
   }

   public final void resetRemoveState() {
      if (this._removeState.getValue() != RemoveState.Idle) {
         this._removeState.setValue(RemoveState.Idle);
      }
   }

   public final LiveData<String> getImageUrl() {
      return this.imageUrl;
   }

   /**
    * Every reset to Idle also revokes any pending token.
    */
   public final void resetPlayerState() {
      if (this._playerState.getValue() != PlayerState.Idle) {
         this._playerState.setValue(PlayerState.Idle);
      }
      this.revokeToken();
   }

   public final LiveData<Integer> getVolumeLevel() {
      return this.volumeLevel;
   }

   public final void setRemoving() {
      if (this._removeState.getValue() != RemoveState.Removing) {
         this._removeState.setValue(RemoveState.Removing);
      }
   }

   public final LiveData<Integer> getTimeLeft() {
      return this.timeLeft;
   }

   /**
    * Needs channelInfo and a pending token. It sends the revoke without waiting for the reply and
    * clears the token at once, so repeat calls do nothing.
    */
   public final void revokeToken() {
      if (this.channelInfo != null && this._pendingToken.getValue() != null) {
         GrpcClient.revokeToken(this.channelInfo.getSessionId(), this._pendingToken.getValue(), new NoopLeaveCallback());
         this._pendingToken.setValue(null);
      }
   }

   public final LiveData<Integer> getTimePassed() {
      return this.timePassed;
   }

   /**
    * Looks up the engine uid for an account through a filled UserInfo.
    */
   public final int getUidByAccount(String channelUserAccount) {
      RtcEngine engine = RtcEngineHolder.INSTANCE.getEngine();
      UserInfo userInfo = new UserInfo();
      engine.getUserInfoByUserAccount(channelUserAccount, userInfo);
      return userInfo.uid;
   }

   /**
    * Ignores broadcasts for the current session by comparing their channel id with the ready
    * channel's session id, which is null when no channel is ready.
    */
   public final void handleInviteBroadcast(final InviteBroadcastMessage inviteBroadcastMessage) {
      String broadcastChannelId = inviteBroadcastMessage.getChannelId();
      ChannelState<ChannelInfo> state = this.channelResult.getValue();
      ChannelInfo info;
      String sessionId;
      if (state != null && (info = ChannelStateHelper.getChannelInfo(state)) != null) {
         sessionId = info.getSessionId();
      } else {
         sessionId = null;
      }
      if (Objects.equals(broadcastChannelId, sessionId)) {
         return;
      }
      // A broadcast from this fixed user id posts an invite event at once, whether or not it was
      // handled before.
      if (Objects.equals(inviteBroadcastMessage.getUserId(), "5e596957357cc612d35a8044")) {
         this._inviteEvent.postValue(new Event<>(inviteBroadcastMessage));
      }
      // Handled users stop here. Otherwise both fetched id sets go to handleInvite, whose handled
      // check lets only the first matching reply post.
      if (this.handledInviteIds.contains(inviteBroadcastMessage.getUserId())) {
         return;
      }
      GrpcClient.fetchInvites(new GrpcCallback() {
         @Override
         public void error(String code, String errcode, Object extra) {
         }

         @Override
         public void success(String result) {
            if (result != null) {
               Set<String> ids = GApplication.getGson().fromJson(result, new UserIdSetTypeToken().getType());
               ChatRoomViewModel.this.handleInvite(ids, inviteBroadcastMessage);
            }
         }
      });
      GrpcClient.fetchBlockedUsers(new GrpcCallback() {
         @Override
         public void error(String code, String errcode, Object extra) {
         }

         @Override
         public void success(String result) {
            if (result != null) {
               Set<String> ids = GApplication.getGson().fromJson(result, new BlockedUserIdSetTypeToken().getType());
               ChatRoomViewModel.this.handleInvite(ids, inviteBroadcastMessage);
            }
         }
      });
   }

   /**
    * Seeds the counters from channelInfo and starts the tick. For example, duration 600 and
    * elapsed 650 give 0 left and 650 passed.
    */
   public final void updateCounters() {
      ChannelInfo info = this.channelInfo;
      this._timeLeft.postValue(Math.max(0, info.getDuration() - info.getElapsed()));
      this._timePassed.postValue(Math.max(0, info.getElapsed()));
      this.scheduleTick();
   }

   /**
    * Logs out, logs in again and, only if login succeeds, rejoins the channel without a callback.
    */
   public final void logoutAndRestart() {
      final class JoinAfterLoginCallback implements Function1 {
         public final void onResult(boolean success) {
            if (success) {
               ChatRoomViewModel.this.joinRtmChannel(null);
            }
         }

         @Override
         public Object invoke(Object result) {
            onResult((Boolean) result);
            return Unit.INSTANCE;
         }
      }
      this.logoutRtm(new JoinAfterLoginCallback());
   }

   /**
    * Marks the player Injecting, then starts the stream, first fetching the image size when asked.
    * onError receives true when the size fetch fails and false when the stream start fails, which
    * distinguishes the two failures.
    */
   public final void injectPlayer(LifecycleOwner owner, final String url, boolean needRequestSize, final Function1<? super Size, Unit> onSize, final Function1<? super Boolean, Unit> onError) {
      if (this._playerState.getValue() != PlayerState.Injecting) {
         this._playerState.setValue(PlayerState.Injecting);
      }
      if (needRequestSize) {
         final class ImageSizeCallback implements Function1 {
            public final void onResult(Outcome<Size> it) {
               if (it instanceof SuccessResult) {
                  if (onSize != null) {
                     onSize.invoke((Size) ((SuccessResult) it).getData());
                  }
                  ChatRoomViewModel.this.startStream(url, onError);
               } else {
                  ChatRoomViewModel.this.resetPlayerState();
                  onError.invoke(Boolean.TRUE);
               }
            }

            @Override
            public Object invoke(Object result) {
               onResult((Outcome) result);
               return Unit.INSTANCE;
            }
         }
         // The size result is observed once against owner. On success the size goes to onSize
         // before the stream starts.
         RxUtils.observeOnce(RxUtils.toResultStream(ImageSizeRepository.INSTANCE.fetchSize(url)), owner, new ImageSizeCallback());
      } else {
         this.startStream(url, onError);
      }
   }

   /**
    * Empty ids are never privileged. The lookup locks the same set the member fetch writes under.
    */
   public final boolean isPendingUser(String userId) {
      if (userId.length() == 0) {
         return false;
      }
      synchronized (this.pendingUserIds) {
         return this.pendingUserIds.contains(userId);
      }
   }

   /**
    * Requires channelInfo. rtmChannel is replaced on every call, after the one held before is left
    * and released. On success the join message is sent before joined becomes true. If channel
    * creation returns null, this reports false.
    */
   public final void joinRtmChannel(final Function1<? super Boolean, Unit> callback) {
      this.leaveRtmChannel();
      RtmClient client = RtmManager.INSTANCE.getClient();
      // The new channel gets a fresh ChannelEventListener, so its member count and messages flow
      // into this view model.
      RtmChannel channel = client.createChannel(this.channelInfo.getRoomId(), new ChannelEventListener());
      this.rtmChannel = channel;
      if (channel != null) {
         channel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
               // sendJoinMessage goes straight to sendRtmMessage, which needs only rtmChannel, so
               // the stale joined value does not matter.
               ChatRoomViewModel.this.sendJoinMessage();
               ChatRoomViewModel.this._joined.postValue(Boolean.TRUE);
               if (callback != null) {
                  callback.invoke(Boolean.TRUE);
               }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
               ChatRoomViewModel.this._joined.postValue(Boolean.FALSE);
               if (callback != null) {
                  callback.invoke(Boolean.FALSE);
               }
            }
         });
      } else {
         this._joined.postValue(Boolean.FALSE);
         if (callback != null) {
            callback.invoke(Boolean.FALSE);
         }
      }
   }

   /**
    * Joins, leaving any current channel first, then sends. A failed join posts false without
    * sending.
    */
   public final void joinThenSend(final MutableLiveData<Boolean> result, final ChatMessage message) {
      final class SendAfterJoinCallback implements Function1 {
         public final void onResult(boolean joinedChannel) {
            if (joinedChannel) {
               ChatRoomViewModel.this.sendMessageWithResult(result, message);
            } else {
               result.postValue(Boolean.FALSE);
            }
         }

         @Override
         public Object invoke(Object result) {
            onResult((Boolean) result);
            return Unit.INSTANCE;
         }
      }
      this.joinRtmChannel(new SendAfterJoinCallback());
   }

   /**
    * Leaves without a callback, releases the channel, and clears the field, so later sends report
    * false until a new join.
    */
   public final void leaveRtmChannel() {
      RtmChannel channel = this.rtmChannel;
      if (channel != null) {
         channel.leave(null);
         channel.release();
      }
      this.rtmChannel = null;
   }

   /**
    * Goes through logoutRtm, so a full relogin comes before the join and send. A failed login
    * posts false.
    */
   public final void loginThenSend(final MutableLiveData<Boolean> result, final ChatMessage message) {
      final class SendAfterLoginCallback implements Function1 {
         public final void onResult(boolean logged) {
            if (logged) {
               ChatRoomViewModel.this.joinThenSend(result, message);
            } else {
               result.postValue(Boolean.FALSE);
            }
         }

         @Override
         public Object invoke(Object result) {
            onResult((Boolean) result);
            return Unit.INSTANCE;
         }
      }
      this.logoutRtm(new SendAfterLoginCallback());
   }

   /**
    * Sends only when buildNotifyBody returns a body. The built entries are serialized to JSON, and
    * the reply is ignored.
    */
   public final void notifyUsers(List<Integer> uids, List<Integer> mutedUids, boolean giftSpeed, boolean singleLine) {
      NotifyUiBody body = this.buildNotifyBody(uids, mutedUids, giftSpeed, singleLine);
      if (body != null) {
         GrpcClient.notifyUsers(body.getRoomId(), body.getSessionId(), GApplication.getGson().toJson(body.getUis()), new NoopUpdateCallback());
      }
   }

   public final synchronized void addUid(int uid) {
      this.uids.add(Integer.valueOf(uid));
   }

   public final synchronized void removeUid(int uid) {
      // Boxing selects remove(Object), so this removes the first equal uid rather than the element
      // at index uid.
      this.uids.remove(Integer.valueOf(uid));
   }

   /**
    * Receives events for the channel that joinRtmChannel created.
    */
   public final class ChannelEventListener extends ChannelListenerAdapter {
      @Override
      public void onMemberCountUpdated(int count) {
         super.onMemberCountUpdated(count);
         Integer current = ChatRoomViewModel.this._memberCount.getValue();
         // The count only rises, judged against the last applied value: with current 10, updates
         // of 8 and 10 are ignored but 12 is posted.
         if (current != null && current.intValue() >= count) {
            return;
         }
         ChatRoomViewModel.this._memberCount.postValue(count);
      }

      @Override
      public void onMessageReceived(RtmMessage message, RtmChannelMember member) {
         if (message != null) {
            if ((member != null ? member.getUserId() : null) != null) {
               synchronized (ChatRoomViewModel.this.accountByUserId) {
                  // Records the normalized-to-raw id mapping for every sender with an id, before
                  // parsing, so getAccountByUserId can find them.
                  ChatRoomViewModel.this.accountByUserId.put(RxUtils.normalizeUserId(member.getUserId()), member.getUserId());
               }
            }
            ChatMessage parsed = RtmMessageFactory.INSTANCE.parseMessage(message);
            // Mute and notice commands are only accepted from privileged members.
            if (parsed instanceof MuteMessage || parsed instanceof NoticeMessage) {
               String senderId = member != null ? member.getUserId() : null;
               if (senderId == null || !ChatRoomViewModel.this.isPendingUser(RxUtils.normalizeUserId(senderId))) {
                  return;
               }
            }
            // Message types other than mute and notice are handled from any sender.
            ChatRoomViewModel.this.handleChatMessage(parsed);
         }
      }
   }

   /**
    * Client-level listener registered in the constructor. It tracks connection state and handles
    * peer-to-peer commands.
    */
   public final class PeerMessageListener extends ClientListenerAdapter {
      @Override
      public void onConnectionStateChanged(final int state, int reason) {
         final class ConnectionStateUpdate implements Function0 {
            public final void update() {
               ChatRoomViewModel.this.connectionState = state;
            }

            @Override
            public Object invoke() {
               update();
               return Unit.INSTANCE;
            }
         }
         // The state is written on the main thread, whichever thread delivers the change.
         RxUtils.runOnMainThread(new ConnectionStateUpdate());
      }

      @Override
      public void onMessageReceived(RtmMessage message, String peerId) {
         // Commands are only accepted from privileged peers and never apply to the owner.
         if (ChatRoomViewModel.this.isPendingUser(RxUtils.normalizeUserId(peerId))) {
            String localAccount = RoomSession.INSTANCE.getLocalAccount();
            User currentUser = ChatRoomViewModel.this._user.getValue();
            if (!Objects.equals(localAccount, currentUser != null ? currentUser.getId() : null)) {
               String text = message.getText();
               if (text != null) {
                  // Only the kick and stop-audio texts map to commands; any other text is ignored.
                  if (RtmMessageFactory.KICK.equals(text)) {
                     ChatRoomViewModel.this._kickEvent.postValue(new Event<>(PeerCommand.KICKED));
                  } else if (RtmMessageFactory.STOP_AUDIO.equals(text)) {
                     ChatRoomViewModel.this._kickEvent.postValue(new Event<>(PeerCommand.MUTE));
                  }
               }
            }
         }
      }
   }
}
