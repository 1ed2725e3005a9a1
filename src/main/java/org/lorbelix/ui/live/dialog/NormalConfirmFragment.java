/*
 * Inflates the centred confirm layout and shows the title stored under "title", or hides it.
 * ConfirmDialog.bind then sets up the message, confirm and cancel.
 */
package org.lorbelix.ui.live.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DialogLiveRoomCenterConfirmBinding;

/** A message with confirm and cancel. */
public class NormalConfirmFragment extends ConfirmDialog {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DialogLiveRoomCenterConfirmBinding binding = DialogLiveRoomCenterConfirmBinding.inflate(inflater, container, false);
    // Without setTitleRes no "title" is stored, so the title view is hidden.
    showRes("title", binding.title);
    return bind(binding.getRoot(), binding.message, binding.confirm, binding.cancel);
  }
}
