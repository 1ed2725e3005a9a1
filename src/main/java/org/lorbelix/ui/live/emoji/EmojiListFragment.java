/*
 * Each time the view is created, reads dialogs_emoji.json with the app's Gson into Data. It builds
 * two five-column grids, one for the flat emoji list and one for every class's items flattened in
 * order, and stacks them vertically. A click on a cell calls pick, which dismisses the sheet. If
 * the parent fragment, or failing that the activity, implements EmojiEvents, pick then reports the
 * choice: onEmojiUrl for a plain emoji, onEmojiClassItem for a class item.
 */
package org.lorbelix.ui.live.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.gsuite.gtv.R;
import org.lorbelix.GApplication;
import org.lorbelix.ui.widget.dialog.BottomSheetFragment;
import unnamed.BindingListAdapter;
import unnamed.EmojiClass;
import unnamed.EmojiEvents;
import unnamed.EmojiInfo;
import unnamed.EmojiItem;
import unnamed.EmojiUrl;
import unnamed.ItemLiveEmojiBinding;
import unnamed.ItemNewLiveEmojiBinding;
import unnamed.UiUtils;

/**
 * The emoji the app ships (res/raw/dialogs_emoji.json): image emoji, then the items of each emoji
 * class. A pick goes to the parent fragment's (else the activity's) EmojiEvents and closes the list.
 */
public class EmojiListFragment extends BottomSheetFragment {
  /**
   * Gson fills these fields by name, so they must match the JSON keys id, name and url; class
   * items use only id and url.
   */
  private static final class Emoji {
    String id;
    String name;
    String url;
  }

  private static final class Group {
    String id;
    List<Emoji> items;
  }

  /**
   * Pairs each item with its class, so a click can report both.
   */
  private static final class ClassItem {
    final EmojiClass group;
    final EmojiItem item;

    ClassItem(EmojiClass group, EmojiItem item) {
      this.group = group;
      this.item = item;
    }
  }

  private static final class Data {
    List<Emoji> emojis;
    List<Group> classes;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Data data;
    try (Reader reader = new InputStreamReader(getResources().openRawResource(R.raw.dialogs_emoji), StandardCharsets.UTF_8)) {
      data = GApplication.getGson().fromJson(reader, Data.class);
    } catch (java.io.IOException e) {
      // A read failure surfaces as an IllegalStateException from onCreateView rather than as an
      // empty sheet.
      throw new IllegalStateException("emoji list unreadable", e);
    }
    BindingListAdapter<Emoji, ItemLiveEmojiBinding> emojis = new BindingListAdapter<>(ItemLiveEmojiBinding::inflate,
        (binding, emoji) -> {
          UiUtils.loadImage(binding.image, emoji.url);
          binding.name.setText(emoji.name);
          binding.getRoot().setOnClickListener(v -> pick(events -> events.onEmojiUrl(new EmojiInfo(emoji.id, emoji.name), new EmojiUrl(emoji.url))));
        });
    // A JSON file with no "emojis" key leaves this list null, and addAll then throws.
    emojis.items.addAll(data.emojis);
    BindingListAdapter<ClassItem, ItemNewLiveEmojiBinding> items = new BindingListAdapter<>(ItemNewLiveEmojiBinding::inflate,
        (binding, entry) -> {
          UiUtils.loadImage(binding.image, entry.item.getUrl());
          // A class item is labelled with its id.
          binding.name.setText(entry.item.getId());
          binding.getRoot().setOnClickListener(v -> pick(events -> events.onEmojiClassItem(entry.group, entry.item)));
        });
    // Classes are flattened in file order: class A with 2 items and class B with 3 give 5 cells,
    // A's first.
    for (Group group : data.classes) {
      // One EmojiClass per group is shared by all of that group's items.
      EmojiClass emojiClass = new EmojiClass(group.id);
      for (Emoji item : group.items) {
        items.items.add(new ClassItem(emojiClass, new EmojiItem(item.id, item.url)));
      }
    }
    LinearLayout root = new LinearLayout(requireContext());
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(grid(emojis));
    root.addView(grid(items));
    return root;
  }

  private RecyclerView grid(RecyclerView.Adapter<?> adapter) {
    RecyclerView list = new RecyclerView(requireContext());
    // Five columns: 12 cells lay out as rows of 5, 5 and 2.
    list.setLayoutManager(new GridLayoutManager(requireContext(), 5));
    list.setAdapter(adapter);
    return list;
  }

  private interface Pick {
    void to(EmojiEvents events);
  }

  private void pick(Pick pick) {
    // The target is read before dismiss() and prefers the parent fragment. If the target does not
    // implement EmojiEvents, the pick is dropped, but the sheet still closes.
    Object target = getParentFragment() != null ? getParentFragment() : getActivity();
    dismiss();
    if (target instanceof EmojiEvents) {
      pick.to((EmojiEvents) target);
    }
  }
}
