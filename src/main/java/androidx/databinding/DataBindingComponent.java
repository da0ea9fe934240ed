package androidx.databinding;

/**
 * The app's binding component: it has no binding adapters of its own, so no getters.
 */
public interface DataBindingComponent {
}
