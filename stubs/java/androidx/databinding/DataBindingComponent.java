// Stand-in for the interface the data-binding compiler generates (not served): the app defines no binding adapters of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
