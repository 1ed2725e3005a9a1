/*
 * Binding for the centered confirm dialog layout, exposing its title, message, cancel and confirm
 * views by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import org.gsuite.gtv.R;

public class DialogLiveRoomCenterConfirmBinding extends SimpleBinding {
  public final TextView title;
  public final TextView message;
  public final View cancel;
  public final View confirm;

  public DialogLiveRoomCenterConfirmBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    title = root.findViewById(R.id.confirm_title);
    message = root.findViewById(R.id.confirm_message);
    cancel = root.findViewById(R.id.confirm_cancel);
    // The field named confirm maps to the confirm_ok id.
    confirm = root.findViewById(R.id.confirm_ok);
  }

  public static DialogLiveRoomCenterConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // parent and attach pass straight through; with attach true the root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_live_room_center_confirm, parent, attach);
  }
}
