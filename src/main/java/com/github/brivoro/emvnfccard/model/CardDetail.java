/*
 * Database row for one saved card. It keeps a parsed card model and log list alongside their JSON
 * text columns. ORMLite reads and writes the detail and logs columns through their getters and
 * setters (useGetSet), so loading a row runs setDetail and setLogs, which parse the JSON back into
 * objects. setCard and setLogList do the reverse and serialise, so both forms stay in step
 * whichever side is set.
 */
package com.github.brivoro.emvnfccard.model;

import util.CardDetailStore;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

/**
 * Emv card detail
 *
 */
@DatabaseTable(tableName = "CARD")
public class CardDetail {

    private static final String FREE_ID = "free_id";

    // Field id
    @DatabaseField(id = true, columnName = "CARD_ID")
    private String id;

    // Field name
    @DatabaseField(columnName = "CARD_NAME")
    private String name;

    // Field detail
    @DatabaseField(columnName = "CARD_DETAIL", useGetSet = true)
    private String detail;

    // Field logs
    @DatabaseField(columnName = "CARD_LOGS", useGetSet = true)
    private String logs;

    // Card detail model
    private EmvCard card;

    // Log list
    private List<String> logList;

    public EmvCard getCard() {
        return card;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public List<String> getLogList() {
        return logList;
    }

    public String getLogs() {
        return logs;
    }

    public String getName() {
        return name;
    }

    public void setCard(final EmvCard card) {
        this.card = card;
        this.detail = CardDetailStore.toJson(card);
        // Every card set this way gets the same fixed primary key.
        this.id = FREE_ID;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
        this.card = (EmvCard) CardDetailStore.fromJson(detail, new TypeToken<EmvCard>() {
        }.getType());
    }

    public void setLogList(final List<String> logList) {
        this.logList = logList;
        this.logs = CardDetailStore.toJson((Serializable) logList);
    }

    @SuppressWarnings("unchecked")
    public void setLogs(final String logs) {
        this.logs = logs;
        // A null logs column leaves the log list as it was. setDetail, by contrast, parses
        // whatever it is given.
        if (logs != null) {
            this.logList = (List<String>) CardDetailStore.fromJson(logs, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    public void setName(final String name) {
        this.name = name;
    }

}
