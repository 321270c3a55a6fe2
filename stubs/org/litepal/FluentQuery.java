/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: LitePal.order(...).find(...).
 */
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, orderBy);
    }
}
