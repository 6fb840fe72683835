package android.databinding;

/**
 * Holds the binding adapter instances; this app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
