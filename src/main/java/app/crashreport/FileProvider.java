package app.crashreport;

import java.io.File;

/**
 * The files of one crash session; any of them may be null.
 */
public interface FileProvider {
    /**
     * Callers check each file for null before using it.
     */
    File getCrashDir();

    File getSessionDir();

    File getNativeDir();

    File getPendingDir();

    File getLogDir();

    File getMetadataDir();
}
