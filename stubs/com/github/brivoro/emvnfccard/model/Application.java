// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A payment application of the card. Counters the card did not give are -1. */
public class Application implements Serializable {
    private byte[] aid;
    private String applicationLabel;
    private int priority;
    private int leftPinTry = -1;
    private int transactionCounter = -1;
    private List<EmvTransactionRecord> listTransactions = new ArrayList<>();

    public byte[] getAid() {
        return aid;
    }

    public void setAid(byte[] aid) {
        this.aid = aid;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getLeftPinTry() {
        return leftPinTry;
    }

    public void setLeftPinTry(int leftPinTry) {
        this.leftPinTry = leftPinTry;
    }

    public int getTransactionCounter() {
        return transactionCounter;
    }

    public void setTransactionCounter(int transactionCounter) {
        this.transactionCounter = transactionCounter;
    }

    public List<EmvTransactionRecord> getListTransactions() {
        return listTransactions;
    }
}
