// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.model;

import com.github.brivoro.emvnfccard.enums.EmvCardScheme;
import com.github.brivoro.emvnfccard.model.enums.CardStateEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** What a read gave of the card. */
public class EmvCard implements Serializable {
    private String at;
    private List<String> atrDescription = new ArrayList<>();
    private String cardNumber;
    private Date expireDate;
    private String holderFirstname;
    private String holderLastname;
    private EmvCardScheme type;
    private CardStateEnum state = CardStateEnum.UNKNOWN;
    private List<Application> applications = new ArrayList<>();

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    /** Issuers matching the answer to reset; this reader knows none, so it stays empty. */
    public List<String> getAtrDescription() {
        return atrDescription;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public String getHolderFirstname() {
        return holderFirstname;
    }

    public void setHolderFirstname(String holderFirstname) {
        this.holderFirstname = holderFirstname;
    }

    public String getHolderLastname() {
        return holderLastname;
    }

    public void setHolderLastname(String holderLastname) {
        this.holderLastname = holderLastname;
    }

    public EmvCardScheme getType() {
        return type;
    }

    public void setType(EmvCardScheme type) {
        this.type = type;
    }

    public CardStateEnum getState() {
        return state;
    }

    public void setState(CardStateEnum state) {
        this.state = state;
    }

    public List<Application> getApplications() {
        return applications;
    }
}
