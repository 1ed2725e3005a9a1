package org.lorbelix.ui.live.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm dialogs' shared part: confirm dismisses and runs the action; cancel (the button, back
 * or a tap outside) only dismisses. Texts are kept in the arguments.
 */
public abstract class ConfirmDialog extends DialogFragment {
  private Function0<Unit> onConfirm;

  public void setOnConfirm(Function0<Unit> onConfirm) {
    this.onConfirm = onConfirm;
  }

  public void setMessageRes(int messageRes) {
    putRes("message", messageRes);
  }

  protected void putRes(String key, int res) {
    Bundle args = getArguments() != null ? getArguments() : new Bundle();
    args.putInt(key, res);
    setArguments(args);
  }

  /** Shows the text set under key in view, or hides the view when there is none. */
  protected void showRes(String key, TextView view) {
    int res = getArguments() != null ? getArguments().getInt(key) : 0;
    if (res != 0) {
      view.setText(res);
    } else {
      view.setVisibility(View.GONE);
    }
  }

  protected View bind(View root, TextView message, View confirm, View cancel) {
    showRes("message", message);
    confirm.setOnClickListener(v -> {
      dismiss();
      if (onConfirm != null) {
        onConfirm.invoke();
      }
    });
    if (cancel != null) {
      cancel.setOnClickListener(v -> dismiss());
    }
    return root;
  }
}
