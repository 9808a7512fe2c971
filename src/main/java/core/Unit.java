package core;

/**
 * Holds Kotlin's Unit value, which the compiled coroutine blocks return when they finish.
 */
public final class Unit {

    /**
     * This is the same object as kotlin.Unit.INSTANCE, so identity comparisons hold.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
