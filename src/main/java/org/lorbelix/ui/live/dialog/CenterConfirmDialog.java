package org.lorbelix.ui.live.dialog;

/** A title and a message with confirm and cancel. */
public class CenterConfirmDialog extends NormalConfirmFragment {
  public void setTitleRes(int titleRes) {
    putRes("title", titleRes);
  }
}
