/*
 * Stand-in for the DataBindingComponent interface that data binding generates per app (the
 * databinding runtime is not served). The app declares no instance binding adapters, so it has
 * no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
