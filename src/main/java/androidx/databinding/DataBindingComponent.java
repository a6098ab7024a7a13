package androidx.databinding;

/**
 * Written by the data-binding annotation processor in a normal build; the runtime AAR does not
 * ship it. The app declares no BindingAdapter, so the component has no getters.
 */
public interface DataBindingComponent {
}
