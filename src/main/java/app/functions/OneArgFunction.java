/*
 * Kotlin function type taking one argument and returning a result.
 */
package app.functions;

public interface OneArgFunction<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
