/*
 * Element interface whose Key constant is always 0, set by initKey.
 */
package app.coroutines;

public interface ContinuationInterceptor extends SplitChunksSuspend {
    public static final int Key = initKey();

    static int initKey() {return 0; }
}
