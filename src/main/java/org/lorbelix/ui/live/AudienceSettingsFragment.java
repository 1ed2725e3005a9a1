/*
 * Builds the settings sheet in code: a radio group for the four video modes with ChannelSettings's
 * current mode checked, a switch-room button, and a save button. Each button dismisses the sheet
 * before it runs its action. Save writes the checked mode back to ChannelSettings and then calls
 * onSaveSettings. The joined state can arrive before or after the view exists: switchEnabled keeps
 * it, and switchRoom, held only while the view lives, is updated at once.
 */
package org.lorbelix.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.gsuite.gtv.R;
import org.lorbelix.ui.widget.dialog.BottomSheetFragment;
import unnamed.ChannelSettings;

/**
 * The audience's settings sheet: the video mode (raw modes 0 to 3: auto, high, low, closed), saved
 * through ChannelSettings; and, when onSwitchRoom is set, a switch-room row enabled once joined.
 */
public class AudienceSettingsFragment extends BottomSheetFragment {
  /**
   * The array index is the raw mode number, so the index stored as each button's tag is the value
   * saved. Mode 2, for example, is labelled dialogs_mode_low.
   */
  private static final int[] MODE_LABELS = {
      R.string.dialogs_mode_auto, R.string.dialogs_mode_high, R.string.dialogs_mode_low, R.string.dialogs_mode_close};
  private Function0<Unit> onSaveSettings;
  private Function0<Unit> onSwitchRoom;
  /**
   * Kept apart from the view, so a setJoined call made before onCreateView still applies when the
   * button is built.
   */
  private boolean switchEnabled;
  private View switchRoom;

  public void setOnSaveSettings(Function0<Unit> onSaveSettings) {
    this.onSaveSettings = onSaveSettings;
  }

  public void setOnSwitchRoom(Function0<Unit> onSwitchRoom) {
    this.onSwitchRoom = onSwitchRoom;
  }

  public void setJoined(boolean joined) {
    switchEnabled = joined;
    if (switchRoom != null) {
      switchRoom.setEnabled(joined);
    }
  }

  /**
   * Has the same effect as setJoined.
   */
  public void updateJoined(boolean joined) {
    setJoined(joined);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout root = new LinearLayout(requireContext());
    root.setOrientation(LinearLayout.VERTICAL);
    // 16 dp converted to pixels: at density 2.0 this gives 32 px of padding on each side.
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    root.setPadding(padding, padding, padding, padding);
    RadioGroup modes = new RadioGroup(requireContext());
    for (int mode = 0; mode < MODE_LABELS.length; mode++) {
      RadioButton button = new RadioButton(requireContext());
      // Generated ids let RadioGroup.check and getCheckedRadioButtonId find the buttons, while the
      // tag carries the mode number.
      button.setId(View.generateViewId());
      button.setTag(mode);
      button.setText(MODE_LABELS[mode]);
      modes.addView(button);
      // If the stored mode lies outside 0 to 3, no button is checked, so save finds no checked
      // view and leaves the stored mode unchanged.
      if (mode == ChannelSettings.getVideoMode()) {
        modes.check(button.getId());
      }
    }
    root.addView(modes);
    // onSwitchRoom is captured when the view is built, so setting it later changes neither this
    // button's action nor whether it is visible.
    switchRoom = button(root, R.id.settings_switch_room, R.string.dialogs_switch_room, onSwitchRoom);
    switchRoom.setVisibility(onSwitchRoom != null ? View.VISIBLE : View.GONE);
    switchRoom.setEnabled(switchEnabled);
    button(root, R.id.settings_save, R.string.dialogs_save, () -> {
      View checked = modes.findViewById(modes.getCheckedRadioButtonId());
      if (checked != null) {
        ChannelSettings.setVideoMode((Integer) checked.getTag());
      }
      // The Unit result only satisfies Function0; the button lambda ignores it.
      return onSaveSettings != null ? onSaveSettings.invoke() : Unit.INSTANCE;
    });
    return root;
  }

  /** Adds a button that closes the sheet and runs action. */
  private View button(LinearLayout root, int id, int text, Function0<Unit> action) {
    Button button = new Button(requireContext());
    button.setId(id);
    button.setText(text);
    // dismiss() runs before the action, so the action runs while the sheet is already closing.
    button.setOnClickListener(v -> {
      dismiss();
      if (action != null) {
        action.invoke();
      }
    });
    root.addView(button);
    return button;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the reference means a setJoined call after the view is gone only records
    // switchEnabled.
    switchRoom = null;
  }
}
