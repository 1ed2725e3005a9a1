/*
 * Shows a user's avatar and nickname. newInstance copies just those two values into the arguments,
 * so the fragment manager can recreate the dialog from its Bundle; onCreateView reads them back.
 */
package org.lorbelix.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import org.lorbelix.persistence.User;
import unnamed.DialogLiveRoomUserDetailBinding;
import unnamed.UiUtils;

/** A user's avatar and nickname. */
public class UserDetailDialog extends DialogFragment {
  public static UserDetailDialog newInstance(User user) {
    Bundle args = new Bundle();
    args.putString("headPic", user.getHeadPic());
    args.putString("nickname", user.getNickname());
    UserDetailDialog dialog = new UserDetailDialog();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DialogLiveRoomUserDetailBinding binding = DialogLiveRoomUserDetailBinding.inflate(inflater, container, false);
    // requireArguments throws if the dialog was created without newInstance.
    UiUtils.loadImage(binding.avatar, requireArguments().getString("headPic"));
    binding.nickname.setText(requireArguments().getString("nickname"));
    return binding.getRoot();
  }
}
