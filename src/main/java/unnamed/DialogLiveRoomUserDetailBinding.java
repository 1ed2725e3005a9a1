/*
 * Binding for the user detail dialog, exposing its avatar image and nickname text by id.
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

public class DialogLiveRoomUserDetailBinding extends SimpleBinding {
  public final ImageView avatar;
  public final TextView nickname;

  public DialogLiveRoomUserDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    avatar = root.findViewById(R.id.user_avatar);
    // Each field is null if the layout lacks the matching id.
    nickname = root.findViewById(R.id.user_nickname);
  }

  public static DialogLiveRoomUserDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // parent and attach pass straight through; with attach true the root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_live_room_user_detail, parent, attach);
  }
}
