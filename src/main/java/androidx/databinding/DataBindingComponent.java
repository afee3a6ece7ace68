package androidx.databinding;

/** What the data-binding plugin generates: one getter per binding-adapter class; this app has none. */
public interface DataBindingComponent {
}
