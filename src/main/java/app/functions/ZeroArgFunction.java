/*
 * Kotlin function type with no arguments that returns one result.
 */
package app.functions;

public interface ZeroArgFunction<R> extends kotlin.Function<R> {
    R invoke();
}
