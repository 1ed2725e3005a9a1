/*
 * A one-button notice of removal from the room. The constructor stores dialogs_kicked as the
 * message in the arguments, and bind sets up confirm with no cancel view.
 */
package org.lorbelix.ui.live.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.gsuite.gtv.R;
import org.lorbelix.ui.live.dialog.ConfirmDialog;

import unnamed.DialogLiveRoomKickedConfirmBinding;

/** Tells the user they were removed from the room; its one button confirms. */
public class KickedConfirmDialog extends ConfirmDialog {
  /**
   * The constructor writes the message into the arguments, so a dialog rebuilt through this
   * no-argument constructor gets it again.
   */
  public KickedConfirmDialog() {
    setMessageRes(R.string.dialogs_kicked);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DialogLiveRoomKickedConfirmBinding binding = DialogLiveRoomKickedConfirmBinding.inflate(inflater, container, false);
    return bind(binding.getRoot(), binding.message, binding.confirm, null);
  }
}
