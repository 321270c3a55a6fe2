/*
 * Hard-coded catalogue for the guessing game: two categories, idiom guessing and character
 * riddles, each holding three DataModel levels.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 猜字游戏的分类和关卡 */
public class Tab2Model {
    public String title;
    public List<DataModel> mModels;

    public Tab2Model(String title, List<DataModel> mModels) {
        this.title = title;
        this.mModels = mModels;
    }

    /**
     * Builds a fresh list on every call. The inner Arrays.asList lists are fixed-size, so add or
     * remove on them throws UnsupportedOperationException. Position matters, because
     * LauncherActivity passes the index as the game type.
     */
    public static List<Tab2Model> getTab2() {
        List<Tab2Model> list = new ArrayList<>();
        list.add(new Tab2Model("成语猜猜", Arrays.asList(
                new DataModel("一心一意", "心思专一，没有别的念头"),
                new DataModel("画蛇添足", "多此一举，反而坏事"),
                new DataModel("守株待兔", "死守经验，不知变通，等着不劳而获"))));
        list.add(new Tab2Model("字谜猜猜", Arrays.asList(
                new DataModel("明", "日月同辉"),
                new DataModel("休", "人靠在树边"),
                new DataModel("森林", "五棵树"))));
        return list;
    }
}
