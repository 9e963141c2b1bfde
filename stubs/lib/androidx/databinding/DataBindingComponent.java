/*
 * A replacement for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
 * The component handed to the binding classes; the app declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
