/*
 * Adapts a public, mutable item list to a RecyclerView. Each row's binding comes from the supplied
 * inflate callback and is filled by the bind callback with the item at its position. Callers
 * change items directly and must notify the adapter themselves, since nothing here does.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of items, each shown through a binding of its own. */
public class BindingListAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingListAdapter.Holder<B>> {
  public interface Inflate<B> {
    B inflate(LayoutInflater inflater, ViewGroup parent, boolean attach);
  }

  public interface Bind<B, T> {
    void bind(B binding, T item);
  }

  public static class Holder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    final B binding;

    Holder(B binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * getItemCount and onBindViewHolder both read this list, so adapter positions index straight
   * into it.
   */
  public final List<T> items = new ArrayList<>();
  private final Inflate<B> inflate;
  private final Bind<B, T> bind;

  public BindingListAdapter(Inflate<B> inflate, Bind<B, T> bind) {
    this.inflate = inflate;
    this.bind = bind;
  }

  @Override
  public Holder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
    // attach is false because the RecyclerView adds the row view itself.
    return new Holder<>(inflate.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(Holder<B> holder, int position) {
    bind.bind(holder.binding, items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
