// Stand-in for androidx.databinding.DataBindingComponent from the data-binding runtime, which no
// registry here serves. The app declares no binding adapters that need a component.
package androidx.databinding;

public interface DataBindingComponent {
}
