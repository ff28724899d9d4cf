/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package crashlytics;

import java.io.File;

public class CrashReport {
    public String reportId;
    public File file;

    public String getReportId() {
        return reportId;
    }

    public File getFile() {
        return file;
    }
}
