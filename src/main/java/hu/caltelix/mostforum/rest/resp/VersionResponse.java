/*
 * Adds a version number and version text to the BaseResponse fields; the snake_case field names
 * are the keys a name-based JSON mapper fills, and the accessors expose them in camelCase.
 */
package hu.caltelix.mostforum.rest.resp;

public class VersionResponse extends BaseResponse {
    private String version_number;

    private String version_text;

    public String getVersionNumber() {
        return version_number;
    }

    public void setVersionNumber(String version_number) {
        this.version_number = version_number;
    }

    public String getVersionText() {
        return version_text;
    }

    public void setVersionText(String version_text) {
        this.version_text = version_text;
    }
}
