package androidx.databinding;

/** The app's binding component type, which the data-binding plugin would generate. */
public interface DataBindingComponent {
}
