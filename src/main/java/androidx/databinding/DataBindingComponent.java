/*
 * Generated per app by the data-binding compiler, with one getter per class of instance binding
 * adapters. The app's adapters are all static, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
