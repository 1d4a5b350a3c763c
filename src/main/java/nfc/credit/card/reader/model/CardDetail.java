/*
 * Card record that keeps an EMV card and its log lines twice: as live objects and as JSON text
 * stored in database columns. The setters keep each pair in step. setCard and setLogList serialize
 * through CardDetailStore, while setDetail and setLogs parse the text back. The detail and logs
 * columns use get/set access, so ORMLite reading a row fills card and logList too. setCard also
 * resets the id to a fixed key.
 */
package nfc.credit.card.reader.model;

import com.github.brivoro.emvnfccard.model.EmvCard;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

import util.CardDetailStore;

/**
 * @see com.github.brivoro.emvnfccard.model.EmvCard
 */
@DatabaseTable(tableName = "CARD")
public class CardDetail implements Serializable {
    /**
     * Every record passed through setCard gets this same primary key, so all such rows share one
     * key.
     */
    private static final String FREE_ID = "free_id";
    @DatabaseField(columnName = "CARD_ID", id = true)
    private String id;
    /**
     * Not a column; it is rebuilt from logs by setLogs.
     */
    private List<String> logList;
    /**
     * Not a column; it is rebuilt from detail by setDetail.
     */
    private EmvCard card;
    @DatabaseField(columnName = "CARD_CONFIRMED")
    private boolean confirmed;

    @DatabaseField(columnName = "CARD_DETAIL", useGetSet = true)
    private String detail;

    @DatabaseField(columnName = "CARD_LOGS", useGetSet = true)
    private String logs;
    @DatabaseField(columnName = "CARD_NAME")
    private String name;

    public EmvCard getCard() {
        return card;
    }

    public boolean getConfirmed() {
        return confirmed;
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

    public void setCard(EmvCard card) {
        this.card = card;
        // The JSON copy is what gets stored, so the card must be set through this method for it to
        // persist.
        this.detail = CardDetailStore.toJson(card);
        this.id = FREE_ID;
    }

    /**
     * A null argument throws NullPointerException when it is unboxed into the primitive field.
     */
    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        // The TypeToken tells the parser which concrete type to build from the JSON text.
        this.card = (EmvCard) CardDetailStore.fromJson(detail, new TypeToken<EmvCard>() {
        }.getType());
    }

    public void setLogList(List<String> logList) {
        this.logList = logList;
        this.logs = CardDetailStore.toJson((Serializable) logList);
    }

    public void setLogs(String str) {
        this.logs = str;
        // A null value leaves logList as it was, so a stale list can stay beside a null logs
        // column.
        if (this.logs == null) {
            return;
        }
        this.logList = (List) CardDetailStore.fromJson(this.logs, new TypeToken<List<String>>() {
        }.getType());
    }

    public void setName(String str) {
        this.name = str;
    }

}
