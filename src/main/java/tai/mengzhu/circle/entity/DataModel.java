package tai.mengzhu.circle.entity;

/** 一关: title 是答案, content 是提示 */
public class DataModel {
    public String title;
    public String content;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
