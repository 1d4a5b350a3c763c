/*
 * Static access to stored cards. Each call builds an ORMLite DAO over the connection source of
 * EmvApplication.instance.databaseHelper, which must already exist. Queries go through run, which
 * turns SQLException into IllegalStateException. The JSON helpers share one Gson instance.
 */
package util;

import com.github.brivoro.emvnfccard.EmvApplication;
import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.List;

import nfc.credit.card.reader.model.CardDetail;

/**
 * The stored cards, over the application's database helper, and the JSON form of their parts.
 */
public final class CardDetailStore {
    private static final Gson GSON = new Gson();

    private CardDetailStore() {
    }

    private static ConnectionSource source() {
        return EmvApplication.instance.databaseHelper.getConnectionSource();
    }

    @SuppressWarnings("unchecked")
    private static <T> Dao<T, String> dao(Class<T> type) {
        try {
            // The DAO is keyed by String ids, which matches findById's String argument.
            return (Dao<T, String>) DaoManager.createDao(source(), type);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the row, or updates the one with the same id. */
    @SuppressWarnings("unchecked")
    public static void save(Object detail) {
        // The DAO is chosen from the object's runtime class, so any table class ORMLite knows can
        // be saved, not only CardDetail; createOrUpdate chooses insert or update by the id field.
        run(() -> dao((Class<Object>) detail.getClass()).createOrUpdate(detail));
    }

    public static CardDetail findById(String id) {
        return run(() -> dao(CardDetail.class).queryForId(id));
    }

    /** The number of stored cards; with a column, of those whose column holds the value. */
    public static long count(String column, Object value) {
        Dao<CardDetail, String> dao = dao(CardDetail.class);
        // Without a column the whole table is counted; with one, a COUNT query keeps only the rows
        // whose column equals value.
        return run(() -> column == null ? dao.countOf() : dao.queryBuilder().setCountOf(true).where().eq(column, value).countOf());
    }

    public static <T> List<T> getAll(Class<T> type) {
        return run(() -> dao(type).queryForAll());
    }

    public static void deleteAll(Class<?> type) {
        // Removes all rows but keeps the table.
        run(() -> TableUtils.clearTable(source(), type));
    }

    /**
     * A functional interface whose method may throw the checked SQLException, which the standard
     * supplier interfaces cannot do.
     */
    private interface Query<T> {
        T run() throws SQLException;
    }

    /** Database failures are not expected here: they surface as IllegalStateException. */
    private static <T> T run(Query<T> query) {
        try {
            return query.run();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
