/*
 * A one-button notice that the room has ended. newInstance stores the message resource in the
 * arguments, and bind sets up the confirm button with no cancel view.
 */
package org.lorbelix.ui.live.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DialogLiveRoomEndedConfirmBinding;

/** Tells that the room has ended; its one button confirms. */
public class RoomEndConfirmDialog extends ConfirmDialog {
  public static RoomEndConfirmDialog newInstance(int messageRes) {
    RoomEndConfirmDialog dialog = new RoomEndConfirmDialog();
    dialog.setMessageRes(messageRes);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DialogLiveRoomEndedConfirmBinding binding = DialogLiveRoomEndedConfirmBinding.inflate(inflater, container, false);
    // Passing null skips the cancel listener, so confirm is the only button wired here.
    return bind(binding.getRoot(), binding.message, binding.confirm, null);
  }
}
