// Stand-in for LitePal's FluentQuery (org.litepal), which no registry serves: the conditions of
// LitePal.where(...) — an SQL clause with `?` marks, then its values — run on the SQLite table.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions == null ? new String[0] : conditions;
    }

    String clause() {
        return conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty() ? null : conditions[0];
    }

    String[] args() {
        return clause() == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /**
     * Results come in rowid order; LitePal's FluentQuery also offers select, order, limit, offset
     * and count, which this stub lacks.
     */
    public <T> List<T> find(Class<T> type) {
        return query(type, "rowid", null);
    }

    public <T> T findLast(Class<T> type) {
        List<T> list = query(type, "rowid DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    private <T> List<T> query(Class<T> type, String order, String limit) {
        List<T> list = new ArrayList<>();
        String[] all = {"rowid", "*"};
        try (Cursor c = LitePal.database(type).query(type.getSimpleName(), all, clause(), args(), null, null, order, limit)) {
            while (c.moveToNext()) list.add(LitePal.read(c, type));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
