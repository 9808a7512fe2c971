/*
 * Static wrappers around Kotlin's Intrinsics and StringsKt, kotlinx.coroutines' SupervisorJob, and
 * Hilt's Preconditions and EntryPoints. Several names lead to the same call. Four parameter checks
 * reach checkNotNullParameter, seven expression checks reach checkNotNullExpressionValue, and
 * three uninitialized-property names reach the same throw. The class has no fields, and apart from
 * stringPlus each method returns or throws as the wrapped call does.
 */
package app.listeners;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * The null and state checks that compiled Kotlin code calls, under the names the app's classes use.
 * Each one hands on to Kotlin's Intrinsics (or, for the Hilt checks, to Hilt's own helpers).
 */
public final class ParamChecks {

    /**
     * No instances can be created from outside; every member is static.
     */
    private ParamChecks() {
    }

    /**
     * Throws when value is null, with paramName in the message, and returns normally otherwise.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParamNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Same contract for the result of an expression, named by expression instead of by a
     * parameter.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null; the overload below adds a message.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Null-safe equality: two nulls are equal, otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * head goes through String.valueOf first, so stringPlus(null, 1) gives "null1".
     */
    public static String stringPlus(Object head, Object tail) {
        return Intrinsics.stringPlus(String.valueOf(head), tail);
    }

    /**
     * Removes the common leading indent and a blank first and last line, as Kotlin's trimIndent
     * does.
     */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    /** A new SupervisorJob without a parent. */
    public static CompletableJob supervisorJob() {
        // A null parent gives a root supervisor job, so one failing child does not cancel its
        // siblings.
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * checkState and checkArgument throw when expression is false, and requireNotNull throws when
     * value is null, each with errorMessage.
     */
    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void requireNotNull(Object value, String errorMessage) {
        Preconditions.checkNotNull(value, errorMessage);
    }

    /** The Hilt entry point of the given type on a component owner (activity, fragment...). */
    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        // The argument order is reversed from EntryPoints.get, which takes the component first.
        return EntryPoints.get(component, entryPoint);
    }
}
