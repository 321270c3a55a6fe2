/*
 * LitePal-persisted bookshelf record: title and img supply TabsAdapter's row text and cover, path
 * is stored with them, and each private field maps to a table column.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/** 书架上的书 */
public class BookModel extends LitePalSupport {
    private long id;
    private String title;
    private String img;
    private String path;

    /**
     * Has no setter here; LitePal fills id when the record is saved.
     */
    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
