/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which the
 * registry doesn't serve. The app passes none; it is only named.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
