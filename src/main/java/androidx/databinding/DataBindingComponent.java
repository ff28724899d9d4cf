package androidx.databinding;

/**
 * The component type that the data binding runtime's signatures name (the binding compiler
 * normally generates it); the app's layouts use no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
