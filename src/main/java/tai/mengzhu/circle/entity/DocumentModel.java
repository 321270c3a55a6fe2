/*
 * Immutable description of a file with a name, a path and an int type; CheckFileAdapter shows the
 * name and path.
 */
package tai.mengzhu.circle.entity;

public class DocumentModel {
    private final String name;
    private final String path;
    private final int type;

    public DocumentModel(String name, String path, int type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
