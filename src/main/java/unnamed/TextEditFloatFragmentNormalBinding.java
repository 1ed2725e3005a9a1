/*
 * Builds the comment-input binding on top of SimpleBinding. The constructor looks up the input,
 * emoji and send views by id once and keeps them as final fields, and inflate creates the binding
 * through DataBindingUtil from the text_edit_float_fragment_normal layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import org.gsuite.gtv.R;

public class TextEditFloatFragmentNormalBinding extends SimpleBinding {
  public final EditText input;
  public final View emoji;
  public final View send;

  public TextEditFloatFragmentNormalBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // findViewById returns null when the root has no view with that id, so any of these fields can
    // be null for a root from another layout.
    input = root.findViewById(R.id.comment_input);
    emoji = root.findViewById(R.id.comment_emoji);
    send = root.findViewById(R.id.comment_send);
  }

  public static TextEditFloatFragmentNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.text_edit_float_fragment_normal, parent, attach);
  }
}
