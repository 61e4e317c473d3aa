package uk.co.senab.photoview.log;

/**
 * Same method shapes as android.util.Log: tag and message with an optional Throwable, for levels
 * v, d, i, w and e, each returning an int.
 */
public interface Logger {

    /**
     * Verbose
     */
    public int v(String tag, String msg);

    /**
     * Verbose with tr
     */
    public int v(String tag, String msg, Throwable tr);

    /**
     * Debug
     */
    public int d(String tag, String msg);

    /**
     * Debug with tr
     */
    public int d(String tag, String msg, Throwable tr);

    /**
     * Info
     */
    public int i(String tag, String msg);

    /**
     * Info with tr
     */
    public int i(String tag, String msg, Throwable tr);

    /**
     * Warn
     */
    public int w(String tag, String msg);

    /**
     * Warn with tr
     */
    public int w(String tag, String msg, Throwable tr);

    /**
     * Error
     */
    public int e(String tag, String msg);

    /**
     * Error with tr
     */
    public int e(String tag, String msg, Throwable tr);
}
