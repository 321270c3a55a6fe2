/*
 * Immutable message that carries only a success flag, which receivers read through isSuccess after
 * a book import.
 */
package tai.mengzhu.circle.entity;

/** 导入书籍后通知书架刷新 */
public class AddBookSuccessEvent {
    private final boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
