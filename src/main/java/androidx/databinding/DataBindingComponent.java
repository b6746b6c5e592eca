package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the components of binding adapters. This
 * app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
