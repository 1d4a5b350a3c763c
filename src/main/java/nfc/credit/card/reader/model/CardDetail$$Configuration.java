/*
 * Builds the ORMLite table configuration for CardDetail in code, mapping five entity fields onto
 * columns of the CARD table. getTableConfig pairs the data class and table name with the list
 * produced by getFieldConfigs. The column names repeat the @DatabaseField annotations on
 * CardDetail, so a rename in one place must be made in the other.
 */
package nfc.credit.card.reader.model;

import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.util.ArrayList;
import java.util.List;

public final class CardDetail$$Configuration {
    public static List<DatabaseFieldConfig> getFieldConfigs() {
        List<DatabaseFieldConfig> c = new ArrayList<DatabaseFieldConfig>();
        DatabaseFieldConfig f0 = new DatabaseFieldConfig();
        f0.setFieldName("id");
        f0.setColumnName("CARD_ID");
        // CARD_ID is the primary key and is not generated, so its value comes from the entity
        // itself (CardDetail.setCard supplies it).
        f0.setId(true);
        f0.setMaxForeignAutoRefreshLevel(2);
        c.add(f0);
        DatabaseFieldConfig f1 = new DatabaseFieldConfig();
        f1.setFieldName("detail");
        f1.setColumnName("CARD_DETAIL");
        // With get/set access, ORMLite goes through getDetail and setDetail, so loading a row also
        // rebuilds the EmvCard from its JSON text.
        f1.setUseGetSet(true);
        f1.setMaxForeignAutoRefreshLevel(2);
        c.add(f1);
        DatabaseFieldConfig f2 = new DatabaseFieldConfig();
        f2.setFieldName("logs");
        f2.setColumnName("CARD_LOGS");
        // The same get/set access applies to logs, so setLogs rebuilds the log list whenever a row
        // is read.
        f2.setUseGetSet(true);
        f2.setMaxForeignAutoRefreshLevel(2);
        c.add(f2);
        DatabaseFieldConfig f3 = new DatabaseFieldConfig();
        f3.setFieldName("name");
        f3.setColumnName("CARD_NAME");
        f3.setMaxForeignAutoRefreshLevel(2);
        c.add(f3);
        DatabaseFieldConfig f4 = new DatabaseFieldConfig();
        f4.setFieldName("confirmed");
        f4.setColumnName("CARD_CONFIRMED");
        f4.setMaxForeignAutoRefreshLevel(2);
        c.add(f4);
        return c;
    }

    /**
     * Each call builds a new config object and a new field list.
     */
    public static DatabaseTableConfig<CardDetail> getTableConfig() {
        DatabaseTableConfig<CardDetail> c = new DatabaseTableConfig<CardDetail>();
        c.setDataClass(CardDetail.class);
        c.setTableName("CARD");
        c.setFieldConfigs(getFieldConfigs());
        return c;
    }
}
