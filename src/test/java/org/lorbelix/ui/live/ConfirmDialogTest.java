package org.lorbelix.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.function.Supplier;

import kotlin.Unit;
import org.gsuite.gtv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbelix.ui.live.dialog.CenterConfirmDialog;
import org.lorbelix.ui.live.dialog.ConfirmDialog;
import org.lorbelix.ui.live.dialog.NormalConfirmFragment;
import org.lorbelix.ui.live.dialog.RoomEndConfirmDialog;
import org.lorbelix.ui.live.edit.KickedConfirmDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
  private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  private int runs;

  private ConfirmDialog show(Supplier<ConfirmDialog> factory) {
    ConfirmDialog dialog = factory.get();
    dialog.setOnConfirm(() -> {
      runs++;
      return Unit.INSTANCE;
    });
    dialog.show(activity.getSupportFragmentManager(), "confirm");
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  @Test
  public void eachDialogRunsItsActionOnConfirmOnly() {
    Supplier<ConfirmDialog> center = () -> {
      CenterConfirmDialog dialog = new CenterConfirmDialog();
      dialog.setTitleRes(R.string.dialogs_confirm);
      return dialog;
    };
    for (Supplier<ConfirmDialog> factory : java.util.List.<Supplier<ConfirmDialog>>of(NormalConfirmFragment::new,
        center, () -> RoomEndConfirmDialog.newInstance(R.string.dialogs_kicked), KickedConfirmDialog::new)) {
      runs = 0;
      ConfirmDialog dialog = show(factory);
      dialog.requireView().findViewById(R.id.confirm_ok).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1, runs);
      assertFalse(dialog.isAdded());

      dialog = show(factory);
      View cancel = dialog.requireView().findViewById(R.id.confirm_cancel);
      if (cancel != null) {
        cancel.performClick();
      } else {
        dialog.requireDialog().cancel();
      }
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1, runs);
      assertFalse(dialog.isAdded());
    }
  }
}
