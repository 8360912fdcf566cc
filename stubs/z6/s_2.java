// Stand-in for Firebase's com.google.firebase.components.Lazy (firebase-components, not to be
// had): asks its provider once, on the first get, and keeps the value.
package z6;

public class s_2<T> implements x7.b_2<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile x7.b_2<T> provider;

    public s_2(x7.b_2<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
