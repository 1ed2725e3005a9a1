/*
 * Holds the image and name views of the newer emoji item, found by the same ids as the other emoji
 * item. inflate() builds item_new_live_emoji through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import org.gsuite.gtv.R;

public class ItemNewLiveEmojiBinding extends SimpleBinding {
  public final ImageView image;
  public final TextView name;

  public ItemNewLiveEmojiBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    image = root.findViewById(R.id.emoji_image);
    name = root.findViewById(R.id.emoji_name);
  }

  /**
   * attach chooses whether the new root is added to parent right away.
   */
  public static ItemNewLiveEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.item_new_live_emoji, parent, attach);
  }
}
