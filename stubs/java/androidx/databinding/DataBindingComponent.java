// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent), which no registry serves:
// the app declares no binding adapters, so the component carries no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
