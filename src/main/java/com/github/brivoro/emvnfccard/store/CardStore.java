/*
 * Opens the SQLite file cards.db through ORMLite and creates the CardDetail table, or rebuilds it
 * when the schema version changes.
 */
package com.github.brivoro.emvnfccard.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import nfc.credit.card.reader.model.CardDetail;

/**
 * The card database: table CARD, built from the table config the application registers.
 */
public class CardStore extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "cards.db";
    /**
     * Raising this number makes onUpgrade drop and recreate the table, so every stored card is
     * lost; rows are not migrated.
     */
    private static final int DATABASE_VERSION = 1;

    public CardStore(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, CardDetail.class);
        } catch (SQLException e) {
            // A table that cannot be created leaves no usable store, so the failure is rethrown
            // unchecked and the database open fails.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors such as a missing table, so the table is still
            // recreated afterwards.
            TableUtils.dropTable(connectionSource, CardDetail.class, true);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        onCreate(database, connectionSource);
    }
}
