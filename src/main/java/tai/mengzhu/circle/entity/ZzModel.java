/*
 * LitePal-persisted focus-session record holding a time string, the focus length in seconds and an
 * int type; only timeall has a getter.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/** 专注记录: timeall 是专注的秒数 */
public class ZzModel extends LitePalSupport {
    private String time;
    private int timeall;
    private int timetype;

    public void setTime(String time) {
        this.time = time;
    }

    public int getTimeall() {
        return timeall;
    }

    public void setTimeall(int timeall) {
        this.timeall = timeall;
    }

    public void setTimetype(int timetype) {
        this.timetype = timetype;
    }
}
