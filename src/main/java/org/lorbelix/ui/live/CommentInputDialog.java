/*
 * Builder writes its settings straight into a single dialog instance, and build() shows that
 * instance under the tag "comment_input". The send button hands the typed text to send and
 * observes the returned Observable on the main thread. The button stays disabled until the
 * Observable fails. The subscription is kept in sending and disposed together with the view, so
 * later emissions reach neither results nor the button.
 */
package org.lorbelix.ui.live;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.TextEditFloatFragmentNormalBinding;

/**
 * The comment input: send hands the typed text to the send function and observes what it returns.
 * Each value it emits goes to the LiveData that build() returns; its completion closes the dialog,
 * its error leaves the text in place for another try.
 */
public class CommentInputDialog extends DialogFragment {
  /**
   * The LiveData that build() returns. setValue must run on the main thread, which is why the send
   * chain observes on the main executor.
   */
  private final MutableLiveData<Unit> results = new MutableLiveData<>();
  private Function1<? super String, ? extends Observable<Unit>> send;
  private Function0<Unit> onEmojiClick;
  private String hint;
  private boolean fullScreen;
  private boolean showEmoji;
  /**
   * Zero or less means no length filter is installed.
   */
  private int maxLength;
  private Disposable sending;

  public static Builder create(FragmentManager fragmentManager, Function1<? super String, ? extends Observable<Unit>> send) {
    return new Builder(fragmentManager, send);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    TextEditFloatFragmentNormalBinding binding = TextEditFloatFragmentNormalBinding.inflate(inflater, container, false);
    binding.input.setHint(hint);
    // With maxLength 140, for example, LengthFilter cuts typed or pasted text to 140 characters.
    if (maxLength > 0) {
      binding.input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }
    binding.emoji.setVisibility(showEmoji ? View.VISIBLE : View.GONE);
    binding.emoji.setOnClickListener(v -> {
      if (onEmojiClick != null) {
        onEmojiClick.invoke();
      }
    });
    binding.send.setOnClickListener(v -> {
      // With no send function, the button only closes the dialog.
      if (send == null) {
        dismiss();
        return;
      }
      // Disabling the button blocks a second send while one is in flight. Only the error path
      // enables it again; completion closes the dialog instead.
      v.setEnabled(false);
      sending = send.invoke(binding.input.getText().toString())
          .observeOn(Schedulers.from(ContextCompat.getMainExecutor(requireContext())))
          .subscribe(results::setValue, error -> v.setEnabled(true), this::dismiss);
    });
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The layout is set in onStart, once the dialog's window exists. fullScreen fills the height;
    // otherwise the height wraps the content.
    Window window = requireDialog().getWindow();
    if (window != null) {
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
      // Asks for the soft keyboard to be shown when the dialog opens.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Null until send has been clicked once with a send function set.
    if (sending != null) {
      sending.dispose();
    }
  }

  /** Sets the dialog up; build() shows it. */
  public static class Builder {
    private final FragmentManager fragmentManager;
    /**
     * The setters change this instance's fields directly, so they must be called before build()
     * for onCreateView to see them.
     */
    private final CommentInputDialog dialog = new CommentInputDialog();

    Builder(FragmentManager fragmentManager, Function1<? super String, ? extends Observable<Unit>> send) {
      this.fragmentManager = fragmentManager;
      dialog.send = send;
    }

    public void setHint(String hint) {
      dialog.hint = hint;
    }

    /**
     * Sets cancellation on the dialog itself through DialogFragment's own setCancelable.
     */
    public void setCancelable(boolean cancelable) {
      dialog.setCancelable(cancelable);
    }

    public void setFullScreen(boolean fullScreen) {
      dialog.fullScreen = fullScreen;
    }

    public void setShowEmoji(boolean showEmoji) {
      dialog.showEmoji = showEmoji;
    }

    public void setMaxLength(int maxLength) {
      dialog.maxLength = maxLength;
    }

    public void setOnEmojiClick(Function0<Unit> onEmojiClick) {
      dialog.onEmojiClick = onEmojiClick;
    }

    /** Shows the dialog; the LiveData carries what each send emits. */
    public LiveData<Unit> build() {
      // One results LiveData serves every send made from this dialog.
      dialog.show(fragmentManager, "comment_input");
      return dialog.results;
    }
  }
}
