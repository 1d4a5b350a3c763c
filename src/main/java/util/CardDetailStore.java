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
    private static <T> Dao<T, String> dao(Class<T> type) throws SQLException {
        return (Dao<T, String>) DaoManager.createDao(source(), type);
    }

    /** Creates the row, or updates the one with the same id. */
    @SuppressWarnings("unchecked")
    public static void save(Object detail) throws SQLException {
        dao((Class<Object>) detail.getClass()).createOrUpdate(detail);
    }

    public static CardDetail findById(String id) throws SQLException {
        return dao(CardDetail.class).queryForId(id);
    }

    /** The number of stored cards; with a column, of those whose column holds the value. */
    public static long count(String column, Object value) throws SQLException {
        Dao<CardDetail, String> dao = dao(CardDetail.class);
        if (column == null) {
            return dao.countOf();
        }
        return dao.queryBuilder().setCountOf(true).where().eq(column, value).countOf();
    }

    public static <T> List<T> getAll(Class<T> type) throws SQLException {
        return dao(type).queryForAll();
    }

    public static void deleteAll(Class<?> type) throws SQLException {
        TableUtils.clearTable(source(), type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
