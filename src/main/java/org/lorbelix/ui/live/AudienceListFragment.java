/*
 * Shows the room's audience names in a dialog list. The accounts set before the view is built go
 * in first, then each list the members Observable emits is merged in on the main thread. A name
 * already listed is skipped, so the first appearance fixes its place. Both setters must run before
 * onCreateView for their values to appear, and the member subscription lasts only as long as the
 * view.
 */
package org.lorbelix.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import unnamed.BindingListAdapter;
import unnamed.DialogLiveRoomAudienceListBinding;
import unnamed.ItemLiveRoomAudienceBinding;

/** The room's audience: the accounts given, then the members the stream delivers, each name once. */
public class AudienceListFragment extends DialogFragment {
  private final BindingListAdapter<String, ItemLiveRoomAudienceBinding> adapter =
      new BindingListAdapter<>(ItemLiveRoomAudienceBinding::inflate, (binding, name) -> binding.name.setText(name));
  /**
   * Starts as an empty list, so add() has something to iterate even when setAudienceAccounts is
   * never called.
   */
  private List<String> accounts = Collections.emptyList();
  private Observable<List<String>> members;
  private Disposable subscription;

  public void setAudienceAccounts(List<String> accounts) {
    this.accounts = accounts;
  }

  public void setMembers(Observable<List<String>> members) {
    this.members = members;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DialogLiveRoomAudienceListBinding binding = DialogLiveRoomAudienceListBinding.inflate(inflater, container, false);
    binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.list.setAdapter(adapter);
    // Clearing first means a recreated view is rebuilt from accounts and a new subscription,
    // instead of adding onto the rows left by the previous view.
    adapter.items.clear();
    add(accounts);
    if (members != null) {
      // a failed member query leaves the accounts alone
      subscription = members.observeOn(Schedulers.from(ContextCompat.getMainExecutor(requireContext())))
          .subscribe(this::add, error -> { });
    }
    return binding.getRoot();
  }

  /**
   * The check is a linear contains per name. Adding ["a","b"] and then ["b","c"] leaves a, b, c in
   * first-seen order, and one notifyDataSetChanged redraws the list.
   */
  private void add(List<String> names) {
    for (String name : names) {
      if (!adapter.items.contains(name)) {
        adapter.items.add(name);
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stays null when setMembers was never called, since then nothing was subscribed.
    if (subscription != null) {
      subscription.dispose();
    }
  }
}
