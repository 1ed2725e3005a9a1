/*
 * The chat view takes ChatRoomViewModel from the parent fragment's scope, so it shares the
 * instance the room fragment uses. It copies the view model's messages into MessageAdapter. Two
 * LiveData drive the adapter: messages swaps in a new list, and releasedMessageIndices rebuilds
 * from the current messages. In both cases show() drops any message marked released. Each row's
 * layout is chosen by the message's class and inflated through DataBindingUtil, and its root is
 * filled as a TextView with text the adapter builds.
 */
package org.lorbelix.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.gsuite.gtv.R;

import unnamed.ChatMessage;
import unnamed.ChatRoomViewModel;
import unnamed.EmojiItemMessage;
import unnamed.EmojiMessage;
import unnamed.FragmentLiveRtmBinding;
import unnamed.JoinMessage;
import unnamed.NoticeMessage;
import unnamed.RecentSpeaker;
import unnamed.SpeakerMessage;
import unnamed.TextMessage;

/**
 * The room chat: logs in and joins the room's RTM channel through the room fragment's view model
 * and lists the view model's messages, each kind with its item_rtm_* layout.
 */
public class RtmFragment extends Fragment {
  /**
   * A field rather than a per-view object, so each new view attaches the same adapter and its
   * current rows.
   */
  private final MessageAdapter adapter = new MessageAdapter();

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentLiveRtmBinding binding = FragmentLiveRtmBinding.inflate(inflater, container, false);
    binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.messageList.setAdapter(adapter);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // requireParentFragment throws when this fragment is not nested in another fragment, so it
    // only works hosted inside the room fragment.
    ChatRoomViewModel viewModel = new ViewModelProvider(requireParentFragment()).get(ChatRoomViewModel.class);
    RecyclerView list = view.findViewById(R.id.message_list);
    viewModel.getMessages().observe(getViewLifecycleOwner(), messages -> {
      // The count is taken before the update. With 10 rows shown and 11 after, the list scrolls to
      // position 10; a list that stays the same size or shrinks does not scroll.
      int shown = adapter.getItemCount();
      adapter.show(messages);
      // A list that grew shows its newest message.
      if (adapter.getItemCount() > shown) list.scrollToPosition(adapter.getItemCount() - 1);
    });
    // releasedMessageIndices lists the messages that a notice released: their rows leave the list
    // at once.
    viewModel.getReleasedMessageIndices().observe(getViewLifecycleOwner(), released -> adapter.show(viewModel.getMessages().getValue()));
    // The app's one RTM client may still be signed in from an earlier room or view: this signs in
    // afresh, then joins the room's channel.
    viewModel.logoutAndRestart();
  }

  /**
   * Keeps its own filtered copy of the messages, separate from the view model's list.
   */
  private static final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ChatMessage> messages = new ArrayList<>();

    /**
     * The list is copied rather than kept, so a later change to the view model's list only shows
     * after show() runs again. A null list empties the rows. With 5 messages of which 2 are
     * released, 3 rows remain.
     */
    void show(List<ChatMessage> list) {
      messages.clear();
      if (list != null) {
        for (ChatMessage message : list) {
          if (!message.isReleased()) messages.add(message);
        }
      }
      notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
      return messages.size();
    }

    /**
     * The layout resource id serves as the view type, so onCreateViewHolder receives the layout to
     * inflate directly. The checks run in order, both emoji kinds share one layout, and any other
     * class falls back to the unknown layout.
     */
    @Override
    public int getItemViewType(int position) {
      ChatMessage m = messages.get(position);
      if (m instanceof TextMessage) return R.layout.item_rtm_text_message;
      if (m instanceof EmojiMessage || m instanceof EmojiItemMessage) return R.layout.item_rtm_emoji_message;
      if (m instanceof JoinMessage) return R.layout.item_rtm_like_message;
      if (m instanceof SpeakerMessage) return R.layout.item_rtm_hint_text_message;
      if (m instanceof NoticeMessage) return R.layout.item_rtm_special_message;
      return R.layout.item_rtm_unknown_message;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
      View root = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false).getRoot();
      // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
      return new RecyclerView.ViewHolder(root) {
      };
    }

    /**
     * Each item_rtm_* layout's root must be a TextView, or this cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      ((TextView) holder.itemView).setText(text(messages.get(position)));
    }

    /**
     * Speaker-based messages read "nickname: text", a JoinMessage reads as the nickname followed
     * by a heart, a NoticeMessage shows its name, and any other kind shows its class's simple
     * name.
     */
    private static String text(ChatMessage m) {
      if (m instanceof TextMessage) return said(((TextMessage) m).getSpeaker());
      if (m instanceof SpeakerMessage) return said(((SpeakerMessage) m).getSpeaker());
      if (m instanceof JoinMessage) return ((JoinMessage) m).getSpeaker().getNickname() + " ♥";
      if (m instanceof EmojiMessage) return said(((EmojiMessage) m).getSpeaker());
      if (m instanceof EmojiItemMessage) return said(((EmojiItemMessage) m).getSpeaker());
      if (m instanceof NoticeMessage) return ((NoticeMessage) m).getName();
      return m.getClass().getSimpleName();
    }

    /**
     * A null text becomes empty: nickname "Ann" with null text gives "Ann: ".
     */
    private static String said(RecentSpeaker s) {
      return s.getNickname() + ": " + (s.getText() == null ? "" : s.getText());
    }
  }
}
