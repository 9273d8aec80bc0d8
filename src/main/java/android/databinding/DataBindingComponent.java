package android.databinding;

/**
 * Generated per app by the data binding compiler; this app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
