// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.model;

import java.io.Serializable;
import java.util.Date;

/** One entry of the card's transaction log, from the tags its log format names. */
public class EmvTransactionRecord implements Serializable {
    private Float amount;
    private String currency;
    private Date date;
    private String transactionType;
    private String terminalCountry;

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTerminalCountry() {
        return terminalCountry;
    }

    public void setTerminalCountry(String terminalCountry) {
        this.terminalCountry = terminalCountry;
    }
}
