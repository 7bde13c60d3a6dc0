// Stand-in for DataBindingComponent of the data-binding runtime (androidx.databinding:databinding-runtime,
// not served): the app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
