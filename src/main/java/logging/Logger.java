package logging;

import android.util.Log;

/**
 * The logger network/HttpRequest writes to: info lines go to logcat.
 */
public final class Logger {
    /**
     * One shared instance; every line is tagged "Logger" in logcat.
     */
    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }

    public void i(String message) {
        Log.i("Logger", message);
    }
}
