package unnamed;

import androidx.databinding.DataBindingComponent;

/** The app's data-binding component, handed to every binding's constructor. */
public interface kd extends DataBindingComponent {
}
