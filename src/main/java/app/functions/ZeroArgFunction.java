package app.functions;

/**
 * A callable with no parameters returning R.
 */
public interface ZeroArgFunction<R> extends j9.a_2<R> {
    R invoke();
}
