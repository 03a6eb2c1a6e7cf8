/* Stand-in for androidx.profileinstaller's result callback (not served here): an install result code and the data (a Throwable for the errors) that goes with it. */
package app.ui;

import java.io.Serializable;

public interface InstallResultCallback {
    void onInstallResult(int code, Serializable data);
}
