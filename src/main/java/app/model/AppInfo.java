/*
 * Holds an app's icon as an int together with its name and version text. The fields are public, so
 * the getters and setters are optional ways to reach them.
 */
package app.model;

public final class AppInfo {

    public int icon;
    public String name, versionInfo;

    public AppInfo(int icon, String name, String versionInfo) {
        this.icon = icon;
        this.name = name;
        this.versionInfo = versionInfo;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    /**
     * The no-argument form leaves icon at 0 and both strings null until they are set.
     */
    public AppInfo() {
    }
}
