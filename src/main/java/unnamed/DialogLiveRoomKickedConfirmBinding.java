/*
 * Binding for the kicked confirm dialog, exposing its message and confirm views by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import org.gsuite.gtv.R;

public class DialogLiveRoomKickedConfirmBinding extends SimpleBinding {
  public final TextView message;
  public final View confirm;

  public DialogLiveRoomKickedConfirmBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    message = root.findViewById(R.id.confirm_message);
    // Uses the same confirm_ok id as the other confirm dialogs.
    confirm = root.findViewById(R.id.confirm_ok);
  }

  public static DialogLiveRoomKickedConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // parent and attach pass straight through; with attach true the root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_live_room_kicked_confirm, parent, attach);
  }
}
